/*
 * Tests checkout with Premium through PremiumViewModel against DjStubServer. It registers a user,
 * gets the checkout URL from launchCheckout, shows the payment WebView screen in a Robolectric
 * activity and finds the WebView in the view tree. It then sends a result URL through the WebView
 * client from a page outside the payment service. Premium must stay off until the server marks the
 * user paid, and then the result screen shows the success text. settle and show pump the main
 * looper and Compose, because the view model and the views post their work there.
 */
package unnamed

import android.app.Application
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.dj.android.stub.DjStubServer

/** Checkout in the payment WebView and the result screen, on PremiumViewModel against the API stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PaymentScreensTest {
    @get:Rule val rule = createEmptyComposeRule()
    private val server = DjStubServer.start()
    private val app: Application = ApplicationProvider.getApplicationContext()

    @After
    fun stop() = server.stop()

    /**
     * Waits at most 5 s and returns quietly on timeout, so callers assert the outcome themselves
     * afterward.
     */
    private fun settle(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /**
     * Each call builds a new activity, so the result screen below is shown in an activity of its
     * own.
     */
    private fun show(content: @Composable () -> Unit): ComponentActivity {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContentView(ComposeView(activity).apply { setContent(content) })
        rule.waitForIdle()
        return activity
    }

    /**
     * A main-frame GET with a user gesture, the kind of request shouldOverrideUrlLoading sees when
     * a link is tapped.
     */
    private fun tap(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders(): Map<String, String> = emptyMap()
    }

    @Test
    fun checkoutOpensThePaymentPageAndStaysUnpaidUntilTheServerSaysPaid() {
        val graph = AccountGraph(app, server)
        val repository = graph.repository
        // Registering signs the user in without Premium; getOrThrow fails the test if registration
        // fails.
        runBlocking { repository.registerUser("Pat", "pat@mail.example", "secret-1").getOrThrow() }
        val vm = PremiumViewModel(repository, graph.prefs, graph.auth, app)
        var checkout: String? = null
        // The callback receives the checkout URL, which settle waits for.
        vm.launchCheckout(1) { checkout = it }
        settle { checkout != null }

        var result: PaymentResult? = null
        val activity = show {
            PaymentUrlHelper.PaymentWebViewScreen(checkout!!, "pat@mail.example", null, { result = it as PaymentResult }, {}, currentComposer, 0)
        }
        val webView = webViewIn(activity.window.decorView)!!
        // The screen loads the checkout URL as its first page.
        assertEquals(checkout, shadowOf(webView).lastLoadedUrl)

        // A result address from a page that is not the payment service's is blocked: no result, still unpaid.
        webView.loadUrl("https://shop.example/")
        assertTrue(webView.webViewClient.shouldOverrideUrlLoading(webView, tap("dj-premium-payment://result?status=success")))
        assertNull(result)
        // refreshPremium(true) asks the server again and returns whether Premium is now on.
        assertFalse(runBlocking { vm.refreshPremium(true) })

        // Only the server's paid mark turns Premium on, and refreshPremium then returns true.
        server.markPaid("pat@mail.example")
        assertTrue(runBlocking { vm.refreshPremium(true) })
        show { PaymentUrlHelper.PaymentResultScreen(PaymentResult(OperationResult.SUCCESS), {}, currentComposer, 0) }
        assertEquals(1, rule.onAllNodesWithText("Оплата прошла").fetchSemanticsNodes().size)
    }
}

/** The WebView in a view tree (the payment screen's AndroidView). */
internal fun webViewIn(view: View): WebView? = when (view) {
    is WebView -> view
    is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { webViewIn(view.getChildAt(it)) }
    else -> null
}
