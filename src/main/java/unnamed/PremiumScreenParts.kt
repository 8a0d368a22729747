/*
 * Plain function objects that the premium screen passes to its composables. Each holds what it
 * captured plus a kind number, and invoke does the one action of that kind, often casting captured
 * Any? values to the type that kind expects. The Recompose classes call a composable again with
 * the arguments they saved, passing updateChangedFlags(changed or 1). That sets the lowest changed
 * bit, which Compose reads as a forced recomposition. Callbacks only write MutableState holders or
 * call PremiumViewModel, and the composables pick up the new state on the next composition.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/*
 * The premium screen's (PremiumSubscriptionUiKt) callbacks and restart blocks, written from its call sites: each class
 * takes the arguments the screen passes, kinds as the screen numbers them.
 */

/** References to PremiumViewModel's actions: kinds 6/7 clearMessage, 8 createSubscription, 9 reopenCheckout, 10 reactivateSubscription. */
class FunctionRef0(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, private val kind: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Any?> {
    /**
     * The receiver must be a PremiumViewModel or the cast throws. Kinds outside 6 to 10 do nothing
     * and still return Unit.
     */
    override fun invoke(): Any? {
        val viewModel = boundReceiver as PremiumViewModel
        when (kind) {
            6, 7 -> viewModel.clearMessage()
            8 -> viewModel.createSubscription()
            9 -> viewModel.reopenCheckout()
            10 -> viewModel.reactivateSubscription()
        }
        return Unit
    }
}

/** Reference to PremiumViewModel.setConsentAccepted (kind 29). */
class FunctionRef1(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, private val kind: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {
    /**
     * accepted must be a Boolean; any other type throws ClassCastException at the cast.
     */
    override fun invoke(accepted: Any?): Any? = (boundReceiver as PremiumViewModel).setConsentAccepted(accepted as Boolean)
}

/** The premium screen's "continue payment" action (kind 22): PremiumViewModel.continuePayment. */
class PremiumAction(private val viewModel: PremiumViewModel, private val kind: Int) : Function0<Unit> {
    override fun invoke() = viewModel.continuePayment()
}

/** The cancel dialog's state: kind 19 shows it, 17 (dismissed) and 18 (keep the subscription) hide it. */
class ToggleCallback(private val state: MutableState<Boolean>, private val kind: Int) : Function0<Unit> {
    override fun invoke() {
        // Only kind 19 writes true. Every other kind, not just 17 and 18, writes false, so it
        // closes the dialog.
        state.value = kind == 19
    }
}

/**
 * Kind 1: the checkout page's result (kept for the WebView screen; the status is read again from the server);
 * kind 2: a link to open (the terms), handed to the screen's link opener.
 */
class PairCallback(private val first: Any?, private val second: Any?, private val kind: Int) : Function1<Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        // Kind 1 stores the result before asking for the quiet refresh, with second as the result
        // holder and first as the view model. Any other kind takes the link branch, where first
        // must be a (String) -> Unit and value a String.
        when (kind) {
            1 -> {
                (second as MutableState<Any?>).value = value
                (first as PremiumViewModel).refreshQuietly()
            }
            else -> (first as (String) -> Unit).invoke(value as String)
        }
    }
}

/** Kind 11: the checkout WebView closed: it and its result go, and the status is read again. */
class TripleCallback(
    private val viewModel: PremiumViewModel, private val checkoutUrl: MutableState<String?>,
    private val checkoutResult: MutableState<Any?>, private val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        // Both holders are cleared before the status is read again, so a checkout opened later
        // starts without the old result.
        checkoutUrl.value = null
        checkoutResult.value = null
        viewModel.refreshQuietly()
    }
}

/** Kind 26: the cancel dialog's confirm (cancels the subscription, closes the dialog); kind 27: ticks the consent box. */
class CapturingAction(private val first: Any?, private val second: Any?, private val kind: Int) : Function0<Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        // Kind 26 hides the dialog before it calls cancelSubscription. Every other kind passes the
        // opposite of the state's consentAccepted, so with false the callback receives true.
        if (kind == 26) {
            (second as MutableState<Boolean>).value = false
            (first as PremiumViewModel).cancelSubscription()
        } else {
            (first as (Boolean) -> Unit).invoke(!(second as PremiumUiState).consentAccepted)
        }
    }
}

