/*
 * Exercises playlist edits made while offline. PlaylistCache writes them to an in-memory Room
 * database and records them as pending mutations, and PlaylistSyncWorker, run by WorkManager
 * through its test driver, later sends them to DjStubServer. setUp registers an account over HTTP
 * to get a token, builds the Retrofit PlaylistApi and the cache, and hands the cache to the worker
 * through the worker's static cacheProvider, which tearDown clears. The second class makes the
 * same kind of edits through MainActivity's UI and compares the server's playlists before and
 * after runPlaylistSync.
 */
package unnamed

import android.app.Application
import android.os.Looper
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.test.espresso.Espresso
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import com.google.gson.Gson
import javax.inject.Provider
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ru.dj.android.DjApplication
import ru.dj.android.data.local.DjDatabase
import ru.dj.android.data.model.AuthResponse
import ru.dj.android.data.model.Track
import ru.dj.android.data.playlists.PlaylistSyncWorker
import ru.dj.android.stub.DjStubServer
import ru.dj.android.ui.MainActivity

/** Playlist edits made offline through PlaylistCache, queued, and sent by PlaylistSyncWorker on real WorkManager. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlaylistSyncTest {
    private val context: Application = ApplicationProvider.getApplicationContext()
    private val server = DjStubServer.start()
    /**
     * An in-memory database is created fresh for every test instance, so queued mutations never
     * carry over between tests.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, DjDatabase::class.java).build()
    private lateinit var cache: PlaylistCache
    private lateinit var key: String

    @Before
    fun setUp() {
        // The key store is installed before AuthProvider is created further down, because that
        // object stores the token.
        FakeAndroidKeyStore.install()
        synchronousWorkManager(context)
        // ApiHosts.resolve is called only after this property is set; tearDown clears it, so the
        // server's address does not carry into later tests running in the same JVM.
        System.setProperty(ApiHosts.PROPERTY, server.baseUrl())
        val form = FormBody.Builder().add("email", "a@b.ru").add("name", "Ann").add("password", "secret1").build()
        val register = Request.Builder().url(ApiHosts.resolve("https://api.example/app/register")).post(form).build()
        // Registration runs synchronously on the test thread; the !! on the body and on authToken
        // makes setUp fail at once if the server returns neither.
        val token = OkHttpClient().newCall(register).execute().use { Gson().fromJson(it.body!!.string(), AuthResponse::class.java) }.authToken!!
        val auth = AuthProvider(context, SessionPrefs(context)).apply { saveAuthToken(token) }
        val api = Retrofit.Builder().baseUrl(ApiHosts.resolve("https://api.example/"))
            .addConverterFactory(GsonConverterFactory.create()).build().create(PlaylistApi::class.java)
        // The cache gets its own SessionPrefs and a SyncLock on the same context, and null for its
        // last argument.
        cache = PlaylistCache(api, auth, SessionPrefs(context), Gson(), db.playlistDao(), SyncLock(context), null)
        // The worker obtains its cache through this static provider, so the worker WorkManager
        // creates during the test works on this test's cache and database.
        PlaylistSyncWorker.cacheProvider = Provider { cache }
        // Playlists and pending mutations are stored per user, so every load and queue query below
        // passes this id.
        key = cache.getCurrentUserId()!!
    }

    @After
    fun tearDown() {
        PlaylistSyncWorker.cacheProvider = null
        server.stop()
        db.close()
        System.clearProperty(ApiHosts.PROPERTY)
    }

    /** Offline: "Mix" is created and given track 1 (which rides along its pending create), then "Road". */
    private fun createOffline() = runBlocking {
        PlaylistCreateTask(cache, "Mix", null).run().getOrThrow()
        // single() also asserts that "Mix" is the only playlist at this point.
        val mix = cache.loadPlaylistsForUser(key).single()
        addTrackAsync(cache, mix.id, Track(id = "1", title = "Night Drive")).getOrThrow()
        Thread.sleep(2) // local ids come from the creation millisecond
        PlaylistCreateTask(cache, "Road", null).run().getOrThrow()
    }

    /** Lets WorkManager run the queued unique work and returns its state after the run. */
    private fun runQueuedSync(): WorkInfo {
        // Both edits go into one unique work named "playlist-sync"; single() fails if none or
        // several were enqueued.
        val work = WorkManager.getInstance(context).getWorkInfosForUniqueWork("playlist-sync").get().single()
        // The work waits on constraints that are never met on their own here; meeting them through
        // the test driver lets it run.
        WorkManagerTestInitHelper.getTestDriver(context)!!.setAllConstraintsMet(work.id)
        // Up to 500 rounds of idling the main looper plus a 10 ms sleep, so roughly five seconds
        // at least. It returns once the work has been attempted and is no longer RUNNING, which
        // covers both success and a re-enqueued retry.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            val info = WorkManager.getInstance(context).getWorkInfoById(work.id).get()!!
            if (info.runAttemptCount > 0 && info.state != WorkInfo.State.RUNNING) return info
            Thread.sleep(10)
        }
        error("the sync did not run")
    }

    @Test
    fun offlineCreateAndAddStoreBothAndQueueTheirMutationsAndTheSync() = runBlocking {
        createOffline()

        val stored = cache.loadPlaylistsForUser(key)
        // Mix holds track "1" and Road holds nothing, in creation order.
        assertEquals(listOf("Mix" to listOf("1"), "Road" to emptyList<String>()), stored.map { it.name to it.resolvedTracks.map(Track::id) })
        val queued = db.playlistDao().getPendingMutations(key)
        // Track "1" travels as the trackId of Mix's create_playlist entry rather than as a
        // separate entry; Road's create carries null.
        assertEquals(listOf("create_playlist" to "1", "create_playlist" to null), queued.map { it.type to it.trackId })
        val work = WorkManager.getInstance(context).getWorkInfosForUniqueWork("playlist-sync").get().single()
        // ENQUEUED, because nothing has met the work's constraints yet.
        assertEquals(WorkInfo.State.ENQUEUED, work.state)
    }

    @Test
    fun deletingAPlaylistWhoseCreateIsQueuedDropsItsMutationsInstead() = runBlocking {
        createOffline()
        val mix = cache.loadPlaylistsForUser(key).first { it.name == "Mix" }

        // The id is passed with a space on each side, and Mix is still expected to disappear.
        DeletePlaylistCoroutine(cache, " ${mix.id} ")().getOrThrow()
        assertEquals(listOf("Road"), cache.loadPlaylistsForUser(key).map { it.name })
        // Only Road's create is left: Mix's queued create, carrying track "1", is removed rather
        // than followed by a delete mutation.
        assertEquals(listOf("create_playlist" to "Road"), db.playlistDao().getPendingMutations(key).map { it.type to it.playlistName })
    }

    @Test
    fun theSyncSendsTheQueueInOrderAndClearsIt() = runBlocking {
        createOffline()

        // A successful run leaves no pending mutations for the user.
        assertEquals(WorkInfo.State.SUCCEEDED, runQueuedSync().state)
        assertEquals(emptyList<Any>(), db.playlistDao().getPendingMutations(key))
        // The server has them in the order they were made, Mix with its track.
        val onServer = cache.syncPlaylists().getOrThrow()
        // Read back from the server: Mix with one track and Road with none, matching what was made
        // offline.
        assertEquals(listOf("Mix" to 1, "Road" to 0), onServer.map { it.name to it.trackCount })
    }

    @Test
    fun aFailedMutationIsMarkedFailedAndKeptForTheRetry() = runBlocking {
        createOffline()
        // With the server down, the first mutation's request cannot succeed.
        server.stop()

        val info = runQueuedSync()
        // ENQUEUED, not FAILED: the work is scheduled to run again.
        assertEquals(WorkInfo.State.ENQUEUED, info.state)
        val queued = db.playlistDao().getPendingMutations(key)
        // The first fails and is marked; the sync stops there, so the second waits untouched.
        assertEquals(listOf(1, 0), queued.map { it.attempts })
        // The failure is recorded on the entry it belongs to.
        assertNotNull(queued.first().lastError)
    }
}

