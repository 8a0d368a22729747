/*
 * Layout parameters that add a mutable LayoutExtra slot, null until assigned, to BaseLayoutParams.
 * Each constructor forwards to the matching superclass constructor: from XML attributes, from
 * width and height, or copied from another params object.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class ExtraLayoutParams extends BaseLayoutParams {
    public LayoutExtra extra;

    public ExtraLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public ExtraLayoutParams(int i, int i2) {
        super(i, i2);
    }

    public ExtraLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }

    public ExtraLayoutParams(ViewGroup.MarginLayoutParams marginLayoutParams) {
        super(marginLayoutParams);
    }
}
