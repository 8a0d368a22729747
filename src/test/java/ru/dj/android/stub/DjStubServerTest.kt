/*
 * Drives DjStubServer over real HTTP with OkHttp and reads its replies with the app's own
 * AuthResponse and UserInfoResponse models. A server starts each time the test class is
 * instantiated. ApiHosts.PROPERTY is set inside the test, so ApiHosts.resolve rewrites the fixed
 * host to the server; the property is cleared and the server stopped after the test. The test
 * registers an account, logs in with the email in different case and fails with a wrong password.
 * It then checks that user-info refuses a call without X-Auth-Key and returns the user when given
 * the token.
 */
package ru.dj.android.stub

import android.app.Application
import com.google.gson.Gson
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.dj.android.data.model.AuthResponse
import ru.dj.android.data.model.UserInfoResponse
import unnamed.ApiHosts

/** The app's sign-in answers, read by the app's own models, from the server stand-in over real HTTP. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DjStubServerTest {
    private val server = DjStubServer.start()
    private val client = OkHttpClient()
    private val gson = Gson()

    @After
    fun stop() {
        server.stop()
        System.clearProperty(ApiHosts.PROPERTY)
    }

    /**
     * Fields are sent as a form body, and the host is resolved at call time, so the property must
     * be set before the first post; body!! fails the test on a reply without a body.
     */
    private fun post(path: String, vararg fields: Pair<String, String>): AuthResponse {
        val form = FormBody.Builder().apply { fields.forEach { add(it.first, it.second) } }.build()
        val request = Request.Builder().url(ApiHosts.resolve("https://api.example/$path")).post(form).build()
        return client.newCall(request).execute().use { gson.fromJson(it.body!!.string(), AuthResponse::class.java) }
    }

    @Test
    fun registeredEmailLogsInWrongPasswordFailsAndUserInfoNeedsTheToken() {
        System.setProperty(ApiHosts.PROPERTY, server.baseUrl())
        post("app/register", "email" to "a@b.ru", "name" to "Ann", "password" to "secret1")
        // The capital A shows that the login matches the registered email regardless of case.
        val login = post("app/login", "email" to "A@b.ru", "password" to "secret1")
        assertEquals("success", login.result)
        val wrong = post("app/login", "email" to "a@b.ru", "password" to "nope")
        assertEquals("error", wrong.result)
        assertNotNull(wrong.reason)

        val url = ApiHosts.resolve("https://api.example/app/user-info?data=playlists")
        // Without the header the server answers 401; use closes each response after it is read.
        client.newCall(Request.Builder().url(url).build()).execute().use { assertEquals(401, it.code) }
        val info = client.newCall(Request.Builder().url(url).header("X-Auth-Key", login.authToken!!).build()).execute()
            .use { gson.fromJson(it.body!!.string(), UserInfoResponse::class.java) }
        assertEquals("a@b.ru", info.user!!.email)
        // A freshly registered account is not premium.
        assertFalse(info.user!!.isPremiumUser())
    }
}
