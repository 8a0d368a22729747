/*
 * Holds the settings for building an alert dialog (icon, title, buttons with their click
 * listeners, list adapter, custom view, choice mode) as public fields, plus a themed context and
 * the layout inflater taken from it.
 */
package unnamed;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListAdapter;

public final class AlertParams {
    public Drawable icon;
    public CharSequence title;
    public View titleView;
    public CharSequence positiveButtonText;
    public DialogInterface.OnClickListener positiveButtonListener;
    public CharSequence negativeButtonText;
    public DialogInterface.OnClickListener negativeButtonListener;
    public androidx.appcompat.view.menu.f menu;
    public ListAdapter adapter;
    public DialogInterface.OnClickListener itemClickListener;
    public View customView;
    public boolean cancelable;
    public boolean isSingleChoice;
    /**
     * Starts at -1, below any valid list position.
     */
    public int checkedItem = -1;
    public final ContextThemeWrapper context;
    public final LayoutInflater inflater;

    public AlertParams(ContextThemeWrapper context) {
        this.context = context;
        // The "layout_inflater" service is requested from the themed context, so views inflated
        // with it use that context's theme.
        this.inflater = (LayoutInflater) context.getSystemService("layout_inflater");
    }
}
