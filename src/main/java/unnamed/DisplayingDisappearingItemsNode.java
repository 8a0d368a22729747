/*
 * Draws the layers of items the lazy layout animator is animating out, then the node's own
 * content. Each layer is shifted by its item's offset minus the layer's top-left, and the shift is
 * undone afterwards, even when drawing throws. Attaching registers the node with the animator.
 * Detaching releases the animator's animations and resets its key map and first visible index. Two
 * nodes are equal when their animators are.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.lazy.layout.LazyLayoutItemAnimator;

import java.util.ArrayList;

public final class DisplayingDisappearingItemsNode extends LayoutNodeBase implements DrawModifierNode {
    public LazyLayoutItemAnimator animator;

    @Override
    public final void onEvent(NodeDrawScope pointerEvent) {
        CanvasScope canvasScope = pointerEvent.canvasScope;
        ArrayList arrayList = this.animator.disappearingItems;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            ToggleOwner toggleOwner = (ToggleOwner) arrayList.get(i);
            ToggleCallback toggleCallback = toggleOwner.layer;
            // Items without a layer have nothing to draw and are skipped.
            if (toggleCallback != null) {
                long j = toggleOwner.offset;
                long j2 = toggleCallback.topLeft;
                // Offsets are packed as x in the high 32 bits and y in the low 32 bits
                float f = (int) (j >> 32);
                float f2 = (int) (j & 4294967295L);
                // For an item offset of (10, 20) and a layer top-left of (4, 5), the canvas shifts
                // by (6, 15), so the layer lands at the item's position.
                float f3 = f - ((int) (j2 >> 32));
                float f4 = f2 - ((int) (j2 & 4294967295L));
                ((CanvasTransform) canvasScope.drawContext.transform).translate(f3, f4);
                try {
                    FlowBuilder.drawLayer(pointerEvent, toggleCallback);
                    ((CanvasTransform) canvasScope.drawContext.transform).translate(-f3, -f4);
                } catch (Throwable th) {
                    ((CanvasTransform) canvasScope.drawContext.transform).translate(-f3, -f4);
                    throw th;
                }
            }
        }
        // Content is drawn last, so it covers the disappearing items.
        pointerEvent.drawContent();
    }

    @Override
    public final void onAttach() {
        this.animator.displayingNode = this;
    }

    @Override
    public final void onDetach() {
        LazyLayoutItemAnimator animator = this.animator;
        animator.releaseAnimations();
        animator.keyIndexMap = null;
        animator.firstVisibleIndex = -1;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DisplayingDisappearingItemsNode)) {
            return false;
        }
        return Intrinsics.areEqual(this.animator, ((DisplayingDisappearingItemsNode) other).animator);
    }

    @Override
    public final int hashCode() {
        return this.animator.hashCode();
    }

    @Override
    public final String toString() {
        return "DisplayingDisappearingItemsNode(animator=" + this.animator + ")";
    }
}
