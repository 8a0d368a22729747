/*
 * Focus listener that relays each focus change to the SearchView's
 * mOnQueryTextFocusChangeListener, reporting the SearchView itself as the source rather than the
 * view whose focus changed. It does nothing when that listener is null.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.SearchView;

public final class SearchFocusForwarder implements View.OnFocusChangeListener {
    public final SearchView searchView;

    public SearchFocusForwarder(SearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        SearchView sv = this.searchView;
        View.OnFocusChangeListener listener = sv.mOnQueryTextFocusChangeListener;
        if (listener != null) {
            listener.onFocusChange(sv, hasFocus);
        }
    }
}
