package unnamed

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The main screen (MainScreenContent.AdaptiveLayout): its sections' labels show and a tap reports the section. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MainScreenContentTest {
    @get:Rule val rule = createEmptyComposeRule()

    /** The open-menu action the compact card hands its content. */
    private var openMenu: (() -> Any?)? = null

    private fun show(onSection: (String) -> Unit) {
        @Suppress("UNCHECKED_CAST")
        val content = composableLambdaInstance(1, true, { open: Any?, _: Any?, _: Any? -> openMenu = open as () -> Any? })
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            MainScreenContent.AdaptiveLayout("Profile", "", { id: Any? -> onSection(id as String) }, OfflineState(), Modifier,
                false, {}, "home", content, currentComposer, 0)
        }
    }

    /** The compact card (a phone's width): the content opens the menu, which lists the sections; a tap reports one. */
    @Test
    fun compactMenuReportsTheTappedSection() {
        val picked = ArrayList<String>()
        show { picked += it }
        rule.runOnIdle { openMenu!!.invoke() }
        rule.onNodeWithText("Чарты").assertExists()
        rule.onNodeWithText("Радио").performClick()
        rule.waitForIdle()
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
}
