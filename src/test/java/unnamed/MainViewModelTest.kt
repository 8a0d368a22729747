package unnamed

import android.app.Application
import android.content.Context
import androidx.media3.exoplayer.ExoPlayer
import androidx.test.core.app.ApplicationProvider
import androidx.work.testing.WorkManagerTestInitHelper
import com.google.gson.Gson
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ru.dj.android.data.radio.RadioStation
import ru.dj.android.stub.DjStubServer

/** The main screen's deep links: a playlist link opens the playlists section on it, a track link plays the track. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MainViewModelTest {
    private val server = DjStubServer.start()
    private val app: Application = ApplicationProvider.getApplicationContext()
    private lateinit var player: PlayerManager

    @After
    fun stop() {
        server.stop()
        System.clearProperty(ApiHosts.PROPERTY)
    }

    private fun viewModel(): MainViewModel {
        FakeAndroidKeyStore.install()
        WorkManagerTestInitHelper.initializeTestWorkManager(app)
        val prefs = SessionPrefs(app)
        val auth = AuthProvider(app, prefs)
        PremiumAccount(server, auth)
        val retrofit = Retrofit.Builder().baseUrl(server.baseUrl()).addConverterFactory(GsonConverterFactory.create()).build()
        val api = retrofit.create(ApiService::class.java)
        val push = PushNotificationManager(app, retrofit.create(PushApi::class.java), auth, DeviceInfoProvider(app, LocalCache(app)),
            PushTokenManager(app), DeviceInfo(app), AdsHelper(app), PeriodicSyncScheduler(app))
        val authApi = retrofit.create(AuthApi::class.java)
        val flags = AppTracker(auth)
        val offline = OfflineRepository(app, OkHttpClient(), Gson(), authApi, api, auth, flags, ConfigService(app))
        val positions = PlaybackPositionRepository(authApi, auth, app.getSharedPreferences("dj_android_prefs", Context.MODE_PRIVATE), Gson())
        val exo = ExoPlayerManager(app, ExoPlayer.Builder(app).build(), AudioFocusController(app),
            AudioEngine(AudioOutputManager(app), prefs, flags), NetworkStateMonitor(app), MediaItemUtils(auth, prefs))
        val radio = object : AudioController {
            override fun playItem(items: List<RadioStation>, item: RadioStation) {}
            override fun stopPlayback() {}
        }
        player = PlayerManager(PlayerRepository(exo, authApi, auth, prefs, offline), radio, positions, prefs,
            BufferingMonitor(NetworkStateMonitor(app)), flags)
        return MainViewModel(auth, DjRepository(api, auth, prefs, UserSessionManager(api, auth, prefs), Gson(), push), player)
    }

    @Test
    fun aPlaylistLinkOpensThePlaylistAndATrackLinkPlaysTheTrack() {
        val vm = viewModel()
        vm.handleDeepLink("https://dj.example/about")
        assertEquals("home", vm.section.value)
        assertNull(vm.destination.value)

        vm.handleDeepLink("dj://playlist/7")
        assertEquals("playlists", vm.section.value)
        assertEquals(PlaylistDestination("7"), vm.destination.value)

        vm.handleDeepLink("https://dj.example/track/1")
        runMainLooperUntil(20_000) { player.observePlayerState().value.trackId == "1" }
        assertNull(vm.pendingTrackId)
    }
}
