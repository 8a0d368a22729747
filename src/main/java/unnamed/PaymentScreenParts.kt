/*
 * Supports the checkout screen. webViewContent builds a WebView once, with JavaScript, DOM
 * storage, a fresh NavigationPolicy and a PaymentWebViewClient, and publishes it into
 * webViewState. That shared state ties the pieces together: FlowMapper kinds 15 and 16 read it to
 * fill in the e-mail or stop loading, and IndexedStateLambda stops, destroys and clears it when
 * the screen leaves. Once the caller passes a non-null PaymentResult, the WebView gives way to the
 * processing screen. The remaining classes re-invoke PaymentUrlHelper's screens with their stored
 * arguments and refreshed changed flags, and FlowMapper kind 6 serves the home list instead.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState
import android.webkit.WebView
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import ru.dj.android.R

/** What the checkout page reported: its status and, for a failure, the reason it gave. */
data class PaymentResult @JvmOverloads constructor(
    @JvmField val status: OperationResult,
    @JvmField val message: String? = null,
)

/** What PaymentWebViewClient does with a URL the WebView is about to load (branched on by ordinal). */
enum class NavigationAction { ALLOW_IN_WEB_VIEW, HANDLE_PAYMENT_RESULT, BLOCK }

/** The hosts a checkout WebView has admitted so far; a disabled policy blocks every navigation. */
class NavigationPolicy {
    /**
     * A new policy is made inside each WebView factory, so every checkout WebView starts with no
     * admitted hosts.
     */
    @JvmField val visitedHosts: MutableSet<String> = LinkedHashSet()
    @JvmField var enabled: Boolean = true
}

/** The payment screens' button and icon contents: the cancel and OK labels, and the toolbar's close icon. */
object PaymentContents {
    val processingButton: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.payment_cancel)) }
    val resultButton: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.payment_ok)) }
    val closeIcon: @Composable () -> Unit = {
        Icon(painterResource(R.drawable.ic_payment_close), stringResource(R.string.payment_close), tint = Color.White)
    }
}

object PaymentComposables2 {
    /** The checkout page in a WebView, with its spinner and error; once a result came, the wait for the server's status. */
    @JvmStatic
    @Composable
    fun webViewContent(
        paymentResult: PaymentResult?, onClose: () -> Unit, paymentUrl: String, userEmail: String?,
        onResult: (PaymentResult) -> Unit, pageLoaded: MutableState<Boolean>, loading: MutableState<Boolean>,
        error: MutableState<Boolean>, webViewState: MutableState<WebView?>,
    ) {
        // The early return drops the Box and its AndroidView from the composition, so only the
        // processing screen shows.
        if (paymentResult != null) {
            PaymentUrlHelper.ProcessingScreen(onClose, currentComposer, 0)
            return
        }
        Box(Modifier.fillMaxSize()) {
            // The factory runs once, when the view enters composition; with no update block, a
            // later change of paymentUrl or userEmail does not reach the existing WebView.
            AndroidView(
                factory = { context ->
                    WebView(context).apply {
                        settings.javaScriptEnabled = true
                        settings.domStorageEnabled = true
                        // The client is set before loadUrl, so the first page's callbacks already
                        // reach it and its shared pageLoaded, loading and error states.
                        webViewClient = PaymentWebViewClient(pageLoaded, loading, error, userEmail, NavigationPolicy(), onResult)
                        // Publishing the WebView here lets FlowMapper and IndexedStateLambda reach
                        // it later through the same state.
                        webViewState.value = this
                        loadUrl(paymentUrl)
                    }
                },
                modifier = Modifier.fillMaxSize(),
            )
            // The two flags are read independently, so with both true the spinner and the failure
            // text are drawn together at the centre.
            if (loading.value) CircularProgressIndicator(Modifier.align(Alignment.Center), color = Color.White)
            if (error.value) Text(stringResource(R.string.payment_failure_message), Modifier.align(Alignment.Center), Color.White)
        }
    }
}