/** Opens the given link through the screen's link callback. */
class LinkAction(private val onOpenLink: (String) -> Unit, private val url: String, private val kind: Int) : Function0<Unit> {
    override fun invoke() = onOpenLink(url)
}

/** Opens a link in the browser (kind 1); a device without one leaves it. */
class ContextAction(private val context: Context, private val kind: Int) : Function1<String, Unit> {
    override fun invoke(url: String) {
        try {
            // FLAG_ACTIVITY_NEW_TASK lets a context that is not an activity start the browser;
            // Uri.parse does not check the link first.
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: ActivityNotFoundException) {
        }
    }
}

/** rememberSaveable's initial states: kind 15 the open checkout link (none), kind 16 the cancel dialog (closed). */
class SaveableStateInit(private val kind: Int) : Function0<MutableState<*>> {
    /**
     * Kind 16 gives false. Every other kind, not only 15, gives a String state holding null.
     */
    override fun invoke(): MutableState<*> = if (kind == 16) mutableStateOf(false) else mutableStateOf<String?>(null)
}

/**
 * The screen's effect on a new checkout link (kind 2; SuspendTaskLambda2's case 2 is the decompiled copy): the link is
 * taken from the state; a Robokassa sign-in link opens in the WebView, any other shows the payment-link error.
 */
class EffectBlock(
    private val viewModel: PremiumViewModel, private val state: androidx.compose.runtime.State<PremiumUiState>,
    private val checkoutResult: MutableState<Any?>, private val checkoutUrl: MutableState<String?>,
    continuation: Continuation<Unit>?, private val kind: Int,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        // Returns at once when no link waits. Otherwise the link is cleared in the view model's
        // state before it is handled, so each link is acted on once even if the effect runs again.
        val paymentUrl = state.value.paymentUrl ?: return Unit
        viewModel.state.update { it.copy(paymentUrl = null) }
        if (PaymentUrlHelper.isRobokassaAuthUrl(paymentUrl)) {
            // checkoutResult is cleared before checkoutUrl is set, so the new checkout never shows
            // the previous one's result.
            checkoutResult.value = null
            checkoutUrl.value = paymentUrl
        } else {
            // The error text is read from resources through the view model's context at the moment
            // the link is rejected.
            viewModel.state.update { it.copy(error = viewModel.context.getString(ru.dj.android.R.string.premium_payment_link_error)) }
        }
        return Unit
    }
}

/** PremiumPanel's portrait content: PremiumContent in the content box. */
class PremiumContentLambda(
    private val state: PremiumUiState, private val onPay: Function0<*>, private val onConsentChange: Function1<*, *>,
    private val onPurchase: Function0<*>, private val onRetry: Function0<*>, private val onOpenLink: Function1<*, *>,
    private val onCancel: Function0<*>, private val onReactivate: Function0<*>,
) : Function2<Composer, Int, Unit> {
    /**
     * Passes changed 0 and the mask 0x100, which marks the ninth argument, passed here as null, as
     * taking its default.
     */
    override fun invoke(composer: Composer, changed: Int) = PremiumSubscriptionUiKt.PremiumContent(
        state, onPay, onConsentChange, onPurchase, onRetry, onOpenLink, onCancel, onReactivate, null, composer, 0, 0x100,
    )
}

/** ActionButton's content: a small spinner while loading, else the text. */
class ActionButtonContent(private val loading: Boolean, private val text: String) : Function3<RowScope, Composer, Int, Unit> {
    /**
     * Built once for each instance and reused on every invoke, so loading and text are fixed at
     * construction.
     */
    private val content: @Composable RowScope.() -> Unit = {
        if (loading) {
            CircularProgressIndicator(Modifier.size(20.dp), color = Color.White, strokeWidth = 2.dp)
        } else {
            Text(text)
        }
    }

    /**
     * Forwards the caller's scope, composer and changed value to the stored content unchanged.
     */
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        (content as Any as androidx.compose.runtime.internal.ComposableLambda).invoke(scope, composer, changed)
    }
}

