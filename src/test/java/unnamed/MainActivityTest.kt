package unnamed

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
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
 * and a version policy above the app's asks for the update, which the app store starts. On a phone the back key brings a
 * section back home.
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
}
