/*
 * Checks PreferencesStore's read of the playback snapshot. A snapshot is written under
 * "playback_snapshot" with the store's own serializer, then read back equal. After clear(), and
 * for a value that is not JSON, getStoredSnapshot returns null instead of throwing.
 */
package unnamed

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The background service saves its queue as a snapshot on destroy; the media library reads it back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PreferencesStoreTest {
    private val store = PreferencesStore(ApplicationProvider.getApplicationContext<Application>(), Gson())

    @Test
    fun aSavedSnapshotReadsBackAndClearingOrDamageLeavesNone() {
        // A queue of two media ids with index 1 pointing at the second; its TrackInfo repeats that
        // second id.
        val snapshot = PlaybackSnapshot(listOf("dj:auto:v1/track/1", "dj:auto:v1/track/2"), 1, 4200L, 2, true,
            TrackInfo(1, "dj:auto:v1/track/2", "Intro", "Flat", null, "https://media.example/c.jpg"))
        // as MusicService.savePlaybackSnapshot writes it
        store.preferences.edit().putString("playback_snapshot", store.serializer.serialize(snapshot)).apply()
        // The read-back must equal the written snapshot field for field, through
        // PlaybackSnapshot's equals.
        assertEquals(snapshot, store.getStoredSnapshot())

        store.clear()
        assertNull(store.getStoredSnapshot())
        store.preferences.edit().putString("playback_snapshot", "{not json").apply()
        // Damaged JSON is read as no snapshot, so the media library starts without one.
        assertNull(store.getStoredSnapshot())
    }
}
