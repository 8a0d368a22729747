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
    private val player = ExoPlayer.Builder(context).build()

    @After
    fun stop() {
        player.release()
        server.stop()
        System.clearProperty(ApiHosts.PROPERTY)
    }

    @Test
    fun playingAStationJoinsItAsAListenerAndPlaysItsStream() {
        FakeAndroidKeyStore.install()
        System.setProperty(ApiHosts.PROPERTY, server.baseUrl())
        val api = Retrofit.Builder().baseUrl(ApiHosts.resolve("https://api.example/"))
            .addConverterFactory(GsonConverterFactory.create()).build().create(UserApi::class.java)
        val settings = SessionPrefs(context)
        val auth = AuthProvider(context, settings)
        val radio = RadioRepository(api, auth, settings, context.getSharedPreferences("dj_android_prefs", Context.MODE_PRIVATE))
        // The controller keeps the library repository but plays radio without it.
        val library = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LibraryRepository::class.java)) { _, _, _ -> null }
        val controller = RadioPlayerController(player, library as LibraryRepository, AudioFocusController(context),
            MediaItemUtils(auth, settings), radio)
        val station = runBlocking { radio.loadStation(1).getOrThrow() }

        controller.playItem(listOf(station), station)
        var waited = 0
        while ((controller.stateFlow.value as StationState).let { it.status != ItemStatus.PLAYING || it.station?.listenerCount != 1 }) {
            assertTrue("timed out", waited++ < 1200)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(2)
        }

        assertEquals(1, (controller.stateFlow.value as StationState).itemId)
        assertEquals(station.streamUrl, player.currentMediaItem!!.localConfiguration!!.uri.toString())
        assertEquals(1, runBlocking { radio.loadStation(1).getOrThrow().listenerCount })
    }
}
