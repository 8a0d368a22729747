package unnamed

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.espresso.Espresso
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.dj.android.DjApplication
import ru.dj.android.stub.DjStubServer
import ru.dj.android.ui.MainActivity
import ru.rustore.sdk.appupdate.manager.RuStoreAppUpdateManager
import ru.rustore.sdk.appupdate.model.AppUpdateInfo

/**
 * MainActivity as the manifest starts it (DjApplication's graph, the API stand-in), on a wide screen where the
 * main layout's rail shows the sections: it opens on the main screen, a tapped section shows, a link opens a playlist,
 * a track's menu adds it to a playlist, and a version policy above the app's asks for the update, which the app store
 * starts. On a phone the back key brings a section back home.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1000dp-h800dp")
class MainActivityTest {
    companion object {
        private lateinit var server: DjStubServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            FakeAndroidKeyStore.install()
            server = DjStubServer.start()
            System.setProperty(ApiHosts.PROPERTY, server.baseUrl())
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            System.clearProperty(ApiHosts.PROPERTY)
            server.stop()
        }
    }

    @get:Rule val rule = createEmptyComposeRule()
    private val app: DjApplication = ApplicationProvider.getApplicationContext()
    private val graph get() = app.generatedComponent() as SingletonComponent
    private val auth get() = graph.provider7.get() as AuthProvider

    private fun waitFor(text: String) = rule.waitUntil(10_000) { rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    /** A premium account (the playlists sit behind it) with a playlist holding the stand-in's track 1. */
    private fun accountWithPlaylist(): String {
        PremiumAccount(server, auth).pay()
        val response = runBlocking { (graph.provider1.get() as ApiService).addPlaylist("Night mix", "1", auth.getAuthToken()!!, "full") }
        return response.body()!!.playlist!!.id
    }

    @Test
    fun opensOnTheMainScreenAndATappedSectionShows() {
        accountWithPlaylist()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        listOf("Чарты", "Главная", "Плейлисты", "Поиск", "Радио", "Офлайн").forEach { rule.onAllNodesWithText(it).onFirst().assertExists() }
        assertEquals(MainViewModel.SECTION_HOME, activity.viewModel.section.value)
        rule.onNodeWithText("Плейлисты").performClick()
        waitFor("Night mix")
        assertEquals(MainViewModel.SECTION_PLAYLISTS, activity.viewModel.section.value)
    }

    @Test
    fun aLinkToAPlaylistOpensIt() {
        val id = accountWithPlaylist()
        Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("dj://playlist/$id"))).setup()
        // The opened playlist lists its tracks.
        waitFor("Night Drive")
    }

    @Test
    fun aPolicyAboveTheAppsVersionAsksForTheUpdateThatTheStoreStarts() {
        server.setMinVersionCode(200)
        RuStoreAppUpdateManager.offer(AppUpdateInfo(200, true))
        try {
            Robolectric.buildActivity(MainActivity::class.java).setup()
            // The check each start of the app makes (ProcessLifecycleOwner does not start under Robolectric).
            runBlocking { (graph.provider43.get() as AppVersionPolicyManager).fetchPolicy() }
            waitFor("Обновить")
            rule.onNodeWithText("Обновить").performClick()
            assertEquals(1, RuStoreAppUpdateManager.launches())
        } finally {
            server.setMinVersionCode(1)
            RuStoreAppUpdateManager.offer(null)
        }
    }

    /** On a phone home's top bar opens the menu; a section picked there goes back home with the back key, and home closes. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun onAPhoneTheBackKeyBringsASectionBackHome() {
        PremiumAccount(server, auth)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val menu = rule.onAllNodes(hasClickAction()).fetchSemanticsNodes().first { it.boundsInRoot.right <= 64f && it.boundsInRoot.bottom <= 64f }
        rule.onNode(SemanticsMatcher("menu button") { it.id == menu.id }).performClick()
        rule.onNodeWithText("Чарты").performClick()
        rule.waitForIdle()
        assertEquals(MainViewModel.SECTION_CHARTS, activity.viewModel.section.value)
        Espresso.pressBack()
        rule.waitForIdle()
        assertEquals(MainViewModel.SECTION_HOME, activity.viewModel.section.value)
        assertFalse(activity.isFinishing)
        Espresso.pressBackUnconditionally()
        assertTrue(activity.isFinishing)
    }

    private val api get() = graph.provider1.get() as ApiService

    private fun serverPlaylists() = runBlocking { api.fetchUserInfo("playlists", "", "full", auth.getAuthToken()!!) }
        .body()!!.playlists!!.associate { it.name to it.resolvedTracks.map { t -> t.id } }

    /** The menu of the open playlist's track [index]: the add-to-playlist sheet, its first row the new playlist. */
    private fun openTrackMenu(index: Int) {
        rule.onAllNodes(hasContentDescription("Track menu"))[index].performClick()
        waitFor("New playlist")
    }

    /**
     * A track's menu opens the add-to-playlist sheet: without premium its rows do nothing; with it, a new playlist takes
     * the track, and the sheet of another track adds that one to it, on the API stand-in.
     */
    @Test
    fun aTracksMenuCreatesAPlaylistAndAddsAnotherTrackToItOnlyWithPremium() {
        val account = PremiumAccount(server, auth, "menu@dj.example")
        val token = auth.getAuthToken()!!
        runBlocking {
            val id = api.addPlaylist("Night mix", "1", token, "full").body()!!.playlist!!.id
            api.addTrackToPlaylist("3", id, token, "full")
            api.addPlaylist("Road trip", "", token, "full")
        }
        Robolectric.buildActivity(MainActivity::class.java).setup()
        rule.onNodeWithText("Плейлисты").performClick()
        waitFor("Night mix")
        rule.onNodeWithText("Night mix").performClick()
        waitFor("Warehouse")
        // The back key closes the sheet (not the section).
        openTrackMenu(0)
        rule.onNodeWithText("New playlist").performClick()
        rule.onNodeWithText("Road trip").performClick()
        rule.onNodeWithText("Create a playlist").assertDoesNotExist()
        Espresso.pressBack()

        account.pay()
        openTrackMenu(0)
        rule.onNodeWithText("New playlist").performClick()
        waitFor("Create a playlist")
        // The requests run off the main thread, which Compose's idle does not wait for: the main looper runs until they land.
        rule.onNode(hasSetTextAction()).performTextInput("Evening")
        rule.onNodeWithText("Create").performClick()
        runMainLooperUntil(10_000) { "Evening" in serverPlaylists() }
        openTrackMenu(1)
        rule.onNodeWithText("Evening").performClick()
        runMainLooperUntil(10_000) { serverPlaylists()["Evening"]!!.size == 2 }
        assertEquals(mapOf("Night mix" to listOf("1", "3"), "Road trip" to emptyList(), "Evening" to listOf("1", "3")), serverPlaylists())
    }
}
