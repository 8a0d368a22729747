/*
 * Holds the state for an alert-style dialog: layout ids read from the theme, the title, message,
 * icon, list and custom views, and the label and click message for each of the three buttons. The
 * constructor reads its resource ids and the title flag from styled attributes and recycles the
 * TypedArray. setButton stores a button's label and a message built from its id and listener. The
 * static helpers search a view tree for a text editor and choose which of two candidate views,
 * inflated from a ViewStub if needed, becomes a panel.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewStub;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertController$RecycleListView;
import androidx.core.widget.NestedScrollView;

import java.lang.ref.WeakReference;

public final class DialogController {
    public final j9 dialogHandler;
    public final n9 dialog;
    public final Context context;
    public final Window window;
    public final int windowLayoutResId;
    public final int panelResId;
    public final int buttonPanelResId;
    public final int listItemResId;
    public final boolean shouldShowTitle;
    public TextView titleView;
    public TextView messageView;
    public View customPanel;
    public View customView;
    public boolean handled;
    public AlertController$RecycleListView listView;
    public Button positiveButton;
    public CharSequence positiveButtonText;
    public Message positiveButtonMessage;
    public Button negativeButton;
    public CharSequence negativeButtonText;
    public Message negativeButtonMessage;
    public Button neutralButton;
    public CharSequence neutralButtonText;
    public Message neutralButtonMessage;
    public NestedScrollView scrollView;
    public Drawable icon;
    public ImageView iconView;
    public CharSequence title;
    public ListAdapter adapter;
    public int checkedItem;
    public final q4 handler;

    public DialogController(Context context, n9 dialog, Window window) {
        this.handled = false;
        this.checkedItem = -1;
        this.handler = new q4(1, this);
        this.context = context;
        this.dialog = dialog;
        this.window = window;
        // The dialog is reachable from the handler only through a WeakReference, so this reference
        // alone does not keep it from being collected.
        j9 j9Var = new j9();
        j9Var.a = new WeakReference(dialog);
        this.dialogHandler = j9Var;
        // Indices 0, 3, 4, 6 and 7 give the window layout, button panel, panel and list-item ids
        // and the title flag; ids default to 0 and the flag to true.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(null, iz3.e, 2130968623, 0);
        this.windowLayoutResId = obtainStyledAttributes.getResourceId(0, 0);
        obtainStyledAttributes.getResourceId(2, 0);
        this.panelResId = obtainStyledAttributes.getResourceId(4, 0);
        obtainStyledAttributes.getResourceId(5, 0);
        this.listItemResId = obtainStyledAttributes.getResourceId(7, 0);
        this.buttonPanelResId = obtainStyledAttributes.getResourceId(3, 0);
        this.shouldShowTitle = obtainStyledAttributes.getBoolean(6, true);
        obtainStyledAttributes.getDimensionPixelSize(1, 0);
        obtainStyledAttributes.recycle();
        dialog.e().d(1);
    }

    public static boolean containsTextEditor(View view) {
        if (view.onCheckIsTextEditor()) {
            return true;
        }
        if (!(view instanceof ViewGroup)) {
            return false;
        }
        ViewGroup viewGroup = (ViewGroup) view;
        int childCount = viewGroup.getChildCount();
        // Checks children from last to first and stops at the first text editor found at any
        // depth.
        while (childCount > 0) {
            childCount--;
            if (containsTextEditor(viewGroup.getChildAt(childCount))) {
                return true;
            }
        }
        return false;
    }

    /**
     * The first view wins when non-null, and the second is then detached from its parent;
     * otherwise the second is used. A ViewStub is inflated and its inflated view is returned.
     */
    public static ViewGroup findAndInflate(View view, View view2) {
        if (view == null) {
            if (view2 instanceof ViewStub) {
                return (ViewGroup) ((ViewStub) view2).inflate();
            }
            return (ViewGroup) view2;
        }
        if (view2 != null) {
            ViewParent parent = view2.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(view2);
            }
        }
        if (view instanceof ViewStub) {
            return (ViewGroup) ((ViewStub) view).inflate();
        }
        return (ViewGroup) view;
    }

    /**
     * Ids -1, -2 and -3 are DialogInterface's positive, negative and neutral buttons. A null
     * listener stores a null message; otherwise the message carries the id and the listener.
     */
    public final void setButton(int i, CharSequence charSequence, DialogInterface.OnClickListener onClickListener) {
        Message message;
        if (onClickListener != null) {
            message = this.dialogHandler.obtainMessage(i, onClickListener);
        } else {
            message = null;
        }
        if (i != -3) {
            if (i != -2) {
                if (i == -1) {
                    this.positiveButtonText = charSequence;
                    this.positiveButtonMessage = message;
                    return;
                }
                // Any other id is reported as an error and nothing is stored.
                CoroutineErrors.l("Button does not exist");
                return;
            }
            this.negativeButtonText = charSequence;
            this.negativeButtonMessage = message;
            return;
        }
        this.neutralButtonText = charSequence;
        this.neutralButtonMessage = message;
    }
}
