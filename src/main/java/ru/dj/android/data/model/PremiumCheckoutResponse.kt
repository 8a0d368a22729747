package ru.dj.android.data.model

import unnamed.lj4

/**
 * Only result has no default, so a reply without it cannot be mapped; the other fields may be
 * absent.
 */
data class PremiumCheckoutResponse(
    @lj4("result") val result: String,
    @lj4("reason") val reason: String? = null,
    @lj4("subscription_id") val subscriptionId: Long? = null,
    @lj4("invoice_id") val invoiceId: Long? = null,
    @lj4("payment_url") val paymentUrl: String? = null,
    @lj4("amount") val amount: Double = 0.0,
    @lj4("robokassa_amount") val robokassaAmount: Double = 0.0,
    @lj4("marks_to_use") val marksToUse: Double = 0.0,
    @lj4("subscription") val subscription: PremiumSubscriptionInfo? = null
)
