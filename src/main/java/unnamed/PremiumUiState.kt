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
    val capabilities: PremiumCapabilities? = null,
    val consentAccepted: Boolean = false,
    val email: String? = null,
    val paymentUrl: String? = null,
    val checkoutUrl: String? = null,
    val message: String? = null,
    val error: String? = null,
)
