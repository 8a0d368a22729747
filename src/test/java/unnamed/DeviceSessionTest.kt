/*
 * Checks AndroidDeviceSession.acquireLease against a local DjStubServer, using Retrofit's
 * ContentApi and an AuthProvider holding a fresh token. The first session succeeds and records a
 * lease id in the shared LocalCache. A second session with another token for the same account
 * fails with DeviceConflict and publishes the server's conflict code to its own listener.
 */
package unnamed

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import ru.dj.android.data.model.AuthResponse
import ru.dj.android.stub.DjStubServer

/** The foreground lease: the first device acquires it; a second device of the account is refused and shown the conflict. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeviceSessionTest {
    private val server = DjStubServer.start()
    private val app: Application = ApplicationProvider.getApplicationContext()

    @After
    fun stop() = server.stop()

    /**
     * Registers or logs in with one fixed form and returns the token. Both calls use the same
     * e-mail, so the two tokens belong to one account.
     */
    private fun token(path: String) = OkHttpClient().newCall(
        Request.Builder().url(server.baseUrl() + path).post(
            FormBody.Builder().add("email", "a@b.ru").add("name", "Ann").add("password", "secret1").build(),
        ).build(),
    ).execute().use { Gson().fromJson(it.body!!.string(), AuthResponse::class.java).authToken!! }

    @Test
    fun firstDeviceHoldsTheLeaseAndTheSecondIsShownTheConflict() {
        val api = Retrofit.Builder().baseUrl(server.baseUrl()).addConverterFactory(GsonConverters).build().create(ContentApi::class.java)
        // Installed before the first AuthProvider is built.
        FakeAndroidKeyStore.install()
        val cache = LocalCache(app)
        // Each session gets its own AuthProvider holding the given token, but all sessions share
        // cache, where the lease id is kept.
        fun session(token: String, listener: DeviceConflictListener) = AndroidDeviceSession(
            api, AuthProvider(app, SessionPrefs(app)).apply { saveAuthToken(token) }, cache, DeviceInfoProvider(app, cache), listener, Gson(),
        )
        val first = DeviceConflictListener()
        val second = DeviceConflictListener()

        // The token is fetched before the session is built, so registration happens first.
        assertTrue(runBlocking { session(token("app/register"), first).acquireLease() }.isSuccess)
        assertNotNull(cache.getLeaseId())
        assertNull(first.state.value)

        // acquireLease does not throw here; it reports the refusal as a failed Result carrying the
        // exception.
        val refused = runBlocking { session(token("app/login"), second).acquireLease() }
        assertTrue(refused.exceptionOrNull() is DeviceConflict)
        assertEquals("APP_ACTIVE_ON_ANOTHER_DEVICE", second.state.value!!.code)
    }
}
