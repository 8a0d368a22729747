/*
 * Gives empty bodies for beforeTextChanged and onTextChanged and leaves afterTextChanged to
 * subclasses; onTextChanged is final, so subclasses cannot override it.
 */
package unnamed;

import android.text.TextWatcher;

public abstract class TextWatcherAdapter implements TextWatcher {
   @Override
   public void beforeTextChanged(CharSequence s, int start, int count, int after) {
   }

   @Override
   public final void onTextChanged(CharSequence s, int start, int before, int count) {
   }
}
