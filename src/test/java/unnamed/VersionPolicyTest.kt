/*
 * Sends requests to the stub server through an OkHttp client carrying UpdateInterceptor and checks
 * the status, the body, the policy MessageController shows and what PlaybackStateStore keeps.
 */
package unnamed

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.dj.android.stub.DjStubServer

/** The version policy: a 426 from the API for a build below the minimum asks for the RuStore update. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VersionPolicyTest {
    private val server = DjStubServer.start()
    private val messages = MessageController()
    private val store = PlaybackStateStore(ApplicationProvider.getApplicationContext())
    private val client = OkHttpClient.Builder().addInterceptor(UpdateInterceptor(Gson(), messages, store)).build()

    @After
    fun stop() = server.stop()

    /**
     * The stub compares X-DJ-App-Version-Code with its minimum; use closes the response once its
     * code and body string are read.
     */
    private fun call(versionCode: Int) = client.newCall(
        Request.Builder().url(ApiHosts.resolve(server.baseUrl() + "app/lists"))
            .header("X-DJ-App-Version-Code", versionCode.toString()).build(),
    ).execute().use { it.code to it.body!!.string() }

    @Test
    fun buildBelowTheMinimumIsAskedToUpdateAndTheBodyStaysReadable() {
        // At the stub's starting minimum of 1 the check is off, so build 3 passes and nothing is
        // shown.
        assertEquals(200, call(3).first)
        assertNull(messages.stateFlow.value)

        server.setMinVersionCode(5)
        val (code, body) = call(3)
        assertEquals(426, code)
        // The body still parses after the interceptor has seen the response.
        assertEquals("APP_UPDATE_REQUIRED", Gson().fromJson(body, PolicyResponse::class.java).code())
        val shown = messages.stateFlow.value as ActivePolicy
        assertEquals(ActionEvent("rustore", 5), shown.requirement)
        assertEquals(ActionEvent("rustore", 5), store.load())

        messages.clearMessage()
        // Clearing the message keeps the policy shown, now with checkFailed true.
        assertEquals(true, (messages.stateFlow.value as ActivePolicy).checkFailed)
    }
}
