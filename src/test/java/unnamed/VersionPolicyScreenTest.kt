/*
 * Composes ConsentComponents.ConsentOptions for two ActivePolicy states in one Robolectric
 * activity and counts clicks on its update and check-again buttons through two lambdas.
 */
package unnamed

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.currentComposer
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

/** The version policy's update options (ConsentComponents.ConsentOptions). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VersionPolicyScreenTest {
    @get:Rule val rule = createEmptyComposeRule()

    @Test
    fun anUpdateNamesTheStoreAndItsButtonsActUntilOneIsWorking() {
        var updates = 0
        var checks = 0
        // The empty rule launches nothing, so the test builds the activity; setting content on it
        // again replaces the first state.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            // In the app the options sit in the dialog's column (ConsentSectionContent).
            Column { ConsentComponents.ConsentOptions(
                ActivePolicy(ActionEvent("google_play", 200), false, false, false, false), { updates++ }, { checks++ },
                currentComposer, 0,
            ) }
        }
        // The store in ActionEvent, google_play here, chooses the message; the text asks to update
        // in Google Play to continue.
        rule.onNodeWithText("Чтобы продолжить, обновите приложение в Google Play.").assertExists()
        rule.onNodeWithText("Обновить").performClick()
        rule.onNodeWithText("Проверить снова").performClick()
        // Each button called its own lambda once.
        assertEquals(1 to 1, updates to checks)

        // While the update launches, both buttons are locked.
        activity.setContent {
            Column { ConsentComponents.ConsentOptions(
                ActivePolicy(ActionEvent("rustore", 200), false, false, true, false), { updates++ }, { checks++ },
                currentComposer, 0,
            ) }
        }
        // Only the check button is clicked in the locked state; the counts staying at 1 and 1 is
        // the proof that it ignored the click.
        rule.onNodeWithText("Проверить снова").performClick()
        assertEquals(1 to 1, updates to checks)
    }
}
