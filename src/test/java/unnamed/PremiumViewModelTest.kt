/*
 * Checks premium status and checkout in PremiumViewModel over AccountGraph's DjRepository against
 * DjStubServer. After registration, the view model loads the account email. A checkout call hands
 * back a non-null string, but premium stays off until the server marks the account paid.
 * refreshPremium is then called directly to compare the status before and after.
 */
package unnamed

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.dj.android.stub.DjStubServer

/** Premium status and checkout through PremiumViewModel and DjRepository against the stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PremiumViewModelTest {
    private val server = DjStubServer.start()
    private val app: Application = ApplicationProvider.getApplicationContext()

    @After
    fun stop() = server.stop()

    /**
     * Idles the main looper until done() holds or 5 s pass, then returns without failing.
     */
    private fun settle(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun checkoutStaysUnpaidUntilTheStandInMarksItPaid() {
        val graph = AccountGraph(app, server)
        val repository = graph.repository
        runBlocking { repository.registerUser("Pat", "pat@mail.example", "secret-1").getOrThrow() }
        val vm = PremiumViewModel(repository, graph.prefs, graph.auth, app)
        // The email arrives asynchronously after construction, so the test waits for it before
        // reading state.
        settle { vm.stateFlow.value.email != null }
        assertEquals("pat@mail.example", vm.stateFlow.value.email)

        var checkout: String? = null
        // The callback receives the checkout result on the main looper, so settle must pump it.
        vm.launchCheckout(1) { checkout = it }
        settle { checkout != null }
        assertNotNull(checkout)
        // refreshPremium returns false while the account is unpaid, and the state stays inactive.
        assertFalse(runBlocking { vm.refreshPremium(true) })
        assertFalse(vm.stateFlow.value.premium.isActive)

        server.markPaid("pat@mail.example")
        // The same call now returns true and sets premium active in state, without a new checkout.
        assertTrue(runBlocking { vm.refreshPremium(true) })
        assertTrue(vm.stateFlow.value.premium.isActive)
    }
}
