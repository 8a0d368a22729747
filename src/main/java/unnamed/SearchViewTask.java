/*
 * Runnable that performs one of two SearchView actions chosen by the action code: refreshing the
 * focused state, or clearing the suggestions adapter's cursor.
 */
package unnamed;

import androidx.appcompat.widget.SearchView;

public final class SearchViewTask implements Runnable {
   public final int action;
   public final SearchView searchView;

   public SearchViewTask(SearchView searchView, int action) {
      this.action = action;
      this.searchView = searchView;
   }

   @Override
   public final void run() {
      // 0 refreshes the focused state, anything else releases the suggestions cursor
      switch (this.action) {
         case 0:
            this.searchView.updateFocusedState();
            break;
         default:
            CursorBackedAdapter adapter = this.searchView.mSuggestionsAdapter;
            // Only a SearchSuggestionsAdapter has its cursor cleared; any other adapter is left
            // untouched.
            if (adapter instanceof SearchSuggestionsAdapter) {
               adapter.changeCursor(null);
            }
      }

   }
}
