/*
 * Holds the premium screen's state as one immutable value that is replaced by a copy on every
 * change. The fields in the class body are set from the constructor's values each time an instance
 * is built, so they always mirror them. They sit outside the primary constructor, so equals,
 * hashCode, toString and copy never look at them.
 */
package unnamed

import ru.dj.android.data.model.PremiumCapabilities
import ru.dj.android.data.model.PremiumPurchaseInfo
import ru.dj.android.data.model.PremiumStatus
import ru.dj.android.data.model.PremiumSubscriptionInfo

/**
 * What the premium screen shows, held by [PremiumViewModel]: the status from the API (premium, purchase,
 * subscription, capabilities), the account's e-mail, the checkout link the API gave and the one kept until premium
 * turns active, and the loading flags and messages.
 */
data class PremiumUiState(
    val isLoading: Boolean = false,
    val isCheckoutLoading: Boolean = false,
    val premium: PremiumStatus = PremiumStatus(),
    val purchase: PremiumPurchaseInfo? = null,
    val subscription: PremiumSubscriptionInfo? = null,
    @JvmField val capabilities: PremiumCapabilities? = null,
    @JvmField val consentAccepted: Boolean = false,
    val email: String? = null,
    val paymentUrl: String? = null,
    val checkoutUrl: String? = null,
    val message: String? = null,
    @JvmField val error: String? = null,
) {
    // The premium screen (PremiumSubscriptionUiKt) reads these fields under its own names.
    @JvmField val premiumStatus: PremiumStatus = premium
    @JvmField val subscriptionInfo: PremiumSubscriptionInfo? = subscription
    @JvmField val purchaseInfo: PremiumPurchaseInfo? = purchase
    @JvmField val loading: Boolean = isLoading
    @JvmField val processing: Boolean = isCheckoutLoading

    /** The checkout link kept until premium turns active: the pending payment the screen offers to retry. */
    @JvmField val pendingPayment: String? = checkoutUrl

    /** A new checkout link to open: the screen's effect restarts on it. */
    @JvmField val checkoutKey: String? = paymentUrl

    /** The account's e-mail, which the checkout page is filled in with. */
    @JvmField val title: String? = email
    /**
     * info follows message, so it is null whenever message is.
     */
    @JvmField val info: String? = message
}
