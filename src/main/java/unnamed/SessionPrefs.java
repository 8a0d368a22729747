/*
 * Stores session data, recent search filters and equalizer values in a SharedPreferences instance
 * that is created lazily on first use. Id sets are kept as string sets, so they are converted to
 * and from strings on each save and load.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

public final class SessionPrefs {
    public final Context context;
    public final kotlin.Lazy prefsHolder;

    public SessionPrefs(Context context) {
        context.getClass();
        this.context = context;
        // The preferences are obtained through this lambda only when getPreferences first reads
        // the lazy.
        final SingleCaptureLambda init = new SingleCaptureLambda(21, this);
        kotlin.Lazy lazy = kotlin.LazyKt.lazy(init);

        this.prefsHolder = lazy;
    }

    public static Set loadLongSet(SharedPreferences prefs, String key) {
        Set stringSet = prefs.getStringSet(key, DispatcherHolder.emptySet);
        Iterable result;
        // A missing key yields the empty default, and a null set is also replaced by it.
        if (stringSet == null) {
            result = (Iterable) DispatcherHolder.emptySet;
        } else {
            result = stringSet;
        }
        Collection longs = new ArrayList();

        for (Object element : result) {
            String text = (String) element;
            text.getClass();
            // Entries that do not parse as Long are dropped: {"5", "x", "7"} loads as {5, 7}.
            Long parsed = TextUtils2.toLongOrNull(text);
            if (parsed != null) {
                longs.add(parsed);
            }
        }

        return CollectionHelpers.toSet(longs);
    }

    public static Set toStringSet(Set longs) {
        // The list is sized to the set's size, with 10 as the fallback when it is not a
        // collection.
        Collection strings = new ArrayList(CollectionIterablesKt.collectionSizeOrDefault((Iterable) longs, 10));

        for (Object element : (Iterable) longs) {
            long value = ((Number) element).longValue();
            strings.add(String.valueOf(value));
        }

        return CollectionHelpers.toSet((Iterable) strings);
    }

    public final void clearSession() {
        SharedPreferences.Editor editor = this.getPreferences().edit();
        editor.remove("auth_token");
        editor.remove("user_email");
        editor.remove("user_password");
        editor.remove("user_logged_in");
        editor.remove("facebook_token");
        editor.remove("premiumCheckoutUrl");
        // apply updates the in-memory values at once and writes to disk in the background without
        // reporting errors.
        editor.apply();
    }

    public final SharedPreferences getPreferences() {
        Object value = this.prefsHolder.getValue();
        value.getClass();
        return (SharedPreferences) value;
    }

    public final void saveLastSearchIds(Set styleIds, Set typeIds) {
        styleIds.getClass();
        typeIds.getClass();
        SharedPreferences.Editor editor = this.getPreferences().edit();
        editor.putStringSet("last_search_style_ids", toStringSet(styleIds));
        editor.putStringSet("last_search_type_ids", toStringSet(typeIds));
        editor.apply();
    }

    public final void saveEqualizerValue(float value, int band) {
        SharedPreferences.Editor editor = this.getPreferences().edit();
        // One float per band, keyed by band number: band 3 is stored under eqV_3.
        editor.putFloat("eqV_" + band, value);
        editor.apply();
    }

    public final SharedPreferences preferences() {
        return getPreferences();
    }

    public static Set<Long> readIdSet(SharedPreferences prefs, String key) {
        return loadLongSet(prefs, key);
    }
}
