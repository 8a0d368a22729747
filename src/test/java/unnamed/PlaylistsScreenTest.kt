/*
 * Composes the playlists screen and the add-to-playlist sheet on a ComponentActivity. Each runs on
 * a fresh PlaylistsViewModel wired from a TestGraph with a signed-in account, and edits are
 * checked both on screen and on DjStubServer. Edits are queued locally, so every server check
 * comes after runPlaylistSync, and awaitLoads lets the screen's own network loads finish before an
 * edit. The offline-download test releases the playlist's download work through WorkManager's test
 * driver and waits for it to succeed.
 */
package unnamed

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasParent
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.dj.android.data.model.Track
import ru.dj.android.stub.DjStubServer

/** The playlists screen (PlaylistComposables) on PlaylistsViewModel, against the API stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w400dp-h900dp")
class PlaylistsScreenTest {
    @get:Rule val rule = createEmptyComposeRule()
    private val context: Application = ApplicationProvider.getApplicationContext()
    private val server = DjStubServer.start()
    private lateinit var graph: TestGraph
    private lateinit var account: PremiumAccount
    private lateinit var auth: AuthProvider
    private lateinit var api: ApiService
    private lateinit var offline: OfflineRepository
    /**
     * Each call builds a new view model from the graph's parts, so a screen never inherits
     * another's ui state.
     */
    private lateinit var newViewModel: () -> PlaylistsViewModel

    @Before
    fun setUp() {
        synchronousWorkManager(context)
        graph = TestGraph(context, server)
        auth = graph.auth
        account = graph.account!!
        api = graph.api
        offline = graph.offline
        // Every test starts with "Night mix" holding track "1" on the server, before any screen
        // loads.
        runBlocking { api.addPlaylist("Night mix", "1", auth.getAuthToken()!!, "full") }
        newViewModel = { with(graph) { PlaylistsViewModel(repository, player, positions, offline, flags, context) } }
    }

    @After
    fun stop() = graph.close()

    private fun waitFor(text: String) = rule.waitUntil(10_000) { rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    private fun waitForDescription(text: String) =
        rule.waitUntil(10_000) { rule.onAllNodes(hasContentDescription(text)).fetchSemanticsNodes().isNotEmpty() }

    /**
     * Maps each playlist's name on the server to its track ids in order.
     */
    private fun serverPlaylists() = runBlocking { api.fetchUserInfo("playlists", "", "full", auth.getAuthToken()!!) }
        .body()!!.playlists!!.associate { it.name to it.resolvedTracks.map { t -> t.id } }

    /**
     * The screen's own loads (its view model starts three) all answered and cached: one answered after an edit would show
     * the list from before it.
     */
    private fun awaitLoads() = runMainLooperUntil(10_000) {
        // Each round lets Compose go idle, then requires that OkHttp has no running calls and the
        // session's sync lock is not held.
        rule.waitForIdle()
        (graph.retrofit.callFactory() as OkHttpClient).dispatcher.runningCallsCount() == 0 && !graph.session.syncLock.isLocked
    }

    /**
     * The activity is built once, on first use; later show calls replace its content rather than
     * building another.
     */
    private val activity by lazy { Robolectric.buildActivity(ComponentActivity::class.java).setup().get() }

    private fun show(screen: @androidx.compose.runtime.Composable () -> Unit) = activity.setContent { screen() }

    private fun showScreen(viewModel: PlaylistsViewModel = newViewModel()) =
        show { PlaylistsScreen(viewModel, null, "Pat", null, {}, {}, {}) }

    /** The sheet that adds [track] to [playlist]. */
    private fun addToPlaylist(track: Track, playlist: String) {
        // The sheet gets its own view model. The test waits for trackToAdd to be set before
        // tapping and for it to clear after, which marks the add as handled.
        val viewModel = newViewModel()
        show { AddToPlaylistSheet(track, {}, viewModel) }
        waitFor(playlist)
        rule.waitUntil(10_000) { viewModel.uiState.value.trackToAdd != null }
        rule.onNodeWithText(playlist).performClick()
        runMainLooperUntil(10_000) { viewModel.uiState.value.trackToAdd == null }
    }

    /** The top bar's buttons: back on the left; on the right create (no playlist open) or edit mode (one open). */
    private fun topBarButton(right: Boolean) {
        // Icon buttons (the main layout's header beside them has clickables of its own).
        val node = rule.onAllNodes(hasClickAction() and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button)).fetchSemanticsNodes()
            .first { it.boundsInRoot.bottom <= 64f && (it.boundsInRoot.left > 200f) == right }
        // Among role-Button clickables ending within 64 px of the top, a left edge beyond 200 px
        // separates the right-hand button from back on the 400dp-wide screen.
        rule.onNode(SemanticsMatcher("top bar button") { it.id == node.id }).performClick()
    }

    @Test
    fun aTrackAddedAndRemovedAndAPlaylistDeletedShowOnTheScreenAndTheServer() {
        account.pay() // every playlist feature sits behind Premium (FeatureFlags)
        // "Road trip" starts on the server with track "3".
        runBlocking { api.addPlaylist("Road trip", "3", auth.getAuthToken()!!, "full") }
        addToPlaylist(Track(id = "1", title = "Night Drive", artist = "DJ Flat"), "Road trip")
        runPlaylistSync(context)
        // The added track goes after the existing one: ["3", "1"].
        assertEquals(listOf("3", "1"), serverPlaylists()["Road trip"])
        showScreen()
        waitFor("Road trip")
        awaitLoads()
        rule.onNodeWithText("Road trip").performClick()
        waitFor("Night Drive")
        rule.onNodeWithText("Warehouse").assertExists()

        // Edit mode, opened while "Road trip" is open.
        topBarButton(right = true)
        // The remove button on the track's row.
        val row = rule.onNodeWithText("Warehouse").fetchSemanticsNode().boundsInRoot
        // The remove button is the clickable sibling of the "Warehouse" text whose centre lies
        // within that row's vertical bounds.
        val remove = rule.onAllNodes(hasClickAction() and hasAnySibling(hasText("Warehouse"))).fetchSemanticsNodes()
            .first { it.boundsInRoot.center.y in row.top..row.bottom }
        rule.onNode(SemanticsMatcher("remove button") { it.id == remove.id }).performClick()
        rule.waitUntil(10_000) { rule.onAllNodesWithText("Warehouse").fetchSemanticsNodes().isEmpty() }
        runPlaylistSync(context)
        // Removing "Warehouse" leaves only "1" on the server after the sync.
        assertEquals(listOf("1"), serverPlaylists()["Road trip"])

        // Deleting from the list asks first.
        topBarButton(right = false)
        waitFor("Night mix")
        awaitLoads()
        // The delete control is the clickable child of the "Road trip" row that has no content
        // description.
        val deleteButton = hasClickAction() and hasParent(hasText("Road trip")) and
            SemanticsMatcher.keyNotDefined(SemanticsProperties.ContentDescription)
        rule.onNode(deleteButton).performClick()
        waitFor("Удалить плейлист?")
        // Nothing has been deleted before the dialog is confirmed.
        assertEquals(setOf("Night mix", "Road trip"), serverPlaylists().keys)
        rule.onNodeWithText("Удалить").performClick()
        rule.waitUntil(10_000) { rule.onAllNodesWithText("Road trip").fetchSemanticsNodes().isEmpty() }
        runPlaylistSync(context)
        assertEquals(setOf("Night mix"), serverPlaylists().keys)
    }

    /** A playlist with no tracks yet can be tapped in the sheet and takes the track. */
    @Test
    fun aTrackGoesIntoAnEmptyPlaylist() {
        account.pay()
        // An empty track string creates a playlist with no tracks.
        runBlocking { api.addPlaylist("Empty", "", auth.getAuthToken()!!, "full") }
        addToPlaylist(Track(id = "2", title = "Warehouse"), "Empty")
        runPlaylistSync(context)
        assertEquals(listOf("2"), serverPlaylists()["Empty"])
    }

    /**
     * Opens "Night mix", taps its download icon described "Не загружен", and confirms the dialog.
     */
    private fun switchNightMixOffline() {
        showScreen()
        waitFor("Night mix")
        rule.onNodeWithText("Night mix").performClick()
        waitFor("Night Drive")
        rule.onNode(hasContentDescription("Не загружен")).performClick()
        waitFor("Загрузить все треки плейлиста, чтобы слушать без интернета?")
        rule.onNodeWithText("Загрузить").performClick()
    }

    @Test
    fun withPremiumAPlaylistGoesOfflineShowingItsProgressWithoutItIsRefused() {
        switchNightMixOffline()
        rule.waitForIdle()
        // Without Premium nothing is saved for offline and the icon stays unchanged.
        assertEquals(emptyList<TrackSection>(), offline.savedPlaylists)
        rule.onNode(hasContentDescription("Не загружен")).assertExists()

        account.pay()
        switchNightMixOffline()
        // With Premium the icon first shows the waiting description, before its work has run.
        waitForDescription("Ждёт загрузки")
        // The download is unique work whose name comes from ConfigService.workName("1"); single()
        // expects exactly one.
        val work = WorkManager.getInstance(context).getWorkInfosForUniqueWork(ConfigService.workName("1")).get().single()
        // Only after its constraints are met does the download work run, and it gets up to 30 s to
        // succeed before the icon is expected to show "Загружен".
        WorkManagerTestInitHelper.getTestDriver(context)!!.setAllConstraintsMet(work.id)
        rule.waitUntil(30_000) { WorkManager.getInstance(context).getWorkInfoById(work.id).get()!!.state == WorkInfo.State.SUCCEEDED }
        waitForDescription("Загружен")
    }
}
