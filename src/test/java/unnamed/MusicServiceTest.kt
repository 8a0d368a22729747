/*
 * Runs MusicService under Robolectric and drives it through a real MediaBrowser, as a car head
 * unit would, against DjStubServer. setUp builds the shared auth and PremiumAccount, then
 * startService assembles the service's collaborators by hand, assigns them to the service's
 * fields, creates the service and registers its binder so MediaBrowser connects to that instance.
 * Media3 futures finish on the main looper, so every call goes through await, which pumps that
 * looper. Tests that need Premium call account.pay() first; the one that does not sees the
 * unauthorized status tree instead. The restore test destroys the service and starts a second one
 * on the same app preferences.
 */
package unnamed

import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.session.MediaBrowser
import androidx.media3.session.MediaLibraryService
import androidx.media3.session.SessionCommand
import androidx.media3.session.SessionToken
import androidx.test.core.app.ApplicationProvider
import com.google.common.util.concurrent.ListenableFuture
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ru.dj.android.service.MusicService
import ru.dj.android.stub.DjStubServer

/** MusicService under Robolectric with a car's MediaBrowser bound to it: the browse tree from the stand-in, playback, the snapshot. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MusicServiceTest {
    /**
     * Shared by every service built in a test, so preferences and snapshots written by one service
     * are visible to the next.
     */
    private val context: Application = ApplicationProvider.getApplicationContext()
    /**
     * Started once per test instance and stopped in stop().
     */
    private val server = DjStubServer.start()
    private lateinit var auth: AuthProvider
    private lateinit var account: PremiumAccount
    /**
     * Reassigned by each startService call, so stop() releases the player of the latest service.
     */
    private lateinit var exo: ExoPlayerManager
    private lateinit var service: ServiceController<MusicService>
    private lateinit var repository: DjRepository
    private lateinit var offline: OfflineRepository

    @Before
    fun setUp() {
        // Installed before AuthProvider is built in the next lines.
        FakeAndroidKeyStore.install()
        synchronousWorkManager(context)
        auth = AuthProvider(context, SessionPrefs(context))
        // Tests get Premium only by calling pay() on this; until then the same signed-in user has
        // no Premium.
        account = PremiumAccount(server, auth)
        service = startService()
    }

    /** A new MusicService with a new player, its fields set by hand as Hilt would, bound for the car's browser. */
    private fun startService(): ServiceController<MusicService> {
        val settings = SessionPrefs(context)
        val flags = AppTracker(auth)
        val focus = AudioFocusController(context)
        val engine = AudioEngine(AudioOutputManager(context), settings, flags)
        // A fresh ExoPlayer for each service, because the restore test releases the old player
        // before starting the next service.
        exo = ExoPlayerManager(context, ExoPlayer.Builder(context).build(), focus, engine, NetworkStateMonitor(context), MediaItemUtils(auth, settings))
        // Both the host passed through ApiHosts.resolve and the Gson converter match the setup
        // used by the other tests in this package.
        val retrofit = Retrofit.Builder().baseUrl(ApiHosts.resolve("https://api.example/")).addConverterFactory(GsonConverterFactory.create()).build()
        val api = retrofit.create(ApiService::class.java)
        val authApi = retrofit.create(AuthApi::class.java)
        val push = PushNotificationManager(
            context, retrofit.create(PushApi::class.java), auth, DeviceInfoProvider(context, LocalCache(context)), PushTokenManager(context),
            DeviceInfo(context), AdsHelper(context), PeriodicSyncScheduler(context),
        )
        repository = DjRepository(api, auth, settings, playlistCache(context, retrofit, auth, settings), Gson(), push)
        offline = OfflineRepository(context, OkHttpClient(), Gson(), authApi, api, auth, flags, ConfigService(context))
        val radio = RadioRepository(retrofit.create(UserApi::class.java), auth, settings, context.getSharedPreferences("radio", Context.MODE_PRIVATE))
        val artwork = ArtworkUriResolver(context, OkHttpClient())
        val cache = CacheManager(CacheRecoveryManager(context))
        val performance = PerformanceMonitor(context)
        // Only builds the service; nothing in it runs until create() below.
        val controller = Robolectric.buildService(MusicService::class.java)
        // The fields are assigned before create() so the service's onCreate already finds them
        // set.
        controller.get().apply {
            exoPlayerManager = exo
            playbackSnapshotStore = PreferencesStore(context, Gson())
            mediaLibraryManager = AutoMediaBrowser(context, repository, PlayerRepository(exo, authApi, auth, settings, offline), radio, offline,
                auth, artwork, MediaItemUtils(auth, settings, artwork))
            smartCacheManager = cache
            networkStateMonitor = NetworkStateMonitor(context)
            this.settings = flags
            performanceMonitor = performance
            audioFocusManager = focus
            memoryManager = MemoryManager(context, cache, LoggerHolder())
            equalizerEngine = engine
            appLifecycleManager = AppLifecycleManager(context, flags)
            optimizationEngine = OptimizationEngine(context, performance, cache)
            externalDeviceManager = ExternalDeviceManager(context)
        }
        controller.create()
        // Binding with MediaLibraryService.SERVICE_INTERFACE returns the media session's binder,
        // not a plain service binder.
        val binder = controller.get().onBind(Intent(MediaLibraryService.SERVICE_INTERFACE))
        // Routes every bindService for this component to that binder, which is how MediaBrowser,
        // built on a SessionToken for the same component, reaches this exact service instance.
        shadowOf(context).setComponentNameAndServiceForBindService(ComponentName(context, MusicService::class.java), binder)
        return controller
    }

    @After
    fun stop() {
        // The service is destroyed before its player is released, the same order the restore test
        // uses when it saves its queue.
        service.destroy()
        exo.player.release()
        server.stop()
        // System properties live for the whole JVM, so this one is cleared so it does not carry
        // into the next test.
        System.clearProperty(ApiHosts.PROPERTY)
    }

    /**
     * Media3 delivers results on the main looper, which Robolectric only advances when asked;
     * calling get() without pumping it would block forever.
     */
    private fun <T> ListenableFuture<T>.await(): T {
        runMainLooperUntil { isDone }
        return get()
    }

    private fun connect(): MediaBrowser =
        MediaBrowser.Builder(context, SessionToken(context, ComponentName(context, MusicService::class.java))).buildAsync().await()

    /**
     * Asks for the first page of up to 100 children; the !! fails the test when the result carries
     * no list, as with an error result.
     */
    private fun MediaBrowser.children(parentId: String): List<MediaItem> = getChildren(parentId, 0, 100, null).await().value!!

    /** A custom action as the car sends it, on a browsed item when [mediaId] is given; its result code. */
    private fun MediaBrowser.send(action: String, mediaId: String? = null): Int = sendCustomCommand(SessionCommand(action, Bundle.EMPTY),
        Bundle().apply { putString("androidx.media.utils.extras.KEY_CUSTOM_BROWSER_ACTION_MEDIA_ITEM_ID", mediaId) }).await().resultCode

    @Test
    fun theCarBrowsesTheRootTheNewReleasesAndAPlaylistAndPlaysATrack() {
        account.pay()
        val browser = connect()
        val root = browser.getLibraryRoot(null).await().value!!
        val sections = browser.children(root.mediaId)
        // The order is fixed: sections[0] is new releases and sections[1] is the user's playlists,
        // and the lines below rely on both.
        assertEquals(listOf("dj:auto:v1/section/new", "dj:auto:v1/library/playlists", "dj:auto:v1/library/offline"), sections.map { it.mediaId })

        val tracks = browser.children(sections[0].mediaId)
        assertEquals("Night Drive", tracks[0].mediaMetadata.title.toString())
        // The playlist is created on the server with the app's own playlist API before the
        // playlists section is browsed, so single() below expects exactly this one playlist.
        runBlocking { repository.userSession.playlistApi.createPlaylist("Road", "3", auth.getAuthToken()!!, "full") }
        val playlist = browser.children(sections[1].mediaId).single()
        assertEquals(listOf("Warehouse"), browser.children(playlist.mediaId).map { it.mediaMetadata.title.toString() })
        // The item goes through the session to the service, and the player is checked below for
        // the same media id.
        browser.setMediaItem(tracks[1])
        browser.prepare()
        browser.play()
        // Polls because playback starts only after the stream from DjStubServer has loaded.
        runMainLooperUntil { exo.player.isPlaying }
        assertEquals(tracks[1].mediaId, exo.player.currentMediaItem?.mediaId)
        browser.release()
    }

    @Test
    fun aSearchFromTheCarListsTheMatchingTracks() {
        account.pay()
        val browser = connect()
        // search() only starts the query; the results are read with getSearchResult for the same
        // text.
        browser.search("Rain", null).await()
        val found = browser.getSearchResult("Rain", 0, 10, null).await().value!!
        assertEquals(listOf("Amen Rain"), found.map { it.mediaMetadata.title.toString() })
        browser.release()
    }

    @Test
    fun withoutPremiumTheRootAndASearchShowTheStatusAndPlayIsRefused() {
        val browser = connect()
        val sections = browser.children("dj:auto:v1/root")
        // Without Premium the root holds only the unauthorized status item, and a search returns
        // that same list.
        assertEquals(listOf("dj:auto:v1/status/unauthorized"), sections.map { it.mediaId })
        browser.search("Rain", null).await()
        assertEquals(sections, browser.getSearchResult("Rain", 0, 10, null).await().value!!)
        // A track id built in the browse tree's own scheme, so the refusal cannot come from an
        // unknown id.
        browser.setMediaItem(MediaItem.Builder().setMediaId("dj:auto:v1/track/dj%3Aauto%3Av1%2Fsection%2Fnew/1").build())
        browser.play()
        // There is no state to poll for after a refusal, so the queued main-looper work is simply
        // run to its end.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // An empty player shows the play request was refused and never reached ExoPlayer.
        assertEquals(0, exo.player.mediaItemCount)
        browser.release()
    }

    @Test
    fun theQueueSavedOnDestroyIsRestoredForTheNextService() {
        account.pay()
        val browser = connect()
        val tracks = browser.children("dj:auto:v1/section/new")
        // Starts at index 2 at 1500 ms; only the index and the repeat mode are asserted after the
        // restore.
        browser.setMediaItems(tracks.take(3), 2, 1500L)
        browser.repeatMode = Player.REPEAT_MODE_ONE
        browser.prepare()
        // Waits until the player itself has the queue and the repeat mode, so what the service
        // saves on destroy includes both.
        runMainLooperUntil { exo.player.mediaItemCount == 3 && exo.player.repeatMode == Player.REPEAT_MODE_ONE }
        browser.release()
        // Destroying the service is what saves the snapshot; the browser is released first so the
        // service is not still serving a controller.
        service.destroy()
        exo.player.release()

        // The new service reads its PreferencesStore from the same application context, so it sees
        // what the first service wrote.
        service = startService()
        val next = connect()
        // The test checks the queue only after play and waits for it rather than asserting at
        // once.
        next.play()
        runMainLooperUntil { exo.player.mediaItemCount == 3 }
        assertEquals(tracks.take(3).map { it.mediaId }, (0 until 3).map { exo.player.getMediaItemAt(it).mediaId })
        assertEquals(2, exo.player.currentMediaItemIndex)
        assertEquals(Player.REPEAT_MODE_ONE, exo.player.repeatMode)
        next.release()
    }

    @Test
    fun theCarLikesThePlayingTrackAndDownloadsIt() {
        account.pay()
        val browser = connect()
        val track = browser.children("dj:auto:v1/section/new")[1]
        browser.setMediaItem(track)
        browser.prepare()
        runMainLooperUntil { exo.player.mediaItemCount == 1 }
        // The like action is sent with the browsed item's media id; a result code of 0 means
        // success.
        assertEquals(0, browser.send("ru.dj.android.auto.action.LIKE", track.mediaId))
        // A like sets the playing track's rating to 1.
        assertEquals(1f, exo.currentTrack?.myRating)
        assertEquals(0, browser.send("android.support.v4.media.action.DOWNLOAD", track.mediaId))
        // Index 1 of the new-releases section is the track with id "2", and downloading it adds it
        // to the manually saved tracks.
        assertEquals(listOf("2"), offline.manualTracks.map { it.id })
        browser.release()
    }

    @Test
    fun theCarsButtonsSkipShuffleAndRepeat() {
        account.pay()
        val browser = connect()
        browser.setMediaItems(browser.children("dj:auto:v1/section/new").take(3))
        browser.prepare()
        runMainLooperUntil { exo.player.mediaItemCount == 3 }
        // Starting at index 0 of three tracks, NEXT moves to index 1. With repeat off, one REPEAT
        // press gives REPEAT_MODE_ALL. The action results are not checked, only the player state
        // below.
        browser.send("ru.dj.android.auto.playback.NEXT")
        browser.send("ru.dj.android.auto.playback.SHUFFLE")
        browser.send("ru.dj.android.auto.playback.REPEAT")
        assertEquals(1, exo.player.currentMediaItemIndex)
        assertTrue(exo.player.shuffleModeEnabled)
        assertEquals(Player.REPEAT_MODE_ALL, exo.player.repeatMode)
        browser.release()
    }
}
