/*
 * Layout parameters carrying per-child grid flags and a column position. All three constructors
 * only forward to GridLayoutBase, so every added field starts at false or 0.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class GridLayoutParams extends GridLayoutBase {
    public boolean pinned;
    public int columnIndex;
    public int columnOffset;
    public boolean visible;
    public boolean selected;
    public boolean fullSpan;

    public GridLayoutParams(int width, int height) {
        super(width, height);
    }

    public GridLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GridLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }
}
