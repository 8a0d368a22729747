/*
 * Builds the app's objects by hand in the order their constructors need them, with one
 * SessionPrefs, AuthProvider and Retrofit shared by all. Kotlin runs property initialisers and
 * init blocks top to bottom, so the key store comes first and the sign-in happens before the
 * Retrofit base URL is resolved. The worker hooks are set as static providers once their
 * repositories exist. close() clears those providers and the host property. The helpers below set
 * up the synchronous WorkManager and drive a queued playlist sync to its end.
 */
package unnamed

import android.app.Application
import android.content.Context
import androidx.media3.exoplayer.ExoPlayer
import androidx.room.Room
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import com.google.gson.Gson
import javax.inject.Provider
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ru.dj.android.data.local.DjDatabase
import ru.dj.android.data.model.Playlist
import ru.dj.android.data.offline.OfflineDownloadWorker
import ru.dj.android.data.playlists.PlaylistSyncWorker
import ru.dj.android.data.radio.RadioStation
import ru.dj.android.stub.DjStubServer

/**
 * The app's parts built by hand on the API stand-in, as the DI graph joins them (the Android key store faked first):
 * by default an account signed in (which points ApiHosts at the stand-in) and no radio behind the player; a test may
 * sign nobody in, put the real RadioPlayerController there, or give Retrofit the stand-in's address itself (base).
 * The repository and the radio stations are built when a test first asks for them. The offline worker and the
 * playlist sync get their repositories from here; close() undoes it.
 */
internal class TestGraph(
    context: Application, private val server: DjStubServer, signedIn: Boolean = true, realRadio: Boolean = false, base: String? = null,
) {
    /**
     * Declared first so it runs before any property below touches the key store.
     */
    init {
        FakeAndroidKeyStore.install()
    }

    val settings = SessionPrefs(context)
    val auth = AuthProvider(context, settings)
    /**
     * Declared above retrofit on purpose: the base URL is resolved once, when the builder below
     * runs.
     */
    val account = if (signedIn) PremiumAccount(server, auth) else null
    val flags = AppTracker(auth)
    /**
     * An explicit base wins. Otherwise ApiHosts.resolve maps this placeholder host, and Retrofit
     * keeps the result for the graph's whole life.
     */
    val retrofit: Retrofit = Retrofit.Builder().baseUrl(base ?: ApiHosts.resolve("https://api.example/"))
        .addConverterFactory(GsonConverterFactory.create()).build()
    val api: ApiService = retrofit.create(ApiService::class.java)
    private val authApi: AuthApi = retrofit.create(AuthApi::class.java)
    /**
     * The lazy body runs only after construction. So it can use session, declared below, and
     * session's publisher can call offline, which is assigned by then.
     */
    val repository by lazy {
        val push = PushNotificationManager(
            context, retrofit.create(PushApi::class.java), auth, DeviceInfoProvider(context, LocalCache(context)), PushTokenManager(context),
            DeviceInfo(context), AdsHelper(context), PeriodicSyncScheduler(context),
        )
        DjRepository(api, auth, settings, session, Gson(), push)
    }

    /** The repository's session, the playlist repository: the playlist sync work gets it. */
    val session by lazy {
        // Synced playlists go on to offline. The same cache becomes PlaylistSyncWorker's static
        // provider until close().
        playlistCache(context, retrofit, auth, settings) { offline.syncPlaylists(it) }.also { PlaylistSyncWorker.cacheProvider = Provider { it } }
    }
    val offline = OfflineRepository(context, OkHttpClient(), Gson(), authApi, api, auth, flags, ConfigService(context))

    init {
        // A static hook, so the worker that WorkManager runs finds this graph's repository until
        // close().
        OfflineDownloadWorker.repositoryProvider = Provider { offline }
    }

    val engine = AudioEngine(AudioOutputManager(context), settings, flags)
    val exo = ExoPlayerManager(context, ExoPlayer.Builder(context).build(), AudioFocusController(context), engine,
        NetworkStateMonitor(context), MediaItemUtils(auth, settings))
    /**
     * One preferences file shared by positions and stations.
     */
    private val prefs = context.getSharedPreferences("dj_android_prefs", Context.MODE_PRIVATE)
    val positions = PlaybackPositionRepository(authApi, auth, prefs, Gson())
    val stations by lazy { RadioRepository(retrofit.create(UserApi::class.java), auth, settings, prefs) }
    private val library = PlayerRepository(exo, authApi, auth, settings, offline)
    /**
     * By default an AudioController that ignores every call, so PlayerManager can be built without
     * radio playback.
     */
    val radio: AudioController = if (realRadio) {
        RadioPlayerController(exo.player, library, AudioFocusController(context), MediaItemUtils(auth, settings), stations)
    } else {
        object : AudioController {
            override fun playItem(items: List<RadioStation>, item: RadioStation) {}
            override fun stopPlayback() {}
        }
    }
    /**
     * The top of the graph, which tests drive. It takes its own NetworkStateMonitor, separate from
     * the one exo holds.
     */
    val player = PlayerManager(library, radio, positions, settings, BufferingMonitor(NetworkStateMonitor(context)), flags)

    /** What the tests end with: the workers' repositories unset, the player released, the stand-in stopped. */
    fun close() {
        OfflineDownloadWorker.repositoryProvider = null
        PlaylistSyncWorker.cacheProvider = null
        // The player is released before the server stops, and the host property is cleared last so
        // the next graph resolves it afresh.
        exo.player.release()
        server.stop()
        System.clearProperty(ApiHosts.PROPERTY)
    }
}

/** WorkManager's test instance running work at once on the calling thread (before the graph, as the tests start it). */
internal fun synchronousWorkManager(context: Context) =
    WorkManagerTestInitHelper.initializeTestWorkManager(context, Configuration.Builder().setExecutor(SynchronousExecutor()).build())

/** The playlist repository (DjRepository's session) as the graph's provider0 builds it, on an in-memory database. */
internal fun playlistCache(context: Context, retrofit: Retrofit, auth: AuthProvider, settings: SessionPrefs, publisher: ((List<Playlist>) -> Unit)? = null) =
    PlaylistCache(retrofit.create(PlaylistApi::class.java), auth, settings, Gson(),
        Room.inMemoryDatabaseBuilder(context, DjDatabase::class.java).build().playlistDao(), SyncLock(context), publisher)

/** The network is there: the playlist sync, once an edit has queued it, runs (the test WorkManager's constraints met) to its end. */
internal fun runPlaylistSync(context: Context) {
    val workManager = WorkManager.getInstance(context)
    var work: WorkInfo? = null
    // Polls up to 20 s for the single unfinished playlist-sync work. singleOrNull gives null while
    // there is none, or more than one, so the wait goes on.
    runMainLooperUntil(20_000) { work = workManager.getWorkInfosForUniqueWork("playlist-sync").get().singleOrNull { !it.state.isFinished }; work != null }
    // Marks only that work's constraints as met, and the SynchronousExecutor then runs it.
    WorkManagerTestInitHelper.getTestDriver(context)!!.setAllConstraintsMet(work!!.id)
    // Waits until that work is finished, whether it succeeded, failed or was cancelled.
    runMainLooperUntil(20_000) { workManager.getWorkInfoById(work!!.id).get()!!.state.isFinished }
}
