/*
 * Highlights the adapter row whose text equals the chip style's text. updateColorStates derives
 * rippleColors from the pressed colour of style.l. It derives textColors by blending the selected
 * and hovered colours of style.l with style.k through ge0.b. getView gives the matching TextView a
 * ColorDrawable of style.k, tinted and wrapped in a RippleDrawable when ripple colours exist.
 * Every other row gets a null background, which clears one left on a recycled view.
 * updateColorStates runs only in the constructor, so it must be called again after k or l change.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.WeakHashMap;

public final class TintedArrayAdapter extends ArrayAdapter {
    public final ChipStyle style;
    public ColorStateList textColors;
    public ColorStateList rippleColors;

    public TintedArrayAdapter(ChipStyle style, Context context, int i, String[] objects) {
        super(context, i, objects);
        this.style = style;
        this.updateColorStates();
    }

    public final void updateColorStates() {
        ColorStateList colorStateList2;
        ChipStyle style = this.style;
        ColorStateList colorStateList = style.l;
        ColorStateList colorStateList3 = null;
        // Without l, rippleColors stays null and getView draws a plain, untinted ColorDrawable.
        if (colorStateList != null) {
            int pressedState[] = {android.R.attr.state_pressed};
            int normalState[] = {};

            int pressedColor = colorStateList.getColorForState(pressedState, 0);

            int[][] states1 = {pressedState, normalState};
            // Pressed maps to the pressed colour and every other state to 0. The empty state set
            // matches anything, so it must come last, since ColorStateList uses the first matching
            // entry.
            int[] colors1 = {pressedColor, 0};
            colorStateList2 = new ColorStateList(states1, colors1);
        } else {
            colorStateList2 = null;
        }
        this.rippleColors = colorStateList2;
        // textColors is built only when both k is nonzero and l exists; otherwise it stays null.
        if (this.style.k != 0) {
            ChipStyle customStyle = this.style;
            if (customStyle.l != null) {
                int hoveredOnly[] = {android.R.attr.state_hovered, -android.R.attr.state_pressed};
                int selectedOnly[] = {android.R.attr.state_selected, -android.R.attr.state_pressed};
                int unspecifiedState[] = {};

                int selectedColor = customStyle.l.getColorForState(selectedOnly, 0);
                int hoveredColor = customStyle.l.getColorForState(hoveredOnly, 0);

                // Selected comes before hovered, so a view that is selected and hovered but not
                // pressed gets the selected blend. A pressed view matches neither and falls
                // through to plain k.
                int[][] states2 = {selectedOnly, hoveredOnly, unspecifiedState};
                int[] colors2 = {
                        ge0.b(selectedColor, style.k),
                        ge0.b(hoveredColor, style.k),
                        style.k
                };
                colorStateList3 = new ColorStateList(states2, colors2);
            }
        }
        this.textColors = colorStateList3;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            ChipStyle style = this.style;
            // Matching is by text equality, so duplicate strings in the list are all highlighted.
            boolean isSelected = style.getText().toString().contentEquals(textView.getText());
            Drawable drawable = null;
            if (isSelected) {
                // A k of 0 leaves the drawable null, so even the matching row has no background.
                if (style.k != 0) {
                    drawable = new ColorDrawable(style.k);
                    if (this.rippleColors != null) {
                        // Reaching here means l and a nonzero k were set, so textColors was built
                        // and is non-null.
                        drawable.setTintList(this.textColors);
                        drawable = new RippleDrawable(this.rippleColors, drawable, null);
                    }
                }
            }
            WeakHashMap weakHashMap = zi5.a;
            textView.setBackground(drawable);
        }
        return view;
    }
}
