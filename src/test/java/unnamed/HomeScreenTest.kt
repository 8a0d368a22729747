/*
 * Hosts the home screen's content in a Robolectric activity, wired to a HomeViewModel built on a
 * TestGraph and DjStubServer, and drives it through the Compose test rule. showHome builds the
 * graph, sets the player to repeat one track and composes PlayerScreenContent from the view
 * model's state flows. The tests then tap, swipe and check what the list and player bar show,
 * waiting on the main looper for the view model and player to catch up. The graph exists only once
 * showHome has run, which is why teardown checks it.
 */
package unnamed

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasClickAction
import org.junit.Assert.assertFalse
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import androidx.compose.ui.test.hasScrollAction
import androidx.media3.common.Player
import androidx.test.core.app.ApplicationProvider
import androidx.work.testing.WorkManagerTestInitHelper
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.dj.android.data.model.PlaybackProgress
import ru.dj.android.stub.DjStubServer

/** The home screen's body (PlayerScreenContent) against the stand-in: the latest tracks, a pull, a tap. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeScreenTest {
    private val server = DjStubServer.start()
    private val app: Application = ApplicationProvider.getApplicationContext()

    @get:Rule
    val rule = createEmptyComposeRule()

    @After
    fun stop() {
        // Once built, the graph owns the server and closes it; otherwise only the server needs
        // stopping.
        if (::graph.isInitialized) graph.close() else server.stop()
        // Cleared in case the graph set it, so the next test class starts without this server's
        // host.
        System.clearProperty(ApiHosts.PROPERTY)
    }

    private lateinit var graph: TestGraph
    private lateinit var player: PlayerManager
    private lateinit var account: PremiumAccount

    /** The home screen's view model on the stand-in and the app's player (repeating one track: the stand-in's are short), shown. */
    private fun showHome(): HomeViewModel {
        WorkManagerTestInitHelper.initializeTestWorkManager(app)
        graph = TestGraph(app, server)
        account = graph.account!!
        graph.exo.player.repeatMode = Player.REPEAT_MODE_ONE
        player = graph.player
        val vm = with(graph) { HomeViewModel(repository, player, positions, offline, app) }
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            val items = vm.items.collectAsState()
            // The screen's content is built from the view model's flows and callbacks and invoked
            // directly with the current composer; the callbacks these tests don't use are no-ops.
            PlayerScreenContent(vm, { _: Any? -> }, vm.refreshing.collectAsState(), { }, vm.error.collectAsState(),
                vm.refreshing.collectAsState(), vm.hasData.collectAsState(), vm.isLoading.collectAsState().value, items.value,
                vm.isError.collectAsState().value, vm.playerState.collectAsState(), vm.savedTrackIds.collectAsState(),
                vm.offlineState.collectAsState(), { _: Any? -> }, vm.playbackProgress.collectAsState(PlaybackProgress.initial("")),
                vm.highQualityAudio.collectAsState()).invoke({}, currentComposer, 0)
        }
        return vm
    }

    @Test
    fun homeShowsTheLatestTracksAPullFetchesThemAgainAndATapPlaysOne() {
        val vm = showHome()
        runMainLooperUntil(20_000) { vm.items.value.size == 6 }
        rule.onNodeWithText("Morning Set").assertExists()

        vm.items.value = emptyList()
        // A swipe from the top of the list to its bottom is the pull that asks for a refresh.
        rule.onNode(hasScrollAction()).performTouchInput { swipeDown(startY = top, endY = bottom) }
        // refreshAllowed must also be back, so the refresh has fully ended.
        runMainLooperUntil(20_000) { vm.items.value.size == 6 && vm.refreshAllowed }

        rule.onNodeWithText("Morning Set").performClick()
        runMainLooperUntil { player.observePlayerState().value.let { it.playing && it.trackId == "2" } }
    }

    /**
     * The player bar under the home list (PlayerContent, wired by the screen to HomeViewModel): a started track shows in
     * the mini player and, expanded, in the full player; pause and next drive the player; high quality needs premium.
     */
    @Test
    fun theBarShowsTheStartedTrackItsControlsDriveThePlayerAndHighQualityNeedsPremium() {
        val vm = showHome()
        runMainLooperUntil(20_000) { vm.items.value.size == 6 }
        rule.onNodeWithText("Morning Set").performClick()
        runMainLooperUntil { player.observePlayerState().value.let { it.playing && it.trackId == "2" } }
        // Two matches: the list row and the mini player.
        rule.onAllNodesWithText("Morning Set").assertCountEquals(2)
        rule.onAllNodesWithText("DJ Flat").assertCountEquals(3)
        rule.onAllNodesWithText("Morning Set")[1].assertIsDisplayed() // the bar lies on the screen, not below it

        rule.onNodeWithContentDescription("Пауза").performClick()
        // The wait is on the player state, and the icon is checked only after it.
        runMainLooperUntil { !player.observePlayerState().value.playing }
        rule.onNodeWithContentDescription("Играть").assertExists()

        // Tapping the mini player's title expands the full player.
        rule.onAllNodesWithText("Morning Set")[1].performClick()
        runMainLooperUntil { vm.playerState.value.isFullscreen }
        rule.onNodeWithContentDescription("Обложка").assertDoesNotExist()
        rule.onAllNodesWithText("Morning Set").assertCountEquals(2)
        rule.onAllNodesWithText("DJ Flat").assertCountEquals(3)

        // The full player's row: other, previous, play, next, like.
        val buttons = rule.onAllNodes(hasClickAction())
        // Finds the play button's index among all clickable nodes by its content description;
        // given the row order, the next index is the next-track button.
        val play = buttons.fetchSemanticsNodes().indexOfFirst { SemanticsProperties.ContentDescription in it.config && it.config[SemanticsProperties.ContentDescription] == listOf("Играть") }
        buttons[play + 1].performClick()
        // The compose clock moves on 100 ms each pass, so time-based work in the composition keeps
        // running while the test waits for track 3.
        runMainLooperUntil { rule.mainClock.advanceTimeBy(100); player.observePlayerState().value.trackId == "3" }
        // Two Warehouse nodes mean both the list and the player show the new track.
        rule.waitUntil(5_000) { rule.onAllNodesWithText("Warehouse").fetchSemanticsNodes().size == 2 }

        // The quality switch's descriptions are the strings the code names (2131886489 off, 2131886488 on).
        rule.onNodeWithContentDescription("Включить высокое качество").performClick()
        rule.waitForIdle()
        // Without Premium the switch leaves high quality off.
        assertFalse(vm.highQualityAudio.value)
        account.pay()
        rule.onNodeWithContentDescription("Включить высокое качество").performClick()
        // With Premium the same tap turns it on, and the description switches to the turn-off
        // action.
        runMainLooperUntil { vm.highQualityAudio.value }
        rule.onNodeWithContentDescription("Выключить высокое качество").assertExists()
    }
}
