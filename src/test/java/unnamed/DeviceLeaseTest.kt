/*
 * Checks the device lease through DeviceSessionInterceptor. With the server requiring a lease, the
 * first client's user-info call ends with 200 after the interceptor claims the device through
 * PlaybackController. A client carrying a second token for the same account then gets 409, and the
 * server's conflict code is reported to that client's DeviceConflictListener. Requests reach the
 * local DjStubServer through ApiHosts.resolve while ApiHosts.PROPERTY points at it.
 */
package unnamed

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.dj.android.data.model.AuthResponse
import ru.dj.android.stub.DjStubServer

/** The single-device lease: a 428 makes the app claim the device; a second device then hears of the conflict. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeviceLeaseTest {
    private val server = DjStubServer.start()
    private val gson = Gson()
    private val cache = LocalCache(ApplicationProvider.getApplicationContext())

    @After
    fun stop() {
        server.stop()
        System.clearProperty(ApiHosts.PROPERTY)
    }

    /**
     * Posts the fixed form to register or log in and returns authToken from the JSON. The !!
     * operators fail the test on an empty body or a missing token.
     */
    private fun token(path: String) = OkHttpClient().newCall(
        Request.Builder().url(ApiHosts.resolve("https://api.example/$path")).post(
            FormBody.Builder().add("email", "a@b.ru").add("name", "Ann").add("password", "secret1").build(),
        ).build(),
    ).execute().use { gson.fromJson(it.body!!.string(), AuthResponse::class.java).authToken!! }

    /**
     * Each client gets its own interceptor and controller but shares cache, so a lease stored
     * through one is visible to the others.
     */
    private fun device(listener: DeviceConflictListener) = OkHttpClient.Builder().addInterceptor(
        DeviceSessionInterceptor(
            gson, listener,
            PlaybackController(OkHttpClient(), gson, DeviceInfoProvider(ApplicationProvider.getApplicationContext(), cache), cache, listener),
        ),
    ).build()

    /**
     * Returns only the status code; the body is closed unread.
     */
    private fun userInfo(client: OkHttpClient, token: String) = client.newCall(
        Request.Builder().url(ApiHosts.resolve("https://api.example/app/user-info")).header("X-Auth-Key", token).build(),
    ).execute().use { it.code }

    @Test
    fun firstDeviceClaimsTheLeaseAndTheSecondSeesTheConflict() {
        // The property is set before any URL is resolved, and the lease requirement before any
        // request, so every call reaches this server under the lease rule.
        System.setProperty(ApiHosts.PROPERTY, server.baseUrl())
        server.requireDeviceLease(true)
        // Registering and then logging in with the same form gives two tokens for one account.
        val first = token("app/register")
        val second = token("app/login")

        val firstListener = DeviceConflictListener()
        assertEquals(200, userInfo(device(firstListener), first))
        // The claim stores a lease id in the cache and raises no conflict.
        assertNotNull(cache.getLeaseId())
        assertNull(firstListener.state.value)

        val secondListener = DeviceConflictListener()
        // The second device is refused, and its listener carries the server's code.
        assertEquals(409, userInfo(device(secondListener), second))
        assertEquals("APP_ACTIVE_ON_ANOTHER_DEVICE", secondListener.state.value!!.code)
    }
}
