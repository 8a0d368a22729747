/*
 * Checks MainViewModel.handleDeepLink against a TestGraph on a DjStubServer. An unknown link
 * leaves home and no destination, and a dj playlist link switches to playlists with that id. A
 * track link starts playback and leaves no pending track id. stop closes the graph, so viewModel()
 * must have run first.
 */
package unnamed

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.work.testing.WorkManagerTestInitHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.dj.android.stub.DjStubServer

/** The main screen's deep links: a playlist link opens the playlists section on it, a track link plays the track. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MainViewModelTest {
    private val server = DjStubServer.start()
    private val app: Application = ApplicationProvider.getApplicationContext()
    private lateinit var player: PlayerManager

    private lateinit var graph: TestGraph

    @After
    fun stop() = graph.close()

    private fun viewModel(): MainViewModel {
        WorkManagerTestInitHelper.initializeTestWorkManager(app)
        graph = TestGraph(app, server)
        player = graph.player
        return MainViewModel(graph.auth, graph.repository, player)
    }

    @Test
    fun aPlaylistLinkOpensThePlaylistAndATrackLinkPlaysTheTrack() {
        val vm = viewModel()
        // A link that is neither a playlist nor a track leaves the section at home and sets no
        // destination.
        vm.handleDeepLink("https://dj.example/about")
        assertEquals("home", vm.section.value)
        assertNull(vm.destination.value)

        vm.handleDeepLink("dj://playlist/7")
        assertEquals("playlists", vm.section.value)
        assertEquals(PlaylistDestination("7"), vm.destination.value)

        vm.handleDeepLink("https://dj.example/track/1")
        // Playback finishes off the main thread, so the looper runs until the player reports track
        // 1; after that, pendingTrackId must be null.
        runMainLooperUntil(20_000) { player.observePlayerState().value.trackId == "1" }
        assertNull(vm.pendingTrackId)
    }
}
