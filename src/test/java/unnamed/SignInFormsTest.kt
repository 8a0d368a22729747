/*
 * Drives MainActivity's signed-out forms with the Compose rule inherited from FromMainActivity,
 * against accounts the DjStubServer holds. until() polls the main looper until a text appears.
 * type() fills the last editable field that carries a label. So the UI moves between pages through
 * clicks, typing and waits taken in order. The VK test sets a system property for the name VK ID
 * returns and clears it in finally.
 */
package unnamed

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.dj.android.ui.MainActivity

/** The signed-out forms, from MainActivity against the API stand-in: the error banner and VK ID's e-mail step. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class SignInFormsTest : FromMainActivity() {
    /**
     * Read from graph on each use and cast, so clearSession acts on the app's own session.
     */
    private val auth get() = graph.provider7.get() as AuthProvider

    private fun until(text: String) =
        runMainLooperUntil(20_000) { rule.waitForIdle(); rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    /**
     * onLast picks the last match, so when an earlier page's field with the same label is still in
     * the tree, the newest one gets the text.
     */
    private fun type(label: String, text: String) = rule.onAllNodes(hasSetTextAction() and hasText(label)).onLast().performTextInput(text)

    /** On a phone the bottom links stay clear of the banner that a refusal leaves on the page. */
    @Test
    fun afterAWrongPasswordTheReminderOpensAndAfterATakenEmailSignInReturns() {
        PremiumAccount(server, auth, "taken@dj.example")
        auth.clearSession()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        type("E-mail", "taken@dj.example")
        type("Пароль", "wrong-1")
        rule.onNodeWithText("Войти").performClick()
        until("Неверный e-mail или пароль")
        rule.onNodeWithText("Забыли пароль?").performClick()
        until("Восстановление пароля")
        rule.onNodeWithText("Вернуться ко входу").performClick()
        // From the sign-in page on to registration, where the same e-mail is refused.
        rule.onNodeWithText("Регистрация").performClick()
        type("Имя", "Ann")
        type("E-mail", "taken@dj.example")
        type("Пароль", "secret-1")
        rule.onNodeWithText("Зарегистрироваться").performClick()
        until("Этот e-mail уже зарегистрирован")
        rule.onNodeWithText("Вернуться ко входу").performClick()
        until("Забыли пароль?")
    }

    /**
     * VK shares no e-mail: the e-mail step registers the account under VK's name, and the next time reaches it again.
     * Wide: on a phone a dialog's focused field keeps Compose from getting idle here (its window lays out every frame).
     */
    @Test
    @Config(qualifiers = "w1000dp-h800dp")
    fun aVkSignInWithoutAnEmailTwiceReachesTheSameAccountWithVksName() {
        System.setProperty("vkid.name", "Вера Котова")
        try {
            Robolectric.buildActivity(MainActivity::class.java).setup()
            // The same VK sign-in runs twice, and each round ends signed out so the next starts
            // again from the sign-in form.
            val ids = (1..2).map {
                until("Войти")
                rule.onNodeWithContentDescription("VK ID").performClick()
                until("Продолжить")
                type("E-mail", "vera@dj.example")
                type("Пароль", "secret-1")
                rule.onNodeWithText("Продолжить").performClick()
                until("Вера Котова")
                // Asks the API for the signed-in user with the session's token, so the account id
                // comes from the server and not from the screen.
                val user = runBlocking { (graph.provider1.get() as ApiService).fetchUserInfo("", "", null, auth.getAuthToken()!!) }.body()!!.user!!
                auth.clearSession()
                user.id
            }
            assertEquals(ids[0], ids[1])
        } finally {
            // Cleared even when the test fails, so later tests get no VK name.
            System.clearProperty("vkid.name")
        }
    }
}
