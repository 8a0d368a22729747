/*
 * Drives ItemListViewModel against a DjStubServer started for each test instance, with TestGraph
 * supplying the radio repository, ExoPlayerManager and the controller that the view model plays
 * through. setUp sets the ApiHosts property before the graph is built. It then builds the view
 * model and runs the main looper until the first load lists three stations, so every test starts
 * from that list. Tests read uiState and listState, the controller's stateFlow and the player
 * itself. They wait on these with runMainLooperUntil because answers land from other threads, and
 * the graph is closed after each test.
 */
package unnamed

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.dj.android.stub.DjStubServer

/** The radio screen's view model (ComponentProvider case 9) on the API stand-in, playing through PlayerManager and RadioPlayerController. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ItemListViewModelTest {
    private val context: Application = ApplicationProvider.getApplicationContext()
    private val server = DjStubServer.start()
    private lateinit var graph: TestGraph
    private lateinit var exo: ExoPlayerManager
    private lateinit var radio: RadioRepository
    private lateinit var controller: RadioPlayerController
    private lateinit var vm: ItemListViewModel

    @Before
    fun setUp() {
        // The property is set before TestGraph is built, so anything the graph creates that reads
        // it gets the stub server's address.
        System.setProperty(ApiHosts.PROPERTY, server.baseUrl())
        graph = TestGraph(context, server, signedIn = false, realRadio = true)
        exo = graph.exo
        radio = graph.stations
        // The cast holds only because realRadio = true is passed above; the play test reads this
        // controller's stateFlow.
        controller = graph.radio as RadioPlayerController
        vm = ItemListViewModel(radio, graph.player, graph.offline, graph.repository)
        // Waits out the first load: exactly three stations listed and isLoading false. The style
        // test's labels and the play test's station id 1 depend on this list.
        runMainLooperUntil { state().items.size == 3 && !state().isLoading }
    }

    @After
    fun stop() = graph.close()

    private fun state() = vm.uiState.value

    @Test
    fun aStyleListsOnlyItsStationsAndOpeningOneShowsItsSchedule() {
        assertEquals(listOf("Drum & Bass", "House", "Techno"), state().labels.map { it.title })

        // Style index 2 is the third label in the order asserted above, Techno, and the filtered
        // list must shrink to its one station.
        vm.toggleStyle(2)
        runMainLooperUntil { state().items.size == 1 && !state().isRefreshing }
        assertEquals("Techno Bunker", state().items.single().name)

        vm.openStationDetail(state().items.single())
        // The schedule fills in after the open returns, so the wait is on a non-empty schedule
        // rather than on detail alone.
        runMainLooperUntil { state().detail?.schedule?.isNotEmpty() == true }
        assertEquals(listOf("Techno Bunker Live"), state().detail!!.schedule.map { it.program })
        assertEquals(2, state().selectedItem!!.id)
    }

    @Test
    fun aSearchWithoutMatchListsNothing() {
        vm.setSearchQuery("nothing plays here")
        vm.submitSearch()
        runMainLooperUntil { state().items.isEmpty() && !state().isRefreshing }
        assertNull(state().error)
    }

    @Test
    fun playJoinsTheStationAsAListenerAndPlaysItsStream() {
        val station = state().items.first { it.id == 1 }
        vm.toggleStationPlayback(station)
        // Counts as played only when the controller reports PLAYING and its copy of the station
        // shows one listener, meaning the join was answered, not just started.
        runMainLooperUntil { (controller.stateFlow.value as StationState).let { it.status == ItemStatus.PLAYING && it.station?.listenerCount == 1 } }

        assertEquals(station.streamUrl, exo.player.currentMediaItem!!.localConfiguration!!.uri.toString())
        // Reloading station 1 through the repository shows the server itself counted the listener,
        // not only the local state.
        assertEquals(1, runBlocking { radio.loadStation(1).getOrThrow().listenerCount })
        // The list's copy of the station, which its row and card read, takes the count the join answered.
        runMainLooperUntil { state().items.first { it.id == station.id }.listenerCount == 1 }

        // The player bar's play button stops the station that plays (once the player's state has taken the station on).
        runMainLooperUntil { vm.listState.value.let { it.mode == PlayerMode.RADIO && it.pendingItemId == station.id && (it.itemStatus == ItemStatus.PLAYING || it.itemStatus == ItemStatus.BUFFERING) } }
        // Toggled only after listState has taken the station on; toggling earlier would act on a
        // player state that does not yet hold it.
        vm.togglePlayerPlayPause()
        runMainLooperUntil { vm.listState.value.itemStatus == ItemStatus.IDLE }
        // Passes if either playWhenReady or isPlaying is false after the stop.
        assertEquals(false, exo.player.playWhenReady && exo.player.isPlaying)
    }

    @Test
    fun aStationThatCannotLoadOrHasNoStreamSaysSo() {
        // Id 99 is not on the server, so the load fails: status becomes LOAD and detail exists
        // with an empty schedule.
        vm.openStationDetail(state().items.first().copy(id = 99))
        runMainLooperUntil { !state().isLoading }
        assertEquals(StreamStatus.LOAD, state().status)
        assertEquals(emptyList<Any>(), state().detail!!.schedule)

        // A blank streamUrl is refused at once, with no looper wait: status is NO_STREAM and
        // nothing reaches the player.
        vm.toggleStationPlayback(state().items.first().copy(streamUrl = ""))
        assertEquals(StreamStatus.NO_STREAM, state().status)
        assertNull(exo.player.currentMediaItem)
    }
}
