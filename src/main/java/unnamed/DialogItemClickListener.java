/*
 * Forwards a list item click to the dialog's item click listener, with the clicked position, and
 * then closes the dialog unless the list is single-choice.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;

public final class DialogItemClickListener implements AdapterView.OnItemClickListener {
   public final AlertParams host;
   public final DialogController dialogHolder;

   public DialogItemClickListener(AlertParams host, DialogController dialogHolder) {
      this.host = host;
      this.dialogHolder = dialogHolder;
   }

   @Override
   public final void onItemClick(AdapterView parent, View view, int position, long id) {
      // The listener is read at click time, so a null itemClickListener throws
      // NullPointerException and the dialog stays open.
      DialogInterface.OnClickListener listener = this.host.itemClickListener;
      listener.onClick(this.dialogHolder.dialog, position);
      // The listener runs first; only non-single-choice lists then dismiss the dialog, so a
      // single-choice pick leaves it showing.
      if(!this.host.isSingleChoice) {
         this.dialogHolder.dialog.dismiss();
      }
   }
}
