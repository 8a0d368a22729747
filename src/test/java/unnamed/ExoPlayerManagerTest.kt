/*
 * Runs ExoPlayerManager on a real ExoPlayer under Robolectric, streaming WAV tracks from a local
 * DjStubServer. setUp builds the manager's collaborators from one SessionPrefs and AuthProvider.
 * It also gives the player a media source factory whose load error policy allows no retries inside
 * ExoPlayer, so every load failure goes straight to the manager's own retry logic. Each test
 * starts playback, waits on the main looper for the state to change, then checks the player, the
 * manager's state flow and its retry counter and job.
 */
package unnamed

import android.app.Application
import android.os.Looper
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.upstream.DefaultLoadErrorHandlingPolicy
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.dj.android.data.model.ErrorType
import ru.dj.android.data.model.Track
import ru.dj.android.stub.DjStubServer
import java.net.ServerSocket
import java.time.Duration

/** The player's queue on the real ExoPlayer, streaming the stand-in's audio, and its retries after network errors. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ExoPlayerManagerTest {
    private val context: Application = ApplicationProvider.getApplicationContext()
    private val server = DjStubServer.start()
    private lateinit var manager: ExoPlayerManager

    @Before
    fun setUp() {
        // Installed before the settings and auth objects are built, so any AndroidKeyStore lookup
        // they make lands on the in-memory key store on the JVM.
        FakeAndroidKeyStore.install()
        val settings = SessionPrefs(context)
        val auth = AuthProvider(context, settings)
        val engine = AudioEngine(AudioOutputManager(context), settings, AppTracker(auth))
        // Load errors reach the player at once instead of after ExoPlayer's own retries.
        val sources = DefaultMediaSourceFactory(context).setLoadErrorHandlingPolicy(DefaultLoadErrorHandlingPolicy(0))
        manager = ExoPlayerManager(context, ExoPlayer.Builder(context).setMediaSourceFactory(sources).build(), AudioFocusController(context), engine,
            NetworkStateMonitor(context), MediaItemUtils(auth, settings))
    }

    @After
    fun stop() {
        // Playback stops before the player is released, and the server stops last, once nothing
        // streams from it.
        manager.stopPlayback()
        manager.player.release()
        server.stop()
    }

    private fun track(id: String, url: String = server.baseUrl() + "media/track/$id.wav") = Track(id = id, title = "T$id", streamUrl = url)

    @Test
    fun aListOfThreeStartsAtTheFirstTrackAndNextMovesToTheSecond() {
        val tracks = listOf(track("1"), track("2"), track("3"))
        manager.startPlayback(tracks[0], tracks, 0L)
        runMainLooperUntil { manager.player.isPlaying }
        assertEquals(3, manager.player.mediaItemCount)
        assertEquals("1", manager.playerStateFlow.value.currentTrack?.id)
        assertTrue(manager.playerStateFlow.value.isPlaying)

        // Paused, so that the short track 2 cannot end (and move on to 3) before the asserts on a loaded machine.
        manager.player.pause()
        manager.player.seekToNextMediaItem()
        runMainLooperUntil { manager.playerStateFlow.value.currentTrack?.id == "2" }
        assertEquals(1, manager.currentIndex)
        assertEquals("2", manager.currentTrack?.id)
    }

    @Test
    fun aNetworkErrorIsRetriedWithBackoffUntilFiveAttemptsThenReported() {
        // Binding port 0 takes a free port, and closing the socket at once leaves nothing
        // listening there, so every connect is refused straight away.
        val closedPort = ServerSocket(0).use { it.localPort }
        val unreachable = track("9", "http://127.0.0.1:$closedPort/media/track/9.wav")
        manager.startPlayback(unreachable, listOf(unreachable), 0L)
        // After the first failure the manager is still trying: loading is shown, no error is
        // published yet and a retry job is pending.
        runMainLooperUntil { manager.retryCount == 1 }
        assertTrue(manager.playerStateFlow.value.isLoading)
        assertNull(manager.playerStateFlow.value.error)
        assertTrue(manager.retryJob!!.isActive)

        // Only once the fifth attempt fails is a NETWORK error published and the retry job
        // cleared.
        runMainLooperUntil { manager.playerStateFlow.value.error != null }
        assertEquals(5, manager.retryCount)
        assertEquals(ErrorType.NETWORK, manager.playerStateFlow.value.error!!.type)
        assertNull(manager.retryJob)
    }
}
