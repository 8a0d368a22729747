/*
 * Runs AuthViewModel against a local DjStubServer through AccountGraph's repository and session,
 * and observes its state flows rather than a screen. Work the view model starts completes later on
 * the main looper, so each step is followed by settle with a condition on the state. VK ID sign-in
 * is driven by calling VKID.authorize with a callback that forwards to the view model.
 */
package unnamed

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.vk.id.AccessToken
import com.vk.id.VKID
import com.vk.id.VKIDAuthFail
import com.vk.id.auth.VKIDAuthCallback
import com.vk.id.auth.VKIDAuthParams
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.dj.android.stub.DjStubServer

/** Sign-in, registration, VK ID and log-out through AuthViewModel, DjRepository and real Retrofit against the stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AuthViewModelTest {
    private val server = DjStubServer.start()
    private val app: Application = ApplicationProvider.getApplicationContext()
    private lateinit var auth: AuthProvider
    private lateinit var vm: AuthViewModel

    @Before
    fun setUp() {
        val graph = AccountGraph(app, server)
        auth = graph.auth
        vm = AuthViewModel(graph.repository, graph.session(), app)
    }

    @After
    fun stop() = server.stop()

    /** Runs the main looper until the view model's work is done. */
    private fun settle(done: () -> Boolean) {
        // Waits at most 5 seconds. The extra idle after the loop runs any tasks posted as the
        // condition became true.
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * A null email clears vkid.email, so the VK flow yields no e-mail and the view model asks for
     * one instead of signing in.
     */
    private fun vkSignIn(email: String?) {
        if (email == null) System.clearProperty("vkid.email") else System.setProperty("vkid.email", email)
        VKID.init(app)
        // runBlocking waits only for authorize to return; the view model's own follow-up work is
        // settled afterwards.
        runBlocking {
            VKID.instance.authorize(object : VKIDAuthCallback {
                // A successful authorisation hands its access token to the view model, and a
                // failure asks the view model to show the error.
                override fun onAuth(accessToken: AccessToken) = vm.signInWithVkontakte(accessToken)
                override fun onFail(fail: VKIDAuthFail) = vm.showVkontakteAuthorizationError()
            }, VKIDAuthParams.Builder().setScopes(setOf("email")).build())
        }
        // Stops on either outcome, because a missing e-mail leaves the user unauthorised but with
        // a pending registration.
        settle { vm.authorized.value || vm.pendingRegistration.value != null }
    }

    @Test
    fun registrationThenSignInAndLogOutClearsTheToken() {
        // Registration alone signs the user in and leaves a token stored.
        vm.register("Ann", "ann@mail.example", "secret-1")
        settle { vm.authorized.value }
        assertNotNull(auth.getAuthToken())
        // Log-out drops the stored token, and a later e-mail sign-in stores a new one.
        vm.logout()
        settle { !vm.authorized.value }
        assertNull(auth.getAuthToken())

        vm.signIn("ann@mail.example", "secret-1")
        settle { vm.authorized.value }
        assertNotNull(auth.getAuthToken())
        vm.logout()
        settle { !vm.authorized.value }
        assertNull(auth.getAuthToken())
    }

    @Test
    fun aBadPasswordShowsTheApisReason() {
        vm.register("Ann", "ann@mail.example", "secret-1")
        settle { vm.authorized.value }
        vm.logout()
        settle { !vm.authorized.value }

        vm.signIn("ann@mail.example", "wrong-1")
        // The message is the server's own reason text, and a refused sign-in stores no token.
        settle { vm.errorMessage.value != null }
        assertEquals("Неверный e-mail или пароль", vm.errorMessage.value)
        assertFalse(vm.authorized.value)
        assertNull(auth.getAuthToken())
    }

    @Test
    fun vkSignInWithTheEmailSharedSignsIn() {
        vkSignIn("vk@mail.example")
        assertTrue(vm.authorized.value)
        assertNull(vm.pendingRegistration.value)
        assertNotNull(auth.getAuthToken())
    }

    @Test
    fun vkSignInWithoutAnEmailAsksForItThenRegisters() {
        vkSignIn(null)
        assertFalse(vm.authorized.value)
        assertNotNull(vm.pendingRegistration.value)

        // A three-character password is rejected at once, with no settle needed, using the
        // validation_password_short string, and the pending registration remains.
        vm.completeVkontakteRegistration("vk2@mail.example", "123")
        assertEquals(app.getString(ru.dj.android.R.string.validation_password_short), vm.registrationError.value)
        // A valid password completes the registration, which clears the pending state and stores a
        // token.
        vm.completeVkontakteRegistration("vk2@mail.example", "secret-2")
        settle { vm.authorized.value }
        assertTrue(vm.authorized.value)
        assertNull(vm.pendingRegistration.value)
        assertNotNull(auth.getAuthToken())
    }

    @Test
    fun passwordReminderShowsTheApisAnswer() {
        vm.register("Ann", "ann@mail.example", "secret-1")
        settle { vm.authorized.value }

        vm.sendReset("nobody@mail.example", "", "")
        settle { vm.resultMessage.value != null }
        assertEquals("Пользователь с таким e-mail не найден", vm.resultMessage.value)
        vm.sendReset("ann@mail.example", "", "")
        // Waits for the message to change, because resultMessage is already non-null from the
        // first reminder.
        settle { vm.resultMessage.value != "Пользователь с таким e-mail не найден" }
        assertEquals("Инструкции по восстановлению пароля отправлены на email", vm.resultMessage.value)
    }
}
