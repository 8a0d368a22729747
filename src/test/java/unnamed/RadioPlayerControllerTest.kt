/*
 * Runs RadioPlayerController on a real ExoPlayer with a RadioRepository on Retrofit against
 * DjStubServer. playItem hands a station to the player, and the controller's stateFlow, read as
 * StationState, reports status, item id and listener count. The test waits for PLAYING and checks
 * that the server counted one listener. A stream that cannot play must reach ERROR and leave the
 * server's count at zero. ApiHosts.PROPERTY is set before Retrofit is built and cleared after each
 * test.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.media3.exoplayer.ExoPlayer
import androidx.test.core.app.ApplicationProvider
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
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ru.dj.android.stub.DjStubServer
import java.lang.reflect.Proxy
import java.time.Duration

/** Radio on the real ExoPlayer: a station of the API stand-in is played live and joined as a listener. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RadioPlayerControllerTest {
    private val context: Application = ApplicationProvider.getApplicationContext()
    private val server = DjStubServer.start()
    /**
     * Built per test instance and released in stop().
     */
    private val player = ExoPlayer.Builder(context).build()

    @After
    fun stop() {
        player.release()
        server.stop()
        // Cleared so later tests do not resolve URLs to this stopped server.
        System.clearProperty(ApiHosts.PROPERTY)
    }

    private lateinit var radio: RadioRepository
    private lateinit var controller: RadioPlayerController

    @Before
    fun setUp() {
        FakeAndroidKeyStore.install()
        // Set before Retrofit is built, because the base URL is resolved once there.
        System.setProperty(ApiHosts.PROPERTY, server.baseUrl())
        val api = Retrofit.Builder().baseUrl(ApiHosts.resolve("https://api.example/"))
            .addConverterFactory(GsonConverterFactory.create()).build().create(UserApi::class.java)
        val settings = SessionPrefs(context)
        val auth = AuthProvider(context, settings)
        // Uses the same preferences file as RadioRepositoryTest, where the radio session id is
        // kept.
        radio = RadioRepository(api, auth, settings, context.getSharedPreferences("dj_android_prefs", Context.MODE_PRIVATE))
        // The controller keeps the library repository but plays radio without it.
        val library = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LibraryRepository::class.java)) { _, _, _ -> null }
        controller = RadioPlayerController(player, library as LibraryRepository, AudioFocusController(context),
            MediaItemUtils(auth, settings), radio)
    }

    /**
     * Fails with a cast error if the controller holds any other state type.
     */
    private fun state() = controller.stateFlow.value as StationState

    /**
     * Reloads the station from the server, so the count is the server's, not the controller's.
     */
    private fun listeners() = runBlocking { radio.loadStation(1).getOrThrow().listenerCount }

    @Test
    fun playingAStationJoinsItAsAListenerAndPlaysItsStream() {
        val station = runBlocking { radio.loadStation(1).getOrThrow() }

        controller.playItem(listOf(station), station)
        // Waits for both playback and the join, which may finish in either order.
        runMainLooperUntil { state().status == ItemStatus.PLAYING && state().station?.listenerCount == 1 }

        assertEquals(1, state().itemId)
        assertEquals(station.streamUrl, player.currentMediaItem!!.localConfiguration!!.uri.toString())
        assertEquals(1, listeners())
    }

    @Test
    fun aStreamThatFailsEndsInErrorWithoutJoining() {
        // Only the stream URL's extension changes, which makes playback end in ERROR, as the wait
        // below requires.
        val station = runBlocking { radio.loadStation(1).getOrThrow() }.let { it.copy(streamUrl = it.streamUrl.replace(".wav", ".mp3")) }

        controller.playItem(listOf(station), station)
        runMainLooperUntil { state().status == ItemStatus.ERROR }

        assertEquals(1, state().itemId)
        // Playback failed, so no listener was counted on the server.
        assertEquals(0, listeners())
    }
}
