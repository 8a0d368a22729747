/*
 * Drives PlaylistsViewModel and OfflineTracksViewModel over a TestGraph wired to DjStubServer,
 * with PremiumAccount switching premium on mid-test. Each test first runs with an unpaid account
 * and checks that search, create or offline saving leaves the state unchanged. It then calls
 * account.pay(), which refreshes the saved user info, and repeats the action to see it take
 * effect. runUntil pumps the Robolectric main looper between checks, so coroutines posted there
 * can finish. The offline test also drives WorkManager's test driver, so the enqueued download
 * actually runs.
 */
package unnamed

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.dj.android.stub.DjStubServer

/** The playlists and offline view models on the app's repositories and player, against the API stand-in, behind premium. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlaylistsViewModelTest {
    private val context: Application = ApplicationProvider.getApplicationContext()
    /**
     * Started in a field initializer, so each test method, run on its own instance, gets a fresh
     * server and its data.
     */
    private val server = DjStubServer.start()
    private lateinit var graph: TestGraph
    private lateinit var account: PremiumAccount
    private lateinit var auth: AuthProvider
    private lateinit var api: ApiService
    private lateinit var offline: OfflineRepository
    private lateinit var playlists: PlaylistsViewModel
    private lateinit var offlineTracks: OfflineTracksViewModel

    @Before
    fun setUp() {
        // Runs before TestGraph is built, so the work the offline repository enqueues goes to the
        // WorkManager that the offline test later drives through WorkManagerTestInitHelper.
        synchronousWorkManager(context)
        graph = TestGraph(context, server)
        auth = graph.auth
        // TestGraph is built signed in here, so its account is expected to be present; the !!
        // fails setup otherwise.
        account = graph.account!!
        api = graph.api
        offline = graph.offline
        // Seeds two playlists on the server before the view models exist, so their first load sees
        // them. The second argument ties each playlist to one track id, as the resolvedTracks
        // check in the first test shows for "Night mix" and "1".
        runBlocking {
            api.addPlaylist("Night mix", "1", auth.getAuthToken()!!, "full")
            api.addPlaylist("Morning", "2", auth.getAuthToken()!!, "full")
        }
        with(graph) {
            playlists = PlaylistsViewModel(repository, player, positions, offline, flags, context)
            offlineTracks = OfflineTracksViewModel(offline, repository, player, positions, flags)
        }
    }

    @After
    fun stop() = graph.close()

    /**
     * Up to 1000 rounds of idling the main looper and sleeping 10 ms, about ten seconds plus work
     * time, then fails with "timed out". It returns as soon as done() holds, checked before each
     * round.
     */
    private fun runUntil(done: () -> Boolean) {
        repeat(1000) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        error("timed out")
    }

    private fun shown() = playlists.uiState.value.playlists.map { it.name }

    @Test
    fun theAccountsPlaylistsLoadAndSearchingThemNeedsPremium() {
        runUntil { shown().size == 2 && !playlists.uiState.value.isLoading }
        assertEquals(listOf("1"), playlists.uiState.value.playlists.first { it.name == "Night mix" }.resolvedTracks.map { it.id })

        // The query is padded with spaces and lower case, yet after payment it still narrows the
        // list to "Night mix", as the final wait shows.
        playlists.setQuery(" night ")
        playlists.search()
        // A single idle is enough to show the unpaid search changed nothing: both playlists stay
        // listed.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, shown().size)

        account.pay()
        playlists.search()
        runUntil { shown() == listOf("Night mix") }
    }

    /** The screen's create dialog: its name, then create; the list is the server's answer. Refused without premium. */
    @Test
    fun aCreatedPlaylistShowsInTheListOnlyWithPremium() {
        runUntil { shown().size == 2 && !playlists.uiState.value.isLoading }
        playlists.showCreateDialog()
        playlists.updateNewPlaylistName(" Morning run ")
        playlists.createPlaylist()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, shown().size)

        account.pay()
        // The name and dialog set before payment are still held, so create is called again without
        // re-entering them.
        playlists.createPlaylist()
        runUntil { "Morning run" in shown() }
        assertEquals(3, shown().size)
    }

    @Test
    fun premiumMakesAPlaylistOfflineAndItsTracksDownloadWithoutPremiumItIsRefused() {
        runUntil { shown().size == 2 }
        val mix = playlists.uiState.value.playlists.first { it.name == "Night mix" }
        offlineTracks.setPlaylistOffline(mix, true)
        // Without premium, nothing is saved as an offline playlist.
        assertEquals(emptyList<TrackSection>(), offline.savedPlaylists)

        account.pay()
        offlineTracks.setPlaylistOffline(mix, true)
        assertEquals(setOf("1"), offline.stateFlow.value.downloading)
        // Exactly one unique work named by ConfigService.workName for track "1" must exist.
        // single() fails on none or several.
        val work = WorkManager.getInstance(context).getWorkInfosForUniqueWork(ConfigService.workName("1")).get().single()
        // Marks the work's constraints as met, so the test driver lets it run instead of holding
        // it.
        WorkManagerTestInitHelper.getTestDriver(context)!!.setAllConstraintsMet(work.id)
        runUntil { WorkManager.getInstance(context).getWorkInfoById(work.id).get()!!.state == WorkInfo.State.SUCCEEDED }
        assertEquals(setOf("1"), offline.stateFlow.value.savedTrackIds)
        assertTrue(offline.stateFlow.value.downloading.isEmpty())

        offlineTracks.setPlaylistOffline(mix, false)
        // Turning offline off must leave the "music" folder under filesDir empty. list()!! also
        // requires that folder to exist.
        assertEquals(emptyList<String>(), File(context.filesDir, "music").list()!!.toList())
    }
}
