/*
 * Runs MusicService's monitors against a real ExoPlayer that setUp starts on two WAV tracks served
 * by DjStubServer, so every test begins with track 0 playing. The service is built without its
 * lifecycle, and its player and MemoryManager are assigned by field before playback starts. stop()
 * releases them and then stops the server. Broadcasts go through send(), which runs the main
 * looper so receivers act before the assertions. ExternalDeviceManager and AppLifecycleManager
 * reach the service through ServiceHolder, while PerformanceMonitor is checked on its own.
 */
package unnamed

import android.app.Application
import android.content.Intent
import android.media.AudioManager
import android.os.Looper
import android.view.KeyEvent
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.media3.exoplayer.ExoPlayer
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.dj.android.data.model.Track
import ru.dj.android.service.MusicService
import ru.dj.android.stub.DjStubServer

/** MusicService's monitors on a real player: external devices, the app going to the background, the metrics. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ServiceMonitorsTest {
    private val context: Application = ApplicationProvider.getApplicationContext()
    /**
     * JUnit makes a new instance for each test, so each test gets its own server, which stop()
     * shuts down.
     */
    private val server = DjStubServer.start()
    private lateinit var auth: AuthProvider
    private lateinit var flags: AppTracker
    private lateinit var player: ExoPlayerManager
    private lateinit var service: MusicService

    @Before
    fun setUp() {
        // Installed before anything that takes auth is built.
        FakeAndroidKeyStore.install()
        val settings = SessionPrefs(context)
        auth = AuthProvider(context, settings)
        flags = AppTracker(auth)
        player = ExoPlayerManager(context, ExoPlayer.Builder(context).build(), AudioFocusController(context),
            AudioEngine(AudioOutputManager(context), settings, flags), NetworkStateMonitor(context), MediaItemUtils(auth, settings))
        // get() only returns the instance, without running onCreate, so the fields set next are
        // the ones the service uses.
        service = Robolectric.buildService(MusicService::class.java).get()
        service.exoPlayerManager = player
        service.memoryManager = MemoryManager(context, CacheManager(CacheRecoveryManager(context)), LoggerHolder())
        val tracks = listOf("1", "2").map { Track(id = it, title = "T$it", streamUrl = server.baseUrl() + "media/track/$it.wav") }
        player.startPlayback(tracks[0], tracks, 0L)
        // Playback starts asynchronously, so the main looper runs until ExoPlayer reports playing.
        runMainLooperUntil { player.player.isPlaying }
    }

    @After
    fun stop() {
        // Torn down in order: the memory manager, then playback, then the player itself, and the
        // server last.
        service.memoryManager.release()
        player.stopPlayback()
        player.player.release()
        server.stop()
    }

    private fun send(intent: Intent) {
        context.sendBroadcast(intent)
        // Robolectric delivers broadcasts on the main looper, so idle() runs the receivers before
        // the caller checks anything.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aMediaKeyMovesOnAndAHeadsetUnplugPauses() {
        val devices = ExternalDeviceManager(context)
        // From here the manager's receivers handle the broadcasts below.
        devices.startMonitoring(ServiceHolder(service))
        // A state extra of 1 reports a headset plugged in.
        send(Intent(Intent.ACTION_HEADSET_PLUG).putExtra("state", 1))
        assertEquals(HeadsetState.CONNECTED, devices.headsetState.value)

        send(Intent(Intent.ACTION_MEDIA_BUTTON).putExtra(Intent.EXTRA_KEY_EVENT, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_NEXT)))
        // The move from index 0 to 1 has happened by the time send() returns.
        assertEquals(1, player.player.currentMediaItemIndex)
        // The pause on a noisy output acts on a playing player only: the next track has to be playing first.
        runMainLooperUntil { player.player.isPlaying }

        // Both the unplug and the becoming-noisy broadcast are sent before checking the state and
        // the pause.
        send(Intent(Intent.ACTION_HEADSET_PLUG).putExtra("state", 0))
        send(Intent(AudioManager.ACTION_AUDIO_BECOMING_NOISY))
        assertEquals(HeadsetState.DISCONNECTED, devices.headsetState.value)
        assertFalse(player.player.playWhenReady)
        // Unregisters the receivers so none outlives the test.
        devices.stopMonitoring()
    }

    @Test
    fun goingToTheBackgroundPausesOnlyWithoutPremiumAndComingBackReportsForeground() {
        // Reads the account's premium state through flags, an AppTracker over auth.
        val lifecycle = AppLifecycleManager(context, flags)
        lifecycle.callback = ServiceHolder(service)
        // The lifecycle callbacks are called directly with the process owner instead of waiting
        // for that owner to change state.
        lifecycle.onStop(ProcessLifecycleOwner.get())
        assertEquals(AppState.BACKGROUND, lifecycle.lifecycleState.flow.value)
        assertFalse(player.player.playWhenReady)

        lifecycle.onStart(ProcessLifecycleOwner.get())
        // Runs anything onStart posted to the main looper before the flow is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, lifecycle.isAppInForeground.flow.value)
        lifecycle.release()

        // With premium, playback goes on in the background.
        PremiumAccount(server, auth).pay()
        // A new manager, built after pay(), replaces the released one.
        val premium = AppLifecycleManager(context, flags)
        premium.callback = ServiceHolder(service)
        // The first onStop cleared playWhenReady, so play() sets it again, and the assertion then
        // shows that the premium onStop left it set.
        player.player.play()
        premium.onStop(ProcessLifecycleOwner.get())
        assertTrue(player.player.playWhenReady)
        premium.release()
    }

    @Test
    fun theMonitorPublishesTheHeapReadingAndStopClearsIt() {
        val monitor = PerformanceMonitor(context)
        // Takes one reading and publishes it to metrics.
        monitor.collectMetrics()
        val reading = monitor.metrics.value as PerformanceMetrics
        // The heap numbers are only checked for plausibility: used memory is above zero and no
        // more than the maximum.
        assertTrue(reading.memory.usedMemory > 0 && reading.memory.maxMemory >= reading.memory.usedMemory && reading.timestamp > 0)
        monitor.stop()
        // stop() puts back a default PerformanceMetrics, which the data-class equality compares
        // field by field.
        assertEquals(PerformanceMetrics(), monitor.metrics.value)
    }
}
