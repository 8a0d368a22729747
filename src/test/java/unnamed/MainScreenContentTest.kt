/*
 * Renders MainScreenContent.AdaptiveLayout directly in a bare ComponentActivity, handing it a
 * content lambda built as a ComposableLambda. The compact and wide tests only record the section
 * ids that the layout reports. The compact test first captures the open-menu action that the
 * layout passes to the content, and invokes it. The last test wires the layout to a MainViewModel
 * built on TestGraph and a DjStubServer, and checks that the shown section follows the taps.
 */
package unnamed

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import androidx.work.testing.WorkManagerTestInitHelper
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.dj.android.stub.DjStubServer

/**
 * The main screen (MainScreenContent.AdaptiveLayout): its sections' labels show and a tap reports the section; with
 * MainViewModel (against the API stand-in) it opens on home and a tapped section is the one shown.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MainScreenContentTest {
    /**
     * An empty rule: each test sets content on its own activity, and the rule only finds and taps
     * nodes.
     */
    @get:Rule val rule = createEmptyComposeRule()

    /** The open-menu action the compact card hands its content. */
    private var openMenu: (() -> Any?)? = null

    private fun show(onSection: (String) -> Unit) {
        @Suppress("UNCHECKED_CAST")
        val content = composableLambdaInstance(1, true, { open: Any?, _: Any?, _: Any? -> openMenu = open as () -> Any? })
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            // The reported id is cast to String and forwarded, and the shown section stays fixed
            // at home, so taps never change what the layout shows.
            MainScreenContent.AdaptiveLayout("Profile", "", { id: Any? -> onSection(id as String) }, OfflineState(), Modifier,
                false, {}, "home", content, currentComposer, 0)
        }
    }

    /**
     * The compact card (a phone's size: the menu's «Офлайн» row sits above the bottom, below the other rows): the content
     * opens the menu, which lists the sections; a tap reports one.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun compactMenuReportsTheTappedSection() {
        val picked = ArrayList<String>()
        show { picked += it }
        // runOnIdle makes sure composition has set openMenu before it is invoked; the !! fails the
        // test if it never was.
        rule.runOnIdle { openMenu!!.invoke() }
        rule.onNodeWithText("Чарты").assertExists()
        rule.onNodeWithText("Радио").performClick()
        rule.waitForIdle()
        // Exactly one entry, radio: one tap reported once.
        assertEquals(listOf("radio"), picked)
    }

    /** The wide layout (a tablet's width): the rail shows the sections and reports the tapped one. */
    @Test
    @Config(qualifiers = "w1000dp-h800dp")
    fun railReportsTheTappedSection() {
        val picked = ArrayList<String>()
        show { picked += it }
        rule.onNodeWithText("Главная").assertExists()
        rule.onNodeWithText("Плейлисты").performClick()
        rule.waitForIdle()
        assertEquals(listOf("playlists"), picked)
    }

    /** The rail with MainViewModel's section: home first, a tapped section shows in its place. */
    @Test
    @Config(qualifiers = "w1000dp-h800dp")
    fun railSwitchesTheViewModelsSection() {
        val server = DjStubServer.start()
        try {
            val vm = mainViewModel(server)
            // The body reads the section itself, so its text proves the view model's value
            // changed, not only the layout.
            val body: @Composable (Any?) -> Unit = { Text("section " + vm.section.collectAsState().value) }
            val content = body as Any as ComposableLambda
            Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
                // Taps go to selectSection, and the collected section feeds back into the layout,
                // closing the loop.
                MainScreenContent.AdaptiveLayout("Profile", "", { id: Any? -> vm.selectSection(id as String) }, OfflineState(),
                    Modifier, false, {}, vm.section.collectAsState().value, content, currentComposer, 0)
            }
            rule.onNodeWithText("section home").assertExists()
            rule.onNodeWithText("Чарты").performClick()
            rule.onNodeWithText("section charts").assertExists()
        } finally {
            graph.close()
        }
    }

    private fun mainViewModel(server: DjStubServer): MainViewModel {
        val app: Application = ApplicationProvider.getApplicationContext()
        // Test WorkManager is initialised before the graph is built.
        WorkManagerTestInitHelper.initializeTestWorkManager(app)
        // Signed out, on Retrofit at the stand-in's address (ApiHosts is not pointed at it).
        graph = TestGraph(app, server, signedIn = false, base = server.baseUrl())
        // with(graph) reads auth, repository and player off the graph for the constructor.
        return with(graph) { MainViewModel(auth, repository, player) }
    }

    private lateinit var graph: TestGraph
}
