/*
 * Wires AppVersionPolicyManager to the stub server through a Retrofit PolicyApi and checks what
 * one manager publishes to MessageController and keeps in PlaybackStateStore as the server's
 * minimum goes from 5 to 1.
 */
package unnamed

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import ru.dj.android.stub.DjStubServer

/** The version policy fetched on start: a minimum above 1 asks for the RuStore update; turned off, it clears. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VersionPolicyFetchTest {
    /**
     * A new instance per test gives each test its own server.
     */
    private val server = DjStubServer.start()

    @After
    fun stop() = server.stop()

    @Test
    fun policyAboveTheMinimumAsksForTheUpdateAndClearsWhenTurnedOff() {
        val api = Retrofit.Builder().baseUrl(server.baseUrl()).addConverterFactory(GsonConverters).build().create(PolicyApi::class.java)
        val messages = MessageController()
        val store = PlaybackStateStore(ApplicationProvider.getApplicationContext())
        val manager = AppVersionPolicyManager(api, messages, store, Gson())

        server.setMinVersionCode(5)
        // fetchPolicy suspends, so runBlocking waits for its result.
        assertTrue(runBlocking { manager.fetchPolicy() }.isSuccess)
        assertEquals(ActionEvent("rustore", 5), (messages.stateFlow.value as ActivePolicy).requirement)

        server.setMinVersionCode(1)
        assertTrue(runBlocking { manager.fetchPolicy() }.isSuccess)
        // A minimum of 1 makes the stub answer the policy as inactive, which must clear both the
        // shown message and the stored requirement.
        assertNull(messages.stateFlow.value)
        assertNull(store.load())
    }
}
