/*
 * Tests PlayerManager on the real ExoPlayer from TestGraph, streaming DjStubServer's short .wav
 * tracks. Commands go through handleSourceRequest, selectIndex, seeks and toggles. Results are
 * read from observePlayerState, from ExoPlayerManager, from the dj_android_prefs file and from the
 * positions API, polling the main looper because the player reports asynchronously. Positions are
 * saved on leaving a track and restored on return, a server position sets the start, and HQ
 * streaming needs Premium. A user playlist without Premium is refused.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.media3.common.Player
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.dj.android.data.model.Track
import ru.dj.android.stub.DjStubServer
import java.time.Duration
import kotlinx.coroutines.runBlocking

/** The app's player facade on the real ExoPlayer, streaming the stand-in's tracks, behind the premium gates. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlayerManagerTest {
    private val context: Application = ApplicationProvider.getApplicationContext()
    private val server = DjStubServer.start()
    private lateinit var graph: TestGraph
    private lateinit var account: PremiumAccount
    private lateinit var settings: SessionPrefs
    private lateinit var exo: ExoPlayerManager
    private lateinit var manager: PlayerManager

    @Before
    fun setUp() {
        synchronousWorkManager(context)
        graph = TestGraph(context, server)
        settings = graph.settings
        account = graph.account!!
        exo = graph.exo
        manager = graph.player
    }

    @After
    fun stop() {
        // Playback is stopped before the graph closes its parts.
        exo.stopPlayback()
        graph.close()
    }

    /**
     * Three tracks with ids 1 to 3, each streamed from the server's .wav path.
     */
    private fun tracks() = (1..3).map { Track(id = "$it", title = "T$it", streamUrl = server.baseUrl() + "media/track/$it.wav") }

    @Test
    fun aListOfThreeStartsAtTheFirstTrackAndNextMovesToTheSecond() {
        val tracks = tracks()
        // The stand-in's tracks are short: repeating the one playing keeps the player on it until the test moves on.
        exo.player.repeatMode = Player.REPEAT_MODE_ONE
        // The chosen track and the whole list form the queue, with no playlist type to gate it.
        manager.handleSourceRequest(PlayTrackCommand(tracks[0], tracks, PlaylistType.NONE))
        runMainLooperUntil { manager.observePlayerState().value.let { it.playing && it.trackId == "1" } }
        assertEquals(3, exo.player.mediaItemCount)
        // The queue index is read from the state only after the first track plays.
        assertEquals(0, manager.observePlayerState().value.queueIndex)

        manager.selectIndex(1)
        // The track and the queue's index reach the state from two reports of the player, one after the other.
        runMainLooperUntil { manager.observePlayerState().value.let { it.playing && it.trackId == "2" && it.queueIndex == 1 } }
        assertEquals("2", exo.currentTrack?.id)
    }

    private fun playingUri() = exo.player.currentMediaItem?.localConfiguration?.uri?.toString()

    @Test
    fun leavingATrackAfterASeekSavesItsPositionLocallyAndOnTheServerAndGoingBackStartsItThere() {
        val tracks = tracks()
        exo.player.repeatMode = Player.REPEAT_MODE_ONE
        manager.handleSourceRequest(PlayTrackCommand(tracks[0], tracks, PlaylistType.NONE))
        runMainLooperUntil { manager.observePlayerState().value.let { it.playing && it.trackId == "1" && it.durationSec > 0 } }
        // The seek is asked as a fraction; the waits below expect 0.7 of the first track to be at
        // least 7000 ms.
        manager.seekToFraction(0.7f)
        // This pauses, so the position holds still until the track is left.
        manager.togglePlayPause()
        runMainLooperUntil { !exo.player.isPlaying && exo.playerStateHolder.value.position >= 7000 }

        // Leaving the track is what saves its position, both in the prefs and on the server.
        manager.selectIndex(1)
        runMainLooperUntil { exo.currentTrack?.id == "2" }
        val prefs = context.getSharedPreferences("dj_android_prefs", Context.MODE_PRIVATE)
        // Paused at 7 s or later (a loaded machine may play on a moment after the seek).
        val saved = Regex("\"1\":([0-9.]+)")
        runMainLooperUntil { (saved.find(prefs.getString("track_positions", null).orEmpty())?.groupValues?.get(1)?.toFloat() ?: 0f) >= 7f }
        // Polled too, because the server save runs asynchronously after the local one.
        runMainLooperUntil { (runBlocking { graph.positions.loadServerPositions(10) }.getOrNull()?.get("1") ?: 0f) >= 7f }

        manager.selectIndex(0)
        // Going back to track 1 starts it at the saved place, 7000 ms or later.
        runMainLooperUntil { exo.currentTrack?.id == "1" && exo.player.currentPosition >= 7000 }
    }

    /** The player's slider (home's updateDisplayProgress) keeps the place it is dragged to while the track plays on. */
    @Test
    fun theSlidersDraggedPlaceStaysWhileTheTrackPlays() {
        val tracks = tracks()
        exo.player.repeatMode = Player.REPEAT_MODE_ONE
        manager.handleSourceRequest(PlayTrackCommand(tracks[0], tracks, PlaylistType.NONE))
        runMainLooperUntil { manager.observePlayerState().value.let { it.playing && it.trackId == "1" && it.durationSec > 0 } }
        // Here setVolume(0.9f) is what sets displayProgress to 0.9.
        manager.setVolume(0.9f)
        // About half a second of idling and sleeping lets playback move on while the value must
        // stay put.
        repeat(25) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(0.9f, manager.observePlayerState().value.displayProgress, 0.001f)
    }

    @Test
    fun aTrackWithAPositionStoredOnTheServerStartsThere() {
        val tracks = tracks()
        // The position is saved on the server before playback starts, so the repository must read
        // it there.
        assertTrue(runBlocking { graph.positions.savePositionOnServer("2", 6f) }.isSuccess)
        manager.handleSourceRequest(PlayTrackCommand(tracks[1], tracks, PlaylistType.NONE))
        runMainLooperUntil { exo.currentTrack?.id == "2" }
        assertTrue(exo.player.currentPosition >= 6000)
    }

    @Test
    fun theHighQualityStreamNeedsPremiumAndThenPlaysTheTracksHqAddress() {
        // These tracks come from the API, so each one has both a normal and an HQ stream URL.
        val tracks = runBlocking { graph.repository.fetchLastTracks().getOrThrow() }
        exo.player.repeatMode = Player.REPEAT_MODE_ONE
        manager.handleSourceRequest(PlayTrackCommand(tracks[0], tracks, PlaylistType.NONE))
        runMainLooperUntil { manager.observePlayerState().value.playing }
        assertEquals(tracks[0].streamUrl, playingUri())
        manager.toggleHighQuality()
        // Without Premium the toggle stays off and nothing is written to the preference.
        assertFalse(manager.observeHighQualityState().value)
        assertFalse(settings.preferences.getBoolean("highQStream", false))

        account.pay()
        manager.toggleHighQuality()
        assertTrue(manager.observeHighQualityState().value)
        assertTrue(settings.preferences.getBoolean("highQStream", false))
        // The queue is built again on the stand-in's HQ address of the track.
        runMainLooperUntil { playingUri() == tracks[0].streamUrlHq }
    }

    @Test
    fun aUserPlaylistWithoutPremiumIsRefused() {
        val tracks = tracks()
        // PlaylistType.USER needs Premium, and this test never calls pay().
        manager.handleSourceRequest(PlayTrackCommand(tracks[0], tracks, PlaylistType.USER))
        // A refusal leaves nothing to poll for, so the test waits a fixed time, sleeping and then
        // idling the looper for a second, before checking that no track was set and the player is
        // empty.
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertNull(manager.observePlayerState().value.trackId)
        assertEquals(0, exo.player.mediaItemCount)
    }
}
