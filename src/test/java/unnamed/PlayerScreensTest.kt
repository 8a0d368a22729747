/*
 * Drives the app's player through Compose UI tests under Robolectric, first with a TrackItem row
 * composed on its own over a TestGraph, then through MainActivity with a signed-in account. Each
 * test starts playback through PlayerManager and polls its observePlayerState flow until the
 * player is playing, paused or on a given track. Only then does it read or tap the screen, so the
 * texts it asserts always match the state the player has settled in. Repeat-one mode is set on the
 * ExoPlayer before anything plays, and PlayerScreensTest stops playback and closes its graph after
 * every test.
 */
package unnamed

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipe
import androidx.compose.ui.test.click
import androidx.compose.ui.test.hasProgressBarRangeInfo
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.unit.dp
import androidx.media3.common.Player
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.dj.android.data.model.Track
import ru.dj.android.DjApplication
import ru.dj.android.stub.DjStubServer
import ru.dj.android.ui.MainActivity

/** The player's screens on the app's player (PlayerManager on the real ExoPlayer, streaming the stand-in's tracks). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlayerScreensTest {
    /**
     * An empty rule starts no activity of its own: the test builds a ComponentActivity with
     * Robolectric, sets content on it, and the rule queries that hierarchy.
     */
    @get:Rule val rule = createEmptyComposeRule()
    private val context: Application = ApplicationProvider.getApplicationContext()
    /**
     * JUnit makes a new instance for every test, so each test gets its own server and its own
     * graph built against it.
     */
    private val server = DjStubServer.start()
    /**
     * WorkManager is made synchronous inside the initializer, before TestGraph is built, so the
     * graph is created after that setup; signedIn = false gives the graph no account.
     */
    private val graph = run {
        synchronousWorkManager(context)
        TestGraph(context, server, signedIn = false)
    }
    private val exo = graph.exo
    private val manager = graph.player

    @After
    fun stop() {
        // Playback stops first and the graph that supplied the player is closed after it.
        exo.stopPlayback()
        graph.close()
    }

    /**
     * The mini player's row (TrackItem) with PlayerContent's wiring: it shows the playing track (the stand-in's tones
     * are short, so the player may have moved on), the cover pauses, a swipe up skips to the next track.
     */
    @Test
    fun theMiniPlayerShowsThePlayingTrackAndItsControlsDriveThePlayer() {
        // Ids are the strings "1" to "5" and match each track's place in the queue, so
        // trackId!!.toInt() works below and a larger id means a later entry; for example, id 3
        // gets title T3, artist A3 and the URL baseUrl + "media/track/3.wav".
        val tracks = (1..5).map { Track(id = "$it", title = "T$it", artist = "A$it", streamUrl = server.baseUrl() + "media/track/$it.wav") }
        // The stand-in's tracks are short: repeating the one playing keeps a loaded machine from moving on by itself.
        exo.player.repeatMode = Player.REPEAT_MODE_ONE
        // The queue is all five tracks, starting from the first.
        manager.handleSourceRequest(PlayTrackCommand(tracks[0], tracks, PlaylistType.NONE))
        // The row is composed only once the flow reports track "1" playing, so its first frame
        // already has a track to show.
        runMainLooperUntil { manager.observePlayerState().value.let { it.playing && it.trackId == "1" } }
        // Every emission of the state recomposes the row with the track whose id equals
        // state.trackId; first { } throws if that id is not one of the five.
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            val state by manager.observePlayerState().collectAsState()
            // The first lambda toggles play and pause and backs the cover. The lambda calling
            // selectIndex(state.queueIndex + 1) is what a swipe up triggers: queueIndex 0 selects
            // index 1, which is track "2".
            TrackItemKt.TrackItem(tracks.first { it.id == state.trackId }, state.playing, 0f, { exo.togglePlayPause() }, {}, {}, {}, {}, {},
                { manager.selectIndex(state.queueIndex + 1) }, {}, null, false, false, Modifier, currentComposer, 0, 0)
        }
        // The button carries the description "Пауза" only while the row is told the track is
        // playing; its tap reaches exo.togglePlayPause().
        rule.onNodeWithContentDescription("Пауза").performClick()
        runMainLooperUntil { !manager.observePlayerState().value.playing }
        // The track is read back from the state, because the row follows whatever trackId the flow
        // holds; trackId "1" gives shown = 1, and the texts checked are T1 and A1.
        val shown = manager.observePlayerState().value.trackId!!.toInt()
        // The row recomposes asynchronously after the state changes, so the test waits for the
        // title before asserting the artist.
        rule.waitUntil(5_000) { rule.onAllNodesWithText("T$shown").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("A$shown").assertExists()
        // Once paused, the same button's description switches to "Играть".
        rule.onNodeWithContentDescription("Играть").assertExists()

        // The drag runs 600 px straight up from the title's centre over 300 ms, enough for the row
        // to count it as a swipe up.
        rule.onNodeWithText("T$shown").performTouchInput { swipe(center, Offset(center.x, center.y - 600f), 300) }
        // Polls until the flow leaves the shown track; the skip goes through selectIndex, so the
        // state changes on the main looper.
        runMainLooperUntil { manager.observePlayerState().value.trackId != "$shown" }
        // Paused again, so that the short track cannot end and move on while the row is read.
        if (manager.observePlayerState().value.playing) exo.togglePlayPause()
        runMainLooperUntil { !manager.observePlayerState().value.playing }
        // With ids ascending along the queue and the swipe selecting the next index, the new id
        // must be larger: shown 1 gives next 2.
        val next = manager.observePlayerState().value.trackId!!.toInt()
        assertTrue(next > shown)
        rule.waitUntil(5_000) { rule.onAllNodesWithText("T$next").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("A$next").assertExists()
    }
}