/** Restarts of the premium screen's composables, each with the same arguments. */
class PremiumPanelRecompose(
    private val state: PremiumUiState, private val onBack: Function0<*>, private val onPay: Function0<*>,
    private val onConsentChange: Function1<*, *>, private val onPurchase: Function0<*>, private val onRetry: Function0<*>,
    private val onOpenLink: Function1<*, *>, private val onCancel: Function0<*>, private val onReactivate: Function0<*>,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The incoming changed value is ignored; the one captured at construction is passed on with
     * its lowest bit set.
     */
    override fun invoke(composer: Composer, ignored: Int) = PremiumSubscriptionUiKt.PremiumPanel(
        state, onBack, onPay, onConsentChange, onPurchase, onRetry, onOpenLink, onCancel, onReactivate, composer,
        IntUtils.updateChangedFlags(changed or 1),
    )
}

/** Restart of FeatureList (kind 11). */
class FlagsRecompose(private val changed: Int, private val kind: Int) : Function2<Composer, Int, Unit> {
    /**
     * FeatureList takes nothing but the flags, so only the captured changed value is replayed.
     */
    override fun invoke(composer: Composer, ignored: Int) =
        PremiumSubscriptionUiKt.FeatureList(IntUtils.updateChangedFlags(changed or 1), composer)
}

class ContentBoxRecompose(
    private val modifier: Modifier, private val content: androidx.compose.runtime.internal.ComposableLambda,
    private val changed: Int, private val kind: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * Passes on the same content instance, so the restarted box draws the same content.
     */
    override fun invoke(composer: Composer, ignored: Int) =
        PremiumSubscriptionUiKt.ContentBox(modifier, content, composer, IntUtils.updateChangedFlags(changed or 1))
}

class ActionButtonRecompose(
    private val text: String, private val enabled: Boolean, private val loading: Boolean, private val onClick: Function0<*>,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * Replays the captured loading flag, so the restarted button shows the spinner or the text it
     * had when it was captured.
     */
    override fun invoke(composer: Composer, ignored: Int) = PremiumSubscriptionUiKt.ActionButton(
        text, enabled, loading, onClick, composer, IntUtils.updateChangedFlags(changed or 1),
    )
}

class PurchaseDetailsRecompose(
    private val state: PremiumUiState, private val onConsentChange: Function1<*, *>, private val onPurchase: Function0<*>,
    private val onOpenLink: Function1<*, *>, private val changed: Int, private val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) = PremiumSubscriptionUiKt.PurchaseDetails(
        state, onConsentChange, onPurchase, onOpenLink, composer, IntUtils.updateChangedFlags(changed or 1),
    )
}

class PremiumScreenRecompose(
    private val onBack: Function0<*>, private val viewModel: PremiumViewModel, private val changed: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * Replays the same PremiumViewModel instance, so the restarted screen keeps reading that view
     * model's state.
     */
    override fun invoke(composer: Composer, ignored: Int) =
        PremiumSubscriptionUiKt.PremiumScreen(onBack, viewModel, composer, IntUtils.updateChangedFlags(changed or 1))
}

class SubscriptionInfoRecompose(
    private val state: PremiumUiState, private val onPay: Function0<*>, private val onRetry: Function0<*>,
    private val onCancel: Function0<*>, private val onReactivate: Function0<*>, private val changed: Int, private val kind: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * Replays the captured state and the four callbacks, with the forced-recomposition bit added
     * to the saved changed value.
     */
    override fun invoke(composer: Composer, ignored: Int) = PremiumSubscriptionUiKt.SubscriptionInfo(
        state, onPay, onRetry, onCancel, onReactivate, composer, IntUtils.updateChangedFlags(changed or 1),
    )
}

class ActionRowRecompose(private val onClick: Function0<*>, private val changed: Int, private val kind: Int) :
    Function2<Composer, Int, Unit> {
    /**
     * Only the click callback and the flags are replayed; the ignored argument plays no part.
     */
    override fun invoke(composer: Composer, ignored: Int) =
        PremiumSubscriptionUiKt.ActionRow(onClick, composer, IntUtils.updateChangedFlags(changed or 1))
}
