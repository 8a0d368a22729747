/*
 * Persists one update request in private preferences and rebuilds it on load; the presence of the
 * store key alone says whether a request exists.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the last version policy that asked for an update (store and lowest version code), so the
 * request stands until a new policy replaces or clears it.
 */
public final class PlaybackStateStore {
    public final SharedPreferences prefs;

    public PlaybackStateStore(Context context) {
        this.prefs = context.getSharedPreferences("dj_version_policy", Context.MODE_PRIVATE);
    }

    public final void save(ActionEvent event) {
        // Both keys go in one edit, and apply writes them in the background.
        prefs.edit().putString("store", event.getStore()).putInt("min_version_code", event.getMinVersionCode()).apply();
    }

    public final void update(ActionEvent event) {
        save(event);
    }

    /** The stored update request, or null when no policy asks for one. */
    public final ActionEvent load() {
        String store = prefs.getString("store", null);
        // A missing version code reads as 0.
        return store == null ? null : new ActionEvent(store, prefs.getInt("min_version_code", 0));
    }
}
