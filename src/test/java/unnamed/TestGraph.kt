package unnamed

import android.app.Application
import android.content.Context
import androidx.media3.exoplayer.ExoPlayer
import com.google.gson.Gson
import javax.inject.Provider
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ru.dj.android.data.offline.OfflineDownloadWorker
import ru.dj.android.data.radio.RadioStation
import ru.dj.android.stub.DjStubServer

/**
 * The app's parts built by hand on the API stand-in, as the DI graph joins them, with no radio behind the player:
 * the screen and view-model tests of playlists and offline share it. The offline worker gets this repository.
 */
internal class TestGraph(context: Application, server: DjStubServer) {
    val settings = SessionPrefs(context)
    val auth = AuthProvider(context, settings)
    val account = PremiumAccount(server, auth)
    val flags = AppTracker(auth)
    private val retrofit = Retrofit.Builder().baseUrl(ApiHosts.resolve("https://api.example/"))
        .addConverterFactory(GsonConverterFactory.create()).build()
    val api: ApiService = retrofit.create(ApiService::class.java)
    private val authApi: AuthApi = retrofit.create(AuthApi::class.java)
    private val push = PushNotificationManager(
        context, retrofit.create(PushApi::class.java), auth, DeviceInfoProvider(context, LocalCache(context)), PushTokenManager(context),
        DeviceInfo(context), AdsHelper(context), PeriodicSyncScheduler(context),
    )
    val repository = DjRepository(api, auth, settings, UserSessionManager(api, auth, settings), Gson(), push)
    val offline = OfflineRepository(context, OkHttpClient(), Gson(), authApi, api, auth, flags, ConfigService(context))

    init {
        OfflineDownloadWorker.repositoryProvider = Provider { offline }
    }

    val exo = ExoPlayerManager(context, ExoPlayer.Builder(context).build(), AudioFocusController(context),
        AudioEngine(AudioOutputManager(context), settings, flags), NetworkStateMonitor(context), MediaItemUtils(auth, settings))
    val positions = PlaybackPositionRepository(authApi, auth, context.getSharedPreferences("dj_android_prefs", Context.MODE_PRIVATE), Gson())
    private val radio = object : AudioController {
        override fun playItem(items: List<RadioStation>, item: RadioStation) {}
        override fun stopPlayback() {}
    }
    val player = PlayerManager(PlayerRepository(exo, authApi, auth, settings, offline), radio, positions, settings,
        BufferingMonitor(NetworkStateMonitor(context)), flags)
}
