/*
 * Composes the radio screen's body by hand. ItemListViewModel is built on a signed-out TestGraph
 * with real radio against DjStubServer. Setup waits for the three stations to load, then sets
 * ScreenContentLambda3 as a ComponentActivity's content, passing the view model and its four
 * collected states. Tests click through the compose rule and use runMainLooperUntil to wait on the
 * view model's uiState and listState. They then check filtering by style, the station card with
 * its schedule, playback on ExoPlayerManager's player and the empty search result.
 */
package unnamed

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.click
import androidx.compose.ui.test.hasAnyChild
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.dj.android.stub.DjStubServer

/**
 * The radio screen's body (RadioScreenKt.SettingsScreen through ScreenContentLambda3: the station list with its filters,
 * the station's dialog and card) over ItemListViewModel on the API stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RadioScreenTest {
    @get:Rule val rule = createEmptyComposeRule()
    private val context: Application = ApplicationProvider.getApplicationContext()
    private val server = DjStubServer.start()
    private lateinit var graph: TestGraph
    private lateinit var exo: ExoPlayerManager
    private lateinit var vm: ItemListViewModel

    @Before
    fun setUp() {
        // Set before TestGraph builds its API clients.
        System.setProperty(ApiHosts.PROPERTY, server.baseUrl())
        // Signed out, with the real radio repository instead of whatever the graph uses by
        // default.
        graph = TestGraph(context, server, signedIn = false, realRadio = true)
        exo = graph.exo
        vm = with(graph) { ItemListViewModel(stations, player, offline, repository) }
        // Content is set only after the three stations have loaded, so tests start from the full
        // list.
        runMainLooperUntil { vm.uiState.value.items.size == 3 && !vm.uiState.value.isLoading }
        // The radio screen's body as RadioScreen builds it: ScreenContentLambda3 (variant 1) over the view model's states,
        // which calls RadioScreenKt.SettingsScreen with the view model's members.
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            // The collected states are cast to MutableState<*>, the type ScreenContentLambda3
            // takes them as.
            val screen = vm.uiState.collectAsState() as MutableState<*>
            val player = vm.listState.collectAsState() as MutableState<*>
            val saved = vm.filterState.collectAsState() as MutableState<*>
            val quality = vm.highQualityAudio.collectAsState() as MutableState<*>
            // remember keeps one body across recompositions, so its state-reading lambdas are not
            // rebuilt.
            val body = remember { ScreenContentLambda3(vm, true, screen, { _: Any? -> }, player, saved, quality) }
            body.invoke({}, currentComposer, 0)
        }
    }

    @After
    fun stop() = graph.close()

    /** A style's chip lists only that style's stations; a tap on a station's card opens it on its schedule. */
    @Test
    fun aStyleListsOnlyItsStationsAndItsCardShowsTheSchedule() {
        // The style's chip (the first "Techno": the station rows show their styles too).
        rule.onAllNodesWithText("Techno")[0].performClick()
        // Waits for the refresh the chip started to finish with one station.
        runMainLooperUntil { vm.uiState.value.items.size == 1 && !vm.uiState.value.isRefreshing }
        rule.waitForIdle()
        // The card shows the station name in capitals.
        rule.onNodeWithText("TECHNO BUNKER").assertExists()
        rule.onNodeWithText("HOUSE", substring = true).assertDoesNotExist()

        // A tap on the card opens the station's dialog; its Open button opens the card.
        rule.onNodeWithText("TECHNO BUNKER").performTouchInput { click(center) }
        rule.onNodeWithText("Открыть").performClick()
        // The schedule loads after the card opens, so the test waits on the view model's detail.
        runMainLooperUntil { vm.uiState.value.detail?.schedule?.isNotEmpty() == true }
        rule.waitForIdle()
        // The programme that plays shows on the card and as its row of the schedule.
        rule.onAllNodesWithText("Techno Bunker Live").assertCountEquals(2)
    }

    /** A tap on a station's picture plays it: the player takes the station on and plays its stream. */
    @Test
    fun aTapOnTheStationsPicturePlaysIt() {
        // The picture is the clickable node whose child carries the station's content description.
        // performScrollTo brings it on screen first.
        rule.onNode(hasClickAction() and hasAnyChild(hasContentDescription("Techno Bunker")), useUnmergedTree = true).performScrollTo().performClick()
        // Station id 2 must be pending and buffering or playing, and the player must hold a media
        // item before its URI is read.
        runMainLooperUntil { vm.listState.value.let { it.pendingItemId == 2 && it.itemStatus in setOf(ItemStatus.BUFFERING, ItemStatus.PLAYING) } && exo.player.currentMediaItem != null }
        // The player's URI must equal the loaded station's stream URL.
        assertEquals(vm.uiState.value.items.first { it.id == 2 }.streamUrl, exo.player.currentMediaItem!!.localConfiguration!!.uri.toString())
    }

    /** A search that finds nothing shows the empty state. */
    @Test
    fun aSearchWithoutMatchShowsTheEmptyState() {
        // The top bar's search field: typed text, then the keyboard's search action.
        rule.onNode(hasSetTextAction()).performTextInput("nothing plays here")
        // The IME action, not typing alone, starts the search.
        rule.onNode(hasSetTextAction()).performImeAction()
        // An empty list is not enough; the refresh must also be over before the empty state is
        // checked.
        runMainLooperUntil { vm.uiState.value.items.isEmpty() && !vm.uiState.value.isRefreshing }
        rule.waitForIdle()
        rule.onNodeWithText("Станции не найдены").assertExists()
    }
}
