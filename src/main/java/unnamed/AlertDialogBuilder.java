/*
 * Holds dialog settings in an AlertParams bound to a themed context, then copies them onto a new
 * AlertDialog's AlertController in create(). The setters only store values in params and return
 * this, so calls chain and nothing reaches a dialog until create() runs. The context is wrapped
 * with the resolved theme, while the raw themeResId is kept and handed to the AlertDialog
 * constructor.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertController$RecycleListView;
import androidx.appcompat.view.menu.MenuDialogHelper;

public class AlertDialogBuilder {
  /**
   * Shared, mutable store for every setter; create() reads it without clearing it, so two create()
   * calls build two dialogs from the same settings.
   */
  public final AlertParams params;
  public final int themeResId;

  public AlertDialogBuilder(Context context) {
    // Passing 0 lets resolveDialogTheme choose the theme from the context alone.
    this(context, AlertDialog.resolveDialogTheme(context, 0));
  }

  public AlertDialogBuilder(Context context, int themeResId) {
    params =
        new AlertParams(
            new ContextThemeWrapper(context, AlertDialog.resolveDialogTheme(context, themeResId)));
    this.themeResId = themeResId;
  }

  public AlertDialog create() {
    final AlertDialog dialog = new AlertDialog(params.context, themeResId);
    AlertController alert = dialog.alert;
    View customTitleView = params.titleView;
    // A custom title view takes precedence: when it is set, the title text and icon are not
    // applied at all.
    if (customTitleView != null) {
      alert.customTitleView = customTitleView;
    } else {
      CharSequence title = params.title;
      if (title != null) {
        alert.title = title;
        // The text reaches a view only if the controller already has a titleView; otherwise only
        // alert.title holds it.
        TextView titleView = alert.titleView;
        if (titleView != null) {
          titleView.setText(title);
        }
      }
      Drawable icon = params.icon;
      if (icon != null) {
        alert.icon = icon;
        ImageView iconView = alert.iconView;
        if (iconView != null) {
          // 0 is View.VISIBLE, so an icon that is set also un-hides its view.
          iconView.setVisibility(0);
          alert.iconView.setImageDrawable(icon);
        }
      }
    }
    CharSequence positiveButtonText = params.positiveButtonText;
    if (positiveButtonText != null) {
      // -1 and -2 are DialogInterface.BUTTON_POSITIVE and BUTTON_NEGATIVE; a button is added only
      // when its text is set, and its listener may be null.
      alert.setButton(-1, positiveButtonText, params.positiveButtonListener);
    }
    CharSequence negativeButtonText = params.negativeButtonText;
    if (negativeButtonText != null) {
      alert.setButton(-2, negativeButtonText, params.negativeButtonListener);
    }
    if (params.adapter != null) {
      AlertController$RecycleListView listView =
          (AlertController$RecycleListView) params.inflater.inflate(alert.listLayout, null);
      int itemLayout = params.isSingleChoice ? alert.singleChoiceItemLayout : alert.listItemLayout;
      ListAdapter adapter = params.adapter;
      alert.adapter =
          adapter == null
              ? new CheckedItemAdapter(params.context, itemLayout, android.R.id.text1, null)
              : adapter;
      alert.checkedItem = params.checkedItem;
      if (params.itemClickListener != null) {
        // A click listener goes on the list only when params has an item listener.
        listView.setOnItemClickListener(new ListItemClickListener(params, alert));
      }
      if (params.isSingleChoice) {
        // 1 is ListView.CHOICE_MODE_SINGLE, which pairs with the single-choice item layout chosen
        // above.
        listView.setChoiceMode(1);
      }
      alert.listView = listView;
    }
    View view = params.customView;
    if (view != null) {
      alert.view = view;
      alert.viewSpacingSpecified = false;
    }
    // Every dialog built here can be cancelled, including by touching outside it, and starts with
    // no cancel or dismiss listener.
    dialog.setCancelable(true);
    dialog.setCanceledOnTouchOutside(true);
    dialog.setOnCancelListener(null);
    dialog.setOnDismissListener(null);
    MenuDialogHelper menu = params.menu;
    if (menu != null) {
      dialog.setOnKeyListener(menu);
    }
    return dialog;
  }

  public Context getContext() {
    return params.context;
  }

  public AlertDialogBuilder setNegativeButton(
      int textId, DialogInterface.OnClickListener listener) {
    // The text is resolved through the themed context when the setter runs; a later call replaces
    // both text and listener.
    params.negativeButtonText = params.context.getText(textId);
    params.negativeButtonListener = listener;
    return this;
  }

  public AlertDialogBuilder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
    params.positiveButtonText = params.context.getText(textId);
    params.positiveButtonListener = listener;
    return this;
  }

  public AlertDialogBuilder setTitle(CharSequence title) {
    params.title = title;
    return this;
  }

  public AlertDialogBuilder setView(View view) {
    params.customView = view;
    return this;
  }
}
