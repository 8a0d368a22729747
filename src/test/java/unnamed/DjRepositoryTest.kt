/*
 * Calls DjRepository directly against a local DjStubServer. It covers e-mail sign-in and log-out,
 * a 401 on user info, parsing of the available-charts map, and account deletion refused while
 * auto-renewal is on. setUp registers a user and then clears the session, so every test starts
 * signed out with a known account.
 */
package unnamed

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.dj.android.data.model.ChartFilterKey
import ru.dj.android.stub.DjStubServer

/** Sign-in, the session on 401, the charts map and account deletion, through DjRepository and real Retrofit against the stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DjRepositoryTest {
    private val server = DjStubServer.start()
    private val app: Application = ApplicationProvider.getApplicationContext()
    private lateinit var auth: AuthProvider
    private lateinit var repository: DjRepository

    @Before
    fun setUp() {
        // This test starts WorkManager itself.
        val graph = AccountGraph(app, server, testWorkManager = false)
        auth = graph.auth
        repository = graph.repository
        // The registration result is not checked, and clearSession drops the token it saved.
        runBlocking { repository.registerUser("Ann", "ann@mail.example", "secret-1") }
        auth.clearSession()
    }

    @After
    fun stop() = server.stop()

    @Test
    fun emailSignInGivesATokenAWrongPasswordTheServersReasonAndLogOutDropsIt() = runBlocking {
        val wrong = repository.loginWithEmail("ann@mail.example", "nope-123")
        // The failed Result's message carries the server's text for the wrong password, and no
        // token is kept.
        assertEquals("Неверный e-mail или пароль", wrong.exceptionOrNull()?.message)
        assertNull(repository.getAuthToken())

        val token = repository.loginWithEmail("ann@mail.example", "secret-1").getOrThrow()
        assertEquals(token, repository.getAuthToken())

        // Initialised with a default configuration just before logout, the only call that follows
        // it.
        WorkManager.initialize(app, Configuration.Builder().build())
        assertTrue(repository.logout().isSuccess)
        assertNull(repository.getAuthToken())
    }

    @Test
    fun unauthorizedUserInfoClearsTheSession() = runBlocking {
        auth.saveAuthToken("stale-token")

        // A 401 surfaces as UnauthorizedException and also clears the stored token.
        assertTrue(repository.fetchUserInfo().exceptionOrNull() is UnauthorizedException)
        assertNull(repository.getAuthToken())
    }

    @Test
    fun chartsAvailableParseByYearMonthAndTypeSkippingBadKeys() = runBlocking {
        // Keys are year, month and type. The entries for December 2026 come from the server's
        // data.
        val charts = repository.fetchAvailableCharts().getOrThrow().styleIdsByFilter
        assertEquals(listOf(1L, 3L), charts[ChartFilterKey(2026, 12, 1)])
        assertEquals(listOf(2L), charts[ChartFilterKey(2026, 12, 2)])

        // Worked example: "3" → "1" → "7" gives ChartFilterKey(3, 1, 7), where "10" becomes 10L
        // and "x" is dropped. Type key "y" and year key "z" are not numbers, so their entries
        // produce nothing.
        val parsed = DjRepository.parseChartsAvailability(mapOf("3" to mapOf("1" to mapOf("7" to listOf("10", "x"), "y" to listOf("5"))), "z" to emptyMap()))
        assertEquals(mapOf(ChartFilterKey(3, 1, 7) to listOf(10L)), parsed.styleIdsByFilter)
    }

    @Test
    fun accountDeletionIsRefusedWhileAutoRenewalIsOn() = runBlocking {
        repository.loginWithEmail("ann@mail.example", "secret-1").getOrThrow()
        // After markPaid, deletion with the right password is refused, and the account still
        // answers user info.
        server.markPaid("ann@mail.example")

        assertTrue(repository.deleteAccount("secret-1").exceptionOrNull() is AutoRenewalEnabledException)
        assertTrue(repository.fetchUserInfo().isSuccess)
    }
}
