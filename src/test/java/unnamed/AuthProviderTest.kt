/*
 * Exercises AuthProvider's stored session. A token and user saved by one instance are read back by
 * a fresh instance on the same context, premium status is judged against the user's expiry day,
 * and a token left in SessionPrefs is moved across. FakeAndroidKeyStore is installed before each
 * test because the encrypted storage needs a key store.
 */
package unnamed

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.dj.android.data.model.PremiumStatus
import ru.dj.android.data.model.User

/** The sign-in session and the premium licence check, kept in the encrypted prefs dj_auth_prefs. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AuthProviderTest {
    private val context: Application = ApplicationProvider.getApplicationContext()
    private val settings by lazy { SessionPrefs(context) }

    @Before
    fun keystore() = FakeAndroidKeyStore.install()

    /**
     * Builds an active-premium user in which only the expiry day varies, given as an ISO date
     * string or null.
     */
    private fun user(expireDay: String?) =
        User(id = 42, name = "Ann", email = "ann@mail.example", premium = PremiumStatus(active = 1, expireDay = expireDay))

    @Test
    fun tokenAndUserSurviveANewProviderOnTheSameContext() {
        AuthProvider(context, settings).saveSession("tok-1", user("2099-01-31"))

        val again = AuthProvider(context, settings)
        assertEquals("tok-1", again.authToken)
        assertTrue(again.loggedInLiveData.value)
        // The user compares equal, so it survives storage field by field.
        assertEquals(user("2099-01-31"), again.userLiveData.value)

        again.clearSession()
        assertNull(AuthProvider(context, settings).authToken)
    }

    @Test
    fun premiumHoldsUntilTheExpiryDayAndNotAfter() {
        val auth = AuthProvider(context, settings)
        // With tomorrow as the expiry day premium holds. With yesterday or no day it does not,
        // even though active is 1.
        auth.saveSession("tok", user(LocalDate.now().plusDays(1).toString()))
        assertTrue(auth.isPremium())
        auth.saveSession("tok", user(LocalDate.now().minusDays(1).toString()))
        assertFalse(auth.isPremium())
        auth.saveSession("tok", user(null))
        assertFalse(auth.isPremium())
    }

    @Test
    fun aTokenLeftInTheOldSettingsMovesIntoTheAuthPrefs() {
        // commit() writes synchronously, so both values are stored before the provider is
        // constructed.
        settings.preferences.edit().putString("auth_token", "old").putString("user_password", "pw").commit()

        // Constructing the provider is enough to move the token across and remove both old keys,
        // the password included.
        assertEquals("old", AuthProvider(context, settings).authToken)
        assertNull(settings.preferences.getString("auth_token", null))
        assertNull(settings.preferences.getString("user_password", null))
    }
}
