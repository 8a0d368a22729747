/*
 * Applies one drag step to two float states; the offset is clamped and the extent is not.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 1: a drag step of the compact main menu: the shown offset follows the finger within 0..the menu's width, and
 * the drag's extent (how far it went since it started, signed) grows by the step.
 */
public final class DragDeltaLambda implements Function1 {
    public final float menuWidthPx;
    public final MutableFloatState dragExtent;
    public final MutableFloatState dragOffset;
    public final int kind;

    public DragDeltaLambda(float menuWidthPx, MutableFloatState dragExtent, MutableFloatState dragOffset, int kind) {
        this.menuWidthPx = menuWidthPx;
        this.dragExtent = dragExtent;
        this.dragOffset = dragOffset;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object deltaArg) {
        if (kind != 1) {
            throw new IllegalStateException("DragDeltaLambda kind " + kind);
        }
        float delta = ((Number) deltaArg).floatValue();
        // Clamps to 0..menuWidthPx. With width 300 and offset 280, a step of +40 stops at 300, and
        // a step of -300 stops at 0.
        dragOffset.setFloatValue(Math.max(0.0F, Math.min(dragOffset.getFloatValue() + delta, menuWidthPx)));
        // The extent takes the full step even when the offset is pinned at an end, so the stop
        // handler sees how far the finger really moved.
        dragExtent.setFloatValue(dragExtent.getFloatValue() + delta);
        return Unit.INSTANCE;
    }
}
