/*
 * Excludes one rectangle from system gestures, from the view's top-left corner to width i and
 * height i2.
 */
package unnamed;

import android.graphics.Rect;

public final class GestureExclusionStrategy extends ExclusionRectStrategy {
    @Override
    public final void applyExclusionRects(ExclusionHostView view, int i, int i2) {
        view.setSystemGestureExclusionRects(ListUtils.listOf(new Rect[]{new Rect(0, 0, i, i2)}));
    }
}
