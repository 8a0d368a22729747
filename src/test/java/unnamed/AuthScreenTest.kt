/*
 * Drives the Compose sign-in screen and the password reminder against a local DjStubServer through
 * a real AuthViewModel, which the screen finds in its view tree's ViewModelStoreOwner. setUp
 * registers and then logs out a user, so each test starts signed out with a known account. It also
 * places the view model in a private store so the screen picks up that exact instance. Content is
 * set on a Robolectric ComponentActivity, and because the view model's work completes
 * asynchronously, tests poll for each outcome with settle.
 */
package unnamed

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.test.core.app.ApplicationProvider
import com.vk.id.VKID
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.dj.android.stub.DjStubServer

/** The sign-in screen (VkontakteAuthScreen) and the password reminder on their view model against the API stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AuthScreenTest {
    @get:Rule val rule = createEmptyComposeRule()
    /**
     * Each test instance starts its own server, which stop() shuts down.
     */
    private val server = DjStubServer.start()
    private val app: Application = ApplicationProvider.getApplicationContext()
    private lateinit var auth: AuthProvider
    /**
     * Set by the screen's first callback when sign-in succeeds; the tests poll it.
     */
    private var signedIn = false

    @Before
    fun setUp() {
        val graph = AccountGraph(app, server)
        auth = graph.auth
        val repository = graph.repository
        runBlocking {
            // getOrThrow makes setUp fail at once if the server refuses registration or log-out,
            // instead of a test failing later for an unclear reason.
            repository.registerUser("Ann", "ann@mail.example", "secret-1").getOrThrow()
            repository.logout().getOrThrow()
        }
        val vm = AuthViewModel(repository, graph.session(), app)
        // The screen finds its view model in the store of its view's owner, as hiltViewModel() does.
        val owner = object : ViewModelStoreOwner {
            override val viewModelStore = ViewModelStore()
        }
        // Asking the provider once stores vm in owner's store under AuthViewModel, so the screen's
        // lookup returns this instance rather than building a new one.
        ViewModelProvider(owner, viewModelFactory { initializer { vm } })[AuthViewModel::class.java]
        // VKID is initialised here, before any test taps the VK ID button.
        VKID.init(app)
        // owner is a lateinit declared below and is assigned only after vm is in its store.
        this.owner = owner
    }

    private lateinit var owner: ViewModelStoreOwner

    private fun show(content: @Composable () -> Unit) {
        // setup() takes the activity through create, start and resume, so the content is actually
        // shown.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContentView(ComposeView(activity).apply {
            // The owner must be set before setContent so that composition finds the store holding
            // vm.
            setViewTreeViewModelStoreOwner(owner)
            setContent(content)
        })
    }

    /**
     * Only the first callback has an effect here: it records a successful sign-in in signedIn.
     */
    private fun showSignIn() = show { VkontakteAuthKt.VkontakteAuthScreen({ signedIn = true }, {}, {}, {}, null, currentComposer, 0) }

    @After
    fun stop() {
        // Clears the property the VK ID tests set, so it cannot leak into later tests.
        System.clearProperty("vkid.email")
        server.stop()
    }

    /**
     * Polls for up to 5 seconds, idling the main looper and then Compose between checks. It
     * returns quietly on timeout, so each caller asserts the condition itself.
     */
    private fun settle(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            rule.waitForIdle()
            Thread.sleep(10)
        }
    }

    /**
     * True when at least one node in the unmerged semantics tree carries the text.
     */
    private fun shown(text: String) = rule.onAllNodesWithTextCount(text) > 0

    private fun signIn(email: String, password: String) {
        // Each field is found by being editable and carrying its label text, "E-mail" or "Пароль".
        rule.onNode(hasSetTextAction() and hasText("E-mail")).performTextInput(email)
        rule.onNode(hasSetTextAction() and hasText("Пароль")).performTextInput(password)
        rule.onNodeWithText("Войти").performClick()
    }

    @Test
    fun signingInByEmailFromTheScreenSignsIn() {
        showSignIn()
        signIn("ann@mail.example", "secret-1")
        settle { signedIn }
        assertTrue(signedIn)
        assertNotNull(auth.getAuthToken())
    }

    @Test
    fun aWrongPasswordShowsTheApisReasonAndAnEmptyEmailTheFormsOwn() {
        showSignIn()
        // Tapping "Войти" with empty fields shows the form's own e-mail prompt.
        rule.onNodeWithText("Войти").performClick()
        settle { shown("Введите e-mail") }
        assertTrue(shown("Введите e-mail"))

        // The wrong-password message comes from the server's answer, and no token is stored.
        signIn("ann@mail.example", "wrong-1")
        settle { shown("Неверный e-mail или пароль") }
        assertTrue(shown("Неверный e-mail или пароль"))
        assertNull(auth.getAuthToken())
        assertTrue(!signedIn)
    }

    @Test
    fun vkIdSignInThroughTheStandInSignsIn() {
        showSignIn()
        // The vkid.email property supplies the e-mail for the VK ID sign-in. It is set after the
        // screen is shown but before the tap.
        System.setProperty("vkid.email", "vk@mail.example")
        rule.onNodeWithContentDescription("VK ID").performClick()
        settle { signedIn }
        assertTrue(signedIn)
        assertNotNull(auth.getAuthToken())
    }

    @Test
    fun vkIdWithoutAnEmailAsksForItInTheDialogThenSignsIn() {
        showSignIn()
        // With the property cleared in stop(), the VK ID sign-in stops at a dialog that asks for
        // an e-mail and a password.
        rule.onNodeWithContentDescription("VK ID").performClick()
        settle { shown("Продолжить") }
        // onLast picks the dialog's fields, because the sign-in form behind the dialog has fields
        // with the same labels.
        rule.onAllNodes(hasSetTextAction() and hasText("E-mail")).onLast().performTextInput("vk2@mail.example")
        rule.onAllNodes(hasSetTextAction() and hasText("Пароль")).onLast().performTextInput("secret-2")
        rule.onNodeWithText("Продолжить").performClick()
        settle { signedIn }
        assertTrue(signedIn)
        assertNotNull(auth.getAuthToken())
    }

    @Test
    fun thePasswordReminderShowsTheApisAnswerAndGoesBack() {
        var back = false
        // The reminder's first callback is its back action, which the test checks before sending
        // anything.
        show { ProfileScreen.ProfileContent({ back = true }, {}, null, currentComposer, 0) }
        // performScrollTo brings each node on screen before it is clicked or typed into.
        rule.onNodeWithText("Вернуться ко входу").performScrollTo().performClick()
        assertTrue(back)
        rule.onNode(hasSetTextAction()).performScrollTo().performTextInput("ann@mail.example")
        rule.onNodeWithText("Отправить").performScrollTo().performClick()
        settle { shown("Инструкции по восстановлению пароля отправлены на email") }
        assertTrue(shown("Инструкции по восстановлению пароля отправлены на email"))
    }
}

private fun androidx.compose.ui.test.junit4.ComposeTestRule.onAllNodesWithTextCount(text: String): Int =
    onAllNodes(hasText(text), useUnmergedTree = true).fetchSemanticsNodes().size
