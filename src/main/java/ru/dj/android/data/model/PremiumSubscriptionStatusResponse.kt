package ru.dj.android.data.model

import unnamed.JsonName

/**
 * Only result is required. Every nested section may be null, so callers must handle each one being
 * absent, even when result looks successful.
 */
data class PremiumSubscriptionStatusResponse(
    @field:JsonName("result") val result: String,
    @field:JsonName("reason") val reason: String? = null,
    @field:JsonName("message") val message: String? = null,
    @field:JsonName("premium") val premium: PremiumStatus? = null,
    @field:JsonName("purchase") val purchase: PremiumPurchaseInfo? = null,
    @field:JsonName("subscription") val subscription: PremiumSubscriptionInfo? = null,
    @field:JsonName("capabilities") val capabilities: PremiumCapabilities? = null
)