/**
 * The player as MainActivity shows it (DjApplication's graph, the API stand-in, a signed-in account; MainActivityTest's
 * setup): the full player's rating star and menu button, the radio card's status once its station plays or fails, and
 * the position of a track left by tapping another in home's list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1000dp-h800dp")
class PlayerFromMainActivityTest : FromMainActivity() {
    /**
     * Waits up to 20 s, letting Compose go idle before every check so the condition sees the
     * latest frame.
     */
    private fun until(done: () -> Boolean) = runMainLooperUntil(20_000) { rule.waitForIdle(); done() }

    /**
     * Uses onAllNodesWithText, so a text shown in both the list and the mini player counts without
     * tripping the single-node check.
     */
    private fun shown(text: String) = rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    /**
     * The account and the repeat mode are prepared on the graph's objects before MainActivity is
     * built, so the activity starts with them already in place.
     */
    private fun start(): PlayerManager {
        PremiumAccount(server, graph.provider7.get() as AuthProvider)
        // The stand-in's tracks are short: repeating the one playing keeps the player on it.
        (graph.provider29.get() as ExoPlayerManager).player.repeatMode = Player.REPEAT_MODE_ONE
        return Robolectric.buildActivity(MainActivity::class.java).setup().get().playerManager
    }

    /** The full player's star shows the rating its tap gives the track; the menu button's icon fills its button. */
    @Test
    fun theFullPlayersStarShowsTheRatingItsTapGives() {
        val player = start()
        // Home loads its list asynchronously, so the title is awaited before it is tapped.
        until { shown("Morning Set") }
        rule.onNodeWithText("Morning Set").performClick()
        // Waits for track "2" to be playing, which also brings up the mini player with the same
        // title.
        until { player.observePlayerState().value.let { it.playing && it.trackId == "2" } }
        // The mini player's title opens the full player.
        rule.onAllNodesWithText("Morning Set")[1].performClick()
        // The full player's nodes are read only after the state's sticky flag is set.
        until { player.observePlayerState().value.sticky }
        // The unmerged tree is needed to reach the icon node inside its button; size is in pixels,
        // so it is compared with 24.dp converted at the rule's density, for example 24 px at
        // density 1.
        val icon = rule.onNodeWithContentDescription("Не загружен", useUnmergedTree = true).fetchSemanticsNode().size
        assertEquals(with(rule.density) { 24.dp.roundToPx() }, icon.width)

        // The full player draws the queue's entry of the track.
        fun shownRating() = player.observePlayerState().value.let { it.queue[it.queueIndex].myRating }
        assertEquals(0f, shownRating())
        // Each tap on the star toggles the rating: 0 becomes 1 here, and the second tap brings it
        // back to 0.
        rule.onNodeWithContentDescription("Рейтинг").performClick()
        until { shownRating() == 1f }
        rule.onNodeWithContentDescription("Рейтинг").performClick()
        until { shownRating() == 0f }
    }

    /** Opens the radio section's station [name] and plays it from its card's status button (the first; the programme's row has one too). */
    private fun playStation(name: String) {
        // Opens the radio section, then the station's card, then the schedule screen, each awaited
        // or tapped in the order the screens appear.
        rule.onNodeWithText("Радио").performClick()
        until { shown(name) }
        rule.onNodeWithText(name).performTouchInput { click(center) }
        rule.onNodeWithText("Открыть").performClick()
        until { shown("Расписание") }
        rule.onAllNodesWithContentDescription("Готово")[0].performClick()
    }

    /** A station opened from the radio section and played shows as playing on its card, no longer loading. */
    @Test
    fun aPlayedStationsCardStopsLoadingOnceItPlays() {
        val player = start()
        playStation("TECHNO BUNKER")
        // (It loads first; on a fast machine it may already play when the screen is next read.)
        until { player.observePlayerState().value.itemStatus == ItemStatus.PLAYING }
        // No indeterminate progress bar may remain anywhere on the screen, which confirms the card
        // has stopped loading.
        until { rule.onAllNodes(hasProgressBarRangeInfo(ProgressBarRangeInfo.Indeterminate)).fetchSemanticsNodes().isEmpty() }
        // It plays: its button shows the success mark, not the failure mark.
        rule.onAllNodesWithContentDescription("Готово")[0].assertExists()
        rule.onNodeWithContentDescription("Ошибка").assertDoesNotExist()
    }

    /** A station whose stream fails shows the failure mark on its card's button. */
    @Test
    fun aStationThatFailsShowsTheFailureMark() {
        // The stream is broken before the activity starts, so the station's first play request
        // already meets it.
        server.breakStationStream(1)
        start()
        playStation("HOUSE NATION")
        until { rule.onAllNodesWithContentDescription("Ошибка").fetchSemanticsNodes().isNotEmpty() }
    }

    /**
     * A track left at about 7 s by tapping another in home's list keeps its place, on the stand-in too: tapped again, it
     * starts there.
     */
    @Test
    fun aTrackLeftByTappingAnotherInHomesListStartsAgainWhereItWasLeft() {
        val player = start()
        // The graph's ExoPlayerManager is read directly so the test can check the underlying
        // player's position and current track.
        val exo = graph.provider29.get() as ExoPlayerManager
        until { shown("Night Drive") && shown("Morning Set") }
        rule.onNodeWithText("Morning Set").performClick()
        until { player.observePlayerState().value.let { it.playing && it.trackId == "2" } }
        // The position goes to 7.5 s, then playback pauses so it stays there. The wait accepts
        // anything from 7000 ms in the player state holder, so a reported 7500 passes.
        player.seekTo(7_500)
        player.togglePlayPause()
        until { !exo.player.isPlaying && exo.playerStateHolder.value.position >= 7000 }

        // Tapping another title in home's list is the action that must leave track "2"'s position
        // behind.
        rule.onNodeWithText("Night Drive").performClick()
        until { exo.currentTrack?.id == "1" }
        val positions = graph.provider42.get() as PlaybackPositionRepository
        // Saved positions come back in seconds, keyed by track id; a missing entry or a failed
        // load counts as 0f, so the poll keeps going until the server has at least 7 s for track
        // "2", for example 7.5f.
        until { (runBlocking { positions.loadServerPositions(10) }.getOrNull()?.get("2") ?: 0f) >= 7f }
        // Index 0 picks the home list's node rather than the mini player's.
        rule.onAllNodesWithText("Morning Set")[0].performClick()
        // Passes only when track "2" resumes at 7000 ms or later rather than from its start.
        until { exo.currentTrack?.id == "2" && exo.player.currentPosition >= 7000 }
    }
}
