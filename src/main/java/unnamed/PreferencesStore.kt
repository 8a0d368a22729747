/*
 * Wraps one private SharedPreferences file and a Gson-based serializer. A read returns the text
 * stored under the single key, parsed by SnapshotSerializer; both clearing methods remove that
 * key. Both the prefs and the serializer are public fields for callers outside the class.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson

/**
 * Keeps the playback snapshot (key "playback_snapshot") as JSON in the app's prefs, so the queue
 * can be restored after the service is gone.
 */
class PreferencesStore(context: Context, gson: Gson) {
    @JvmField
    val preferences: SharedPreferences = context.getSharedPreferences("dj_android_prefs", Context.MODE_PRIVATE)
    @JvmField
    val serializer = SnapshotSerializer(gson)

    /** The stored snapshot, or null when none is stored or the text no longer reads as one. */
    fun getStoredSnapshot(): PlaybackSnapshot? {
        val text = preferences.getString(KEY, null) ?: return null
        return serializer.deserialize(text)
    }

    fun clearPlaybackSnapshot() {
        // apply writes to disk in the background, but the in-memory prefs drop the key at once, so
        // a getStoredSnapshot that follows already returns null.
        preferences.edit().remove(KEY).apply()
    }

    /** Drops the stored snapshot, as clearPlaybackSnapshot does. */
    fun clear() = clearPlaybackSnapshot()

    class SnapshotSerializer(private val gson: Gson) {
        fun serialize(snapshot: PlaybackSnapshot): String = gson.toJson(snapshot)

        fun deserialize(text: String): PlaybackSnapshot? =
            runCatching { gson.fromJson(text, PlaybackSnapshot::class.java) }.getOrNull()
    }

    private companion object {
        const val KEY = "playback_snapshot"
    }
}