/**
 * From MainActivity (DjApplication's graph, the API stand-in, as MainActivityTest starts it), with no
 * network for the sync: a playlist created from a track's menu and a track removed from the open playlist show at once
 * and wait in the queue; when the network is back PlaylistSyncWorker sends both to the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1000dp-h800dp")
class PlaylistSyncFromMainActivityTest : FromMainActivity() {
    /**
     * Uses onAllNodesWithText, so a text shown several times still counts as shown.
     */
    private fun until(text: String) = rule.waitUntil(10_000) { rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    /** The clickable node [matcher] finds first by [pick] of its bounds. */
    private fun tap(matcher: SemanticsMatcher, pick: (androidx.compose.ui.geometry.Rect) -> Boolean) {
        val node = rule.onAllNodes(matcher).fetchSemanticsNodes().first { pick(it.boundsInRoot) }
        rule.onNode(SemanticsMatcher("tapped") { it.id == node.id }).performClick()
    }

    @Test
    fun editsMadeWithoutNetworkShowAtOnceAndReachTheServerWhenItIsBack() {
        // WorkManager is made synchronous before the activity exists, so every edit's sync work
        // goes through the test driver.
        synchronousWorkManager(app)
        val auth = graph.provider7.get() as AuthProvider
        val api = graph.provider1.get() as ApiService
        // Premium is paid first because every playlist feature sits behind it.
        PremiumAccount(server, auth).pay()
        val token = auth.getAuthToken()!!
        // The server starts with "Night mix" holding track "1", with "3" added after it, which the
        // first onServer check expects as ["1", "3"].
        runBlocking { api.addTrackToPlaylist("3", api.addPlaylist("Night mix", "1", token, "full").body()!!.playlist!!.id, token, "full") }
        // Maps each server playlist's name to its track ids in order.
        fun onServer() = runBlocking { api.fetchUserInfo("playlists", "", "full", token) }.body()!!.playlists!!
            .associate { it.name to it.resolvedTracks.map { t -> t.id } }

        // The activity is built only after the server data exists, so its first loads already see
        // "Night mix".
        Robolectric.buildActivity(MainActivity::class.java).setup()
        rule.onNodeWithText("Плейлисты").performClick()
        until("Night mix")
        rule.onNodeWithText("Night mix").performClick()
        until("Warehouse")

        // A new playlist from the first track's menu; the sheet lists it at once.
        val menu = hasContentDescription("Меню трека")
        // Index 0 opens the menu of the first track in the open playlist; that is the track the
        // new playlist receives, checked at the end as ["1"].
        rule.onAllNodes(menu)[0].performClick()
        until("Новый плейлист")
        rule.onNodeWithText("Новый плейлист").performClick()
        until("Создать плейлист")
        // The dialog has a single text field, the only node with a set-text action.
        rule.onNode(hasSetTextAction()).performTextInput("Evening")
        // The screen's and the sheet's loads are cached first (each edit below too): one cached between an edit's local
        // change and its queued entry would put the list from before it back.
        awaitPlaylistLoads()
        rule.onNodeWithText("Создать").performClick()
        // The dialog's closing marks the create as done on the device side.
        rule.waitUntil(10_000) { rule.onAllNodesWithText("Создать плейлист").fetchSemanticsNodes().isEmpty() }
        // Reopening the menu checks that the sheet already lists "Evening" before any sync has
        // run.
        rule.onAllNodes(menu)[0].performClick()
        until("Evening")
        Espresso.pressBack()
        until("Warehouse")
        // Edit mode (the top bar's button at the right), then the remove button on Warehouse's row.
        tap(hasClickAction() and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button)) { it.bottom <= 64f && it.left > 600f }
        val row = rule.onNodeWithText("Warehouse").fetchSemanticsNode().boundsInRoot
        awaitPlaylistLoads()
        // The remove button is a clickable sibling of the "Warehouse" text whose vertical centre
        // falls within that row's bounds.
        tap(hasClickAction() and hasAnySibling(hasText("Warehouse"))) { it.center.y in row.top..row.bottom }
        rule.waitUntil(10_000) { rule.onAllNodesWithText("Warehouse").fetchSemanticsNodes().isEmpty() }

        // Nothing reached the server: both edits wait in the queue, the sync for its network (the test WorkManager
        // meets that constraint only in runPlaylistSync).
        assertEquals(mapOf("Night mix" to listOf("1", "3")), onServer())
        val cache = graph.provider0.get() as PlaylistCache
        val queued = runBlocking { cache.playlistDao.getPendingMutations(cache.getCurrentUserId()!!) }
        // Both edits are queued in the order they were made: the create, then the removal.
        assertEquals(listOf("create_playlist", "remove_track"), queued.map { it.type })

        runPlaylistSync(app)
        // After the sync, "Night mix" has lost "3", which leaves ["1"], and "Evening" holds the
        // first track, "1".
        assertEquals(mapOf("Night mix" to listOf("1"), "Evening" to listOf("1")), onServer())
    }
}
