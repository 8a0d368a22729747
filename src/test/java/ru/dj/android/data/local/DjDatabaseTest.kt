/*
 * Exercises the playlist DAO against a real Room database opened under the app's file name, built
 * with each test instance and closed after each test. Rows are keyed by account and playlist id.
 * The tests check four things: savePlaylistWithTracks replaces a playlist's whole track set;
 * pending mutations come back ordered by their time, not by insertion; a failed mutation stays
 * queued with its attempts counted and its latest error kept; and clearing one account's cache
 * leaves another account's playlists, tracks and mutations in place.
 */
package ru.dj.android.data.local

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.dj.android.data.playlists.PendingPlaylistMutationEntity
import ru.dj.android.data.playlists.PlaylistCacheStateEntity
import ru.dj.android.data.playlists.PlaylistEntity
import ru.dj.android.data.playlists.PlaylistTrackEntity

/** The playlist cache on real SQLite, opened by the app's own DjDatabase_Impl under its file name. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DjDatabaseTest {
    private val db = Room.databaseBuilder(ApplicationProvider.getApplicationContext(), DjDatabase::class.java, "dj_android.db").build()
    private val dao = db.playlistDao()

    @After
    fun close() = db.close()

    /**
     * Only account, id and name vary, and every other column is fixed, so rows differ only where a
     * test needs them to.
     */
    private fun playlist(account: String, id: String, name: String) =
        PlaylistEntity(account, id, name, 1, null, null, null, false, null, null, null, "{}", 0, "pending", 1L)

    /**
     * Every mutation targets playlist local_1 named Road, and the 0 passed here is where attempts
     * starts, so two failures give 2.
     */
    private fun mutation(id: String, account: String, type: String, trackId: String?, at: Long) =
        PendingPlaylistMutationEntity(id, account, type, "local_1", "Road", trackId, null, at, 0, null)

    @Test
    fun offlineCreateAndAddStoreBothAndQueueMutationsInOrder() = runBlocking {
        dao.savePlaylistWithTracks(playlist("a", "local_1", "Road"), listOf(PlaylistTrackEntity("a", "local_1", "7", "{}", 0, "pending", 1L)))
        // The add goes in before the create but with a later time (2 against 1), so the
        // create-then-add order asserted below comes from the time column, not from insertion
        // order.
        dao.insertPendingMutation(mutation("add:a:local_1:7", "a", "add_track", "7", 2L))
        dao.insertPendingMutation(mutation("create:a:local_1", "a", "create_playlist", null, 1L))

        assertEquals("Road", dao.getPlaylist("a", "local_1")!!.name)
        assertEquals(listOf("7"), dao.getTracksForPlaylist("a", "local_1").map { it.trackId })
        assertEquals(listOf("create_playlist", "add_track"), dao.getPendingMutations("a").map { it.type })

        // Saving it again without the track (a removal) leaves no stale track row behind.
        dao.savePlaylistWithTracks(playlist("a", "local_1", "Road"), emptyList())
        assertEquals(emptyList<PlaylistTrackEntity>(), dao.getTracksForPlaylist("a", "local_1"))
    }

    @Test
    fun aFailedMutationIsMarkedAndKept() = runBlocking {
        dao.insertPendingMutation(mutation("create:a:local_1", "a", "create_playlist", null, 1L))
        // Marked twice: attempts goes 0, 1, 2, and lastError keeps only the second message.
        dao.markMutationFailed("create:a:local_1", "Ошибка сервера: 500")
        dao.markMutationFailed("create:a:local_1", "timeout")

        val kept = dao.getPendingMutations("a").single()
        assertEquals(2, kept.attempts)
        assertEquals("timeout", kept.lastError)
    }

    @Test
    fun anotherAccountsRowsStayApart() = runBlocking {
        dao.savePlaylistWithTracks(playlist("b", "local_1", "Theirs"), listOf(PlaylistTrackEntity("b", "local_1", "9", "{}", 0, "synced", 1L)))
        dao.insertPendingMutation(mutation("create:b:local_1", "b", "create_playlist", null, 1L))
        // Account a is given its own cached playlist and a cache state of 5 first, so
        // clearPlaylistCache has rows of a to remove while b's rows sit beside them.
        dao.replaceCachedTracks("a", listOf(playlist("a", "local_1", "Mine")), emptyList(), PlaylistCacheStateEntity("a", 5L))
        dao.clearPlaylistCache("a")

        assertEquals(null, dao.getPlaylist("a", "local_1"))
        assertEquals("Theirs", dao.getPlaylist("b", "local_1")!!.name)
        assertEquals(listOf("9"), dao.getTracksForPlaylist("b", "local_1").map { it.trackId })
        assertEquals(emptyList<PendingPlaylistMutationEntity>(), dao.getPendingMutations("a"))
        // Account b still has its one mutation after a's cache is cleared.
        assertEquals(1, dao.getPendingMutations("b").size)
    }
}
