/*
 * Abstract tab model: subclasses supply accessors for text, content description, icon, tooltip and
 * custom view, plus selection handling. The tag and selected fields are plain public fields that
 * any caller can read or write.
 */
package unnamed;

import android.view.View;

public abstract class TabItem {
    public Object tag;
    public boolean selected;

    public abstract void reset();

    public abstract View getCustomView();

    public abstract TabIcon getIcon();

    public abstract TabTooltip getTooltip();

    public abstract CharSequence getContentDescription();

    public abstract CharSequence getText();

    public abstract void select();

    public abstract boolean isSelectedState();

    public abstract void setCustomView(View view);

    public abstract void setContentDescriptionResource(int resId);

    public abstract void setContentDescription(CharSequence description);

    public abstract void setTextResource(int resId);

    public abstract void setText(CharSequence text);

    public abstract void setSelectedState(boolean selected);
}