/** PaymentWebViewScreen's content inside RetryScreen. */
class PaymentWebViewContentLambda(
    private val paymentResult: PaymentResult?, private val onClose: () -> Unit, private val paymentUrl: String,
    private val userEmail: String?, private val onResult: (PaymentResult) -> Unit, private val pageLoaded: MutableState<Boolean>,
    private val loading: MutableState<Boolean>, private val error: MutableState<Boolean>,
    private val webViewState: MutableState<WebView?>,
) : Function2<Composer, Int, Unit> {
    private val content: @Composable () -> Unit = {
        PaymentComposables2.webViewContent(paymentResult, onClose, paymentUrl, userEmail, onResult, pageLoaded, loading, error, webViewState)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = (content as Any as Function2<Composer, Int, Unit>).invoke(composer, changed)
}

/**
 * The screens' effects, by kind: 6 the home list's (keyed on its scrolling: once the list stands still, the start
 * positions of the tracks it shows are read), 15 fills the e-mail into the page the WebView shows (keyed on the WebView
 * and the e-mail), 16 stops the WebView once a result came (keyed on the result).
 */
class FlowMapper(
    private val value: Any?, private val target: Any?, completion: Continuation<*>?, private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Kind 6 reads its two values as a list state and a HomeViewModel and never touches a
        // WebView.
        if (kind == 6) {
            val listState = value as LazyListState
            val viewModel = target as HomeViewModel
            if (listState.isScrollInProgress) return
            val visible = listState.layoutInfo.visibleItemsInfo
            // Example: visible items 3 to 7 give loadRange(3, 8, items), with the end one past the
            // last visible index; an empty list loads nothing, and so does a scroll still in
            // progress.
            if (visible.isNotEmpty()) viewModel.loadRange(visible.first().index, visible.last().index + 1, viewModel.items.value)
            return
        }
        @Suppress("UNCHECKED_CAST")
        val webView = (target as MutableState<WebView?>).value ?: return
        when (kind) {
            // The page's current URL goes along with the e-mail, which may be null.
            15 -> PaymentUrlHelper.prefillEmail(webView, webView.url, value as String?)
            // A null result does nothing, so stopping happens only after a result has arrived.
            16 -> if (value != null) webView.stopLoading()
        }
    }
}

/** The payment screen's dispose effect (kind 15): the WebView stops and is destroyed when the screen leaves. */
class IndexedStateLambda(private val webViewState: MutableState<WebView?>, private val kind: Int) :
    Function1<DisposableEffectScope, DisposableEffectResult> {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult = object : DisposableEffectResult {
        override fun dispose() {
            // Stops loading before destroy, then clears the state so later effect runs find no
            // WebView and return early.
            webViewState.value?.let { it.stopLoading(); it.destroy() }
            webViewState.value = null
        }
    }
}

/** Restart of PaymentUrlHelper.ProcessingScreen (kind 3). */
class IndexedRestartLambda(private val onCancel: () -> Unit, private val changed: Int, private val kind: Int) :
    Function2<Composer, Int, Unit> {
    /**
     * Sets the lowest bit of the stored flags, the same bit that PageIndicatorItem hands to
     * shouldExecute, before re-invoking the screen.
     */
    override fun invoke(composer: Composer, ignored: Int) =
        PaymentUrlHelper.ProcessingScreen(onCancel, composer, IntUtils.updateChangedFlags(changed or 1))
}

/** Restarts of PaymentUrlHelper's screens: kind 7 RetryScreen, kind 8 PaymentResultScreen. */
class IndexedPairRestartLambda(private val changed: Int, private val kind: Int, private val first: Any?, private val second: Any?) :
    Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, ignored: Int) {
        // Kinds other than 7 and 8 run nothing.
        val flags = IntUtils.updateChangedFlags(changed or 1)
        when (kind) {
            7 -> PaymentUrlHelper.RetryScreen(first as () -> Unit, second as androidx.compose.runtime.internal.ComposableLambda, composer, flags)
            8 -> PaymentUrlHelper.PaymentResultScreen(first as PaymentResult, second as () -> Unit, composer, flags)
        }
    }
}

/** Restart of PaymentUrlHelper.PaymentWebViewScreen. */
class PaymentWebViewRestartLambda(
    private val paymentUrl: String, private val userEmail: String?, private val paymentResult: PaymentResult?,
    private val onResult: (PaymentResult) -> Unit, private val onClose: () -> Unit, private val changed: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * Re-invokes the screen with the stored arguments and the same lowest-bit flag update as the
     * other restart lambdas.
     */
    override fun invoke(composer: Composer, ignored: Int) = PaymentUrlHelper.PaymentWebViewScreen(
        paymentUrl, userEmail, paymentResult, onResult, onClose, composer, IntUtils.updateChangedFlags(changed or 1),
    )
}
