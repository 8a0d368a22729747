/*
 * Gson maps this JSON reply by its snake_case keys. Only result has no default; the ids, payment
 * URL, reason and subscription may be null, and the three amounts default to 0.0.
 */
package ru.dj.android.data.model

import com.google.gson.annotations.SerializedName

data class PremiumCheckoutResponse(
    @SerializedName("result") val result: String,
    @SerializedName("reason") val reason: String? = null,
    @SerializedName("subscription_id") val subscriptionId: Long? = null,
    @SerializedName("invoice_id") val invoiceId: Long? = null,
    @SerializedName("payment_url") val paymentUrl: String? = null,
    @SerializedName("amount") val amount: Double = 0.0,
    @SerializedName("robokassa_amount") val robokassaAmount: Double = 0.0,
    @SerializedName("marks_to_use") val marksToUse: Double = 0.0,
    @SerializedName("subscription") val subscription: PremiumSubscriptionInfo? = null
)
