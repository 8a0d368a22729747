/*
 * Holds purchase terms that Gson fills from snake_case JSON keys; only the next payment date may
 * be null.
 */
package ru.dj.android.data.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin adds a no-argument constructor: one month, RUB, zero
 * amounts, empty texts.
 */
data class PremiumPurchaseInfo(
    @SerializedName("period_months") val periodMonths: Int = 1,
    @SerializedName("amount") val amount: Double = 0.0,
    @SerializedName("currency") val currency: String = "RUB",
    @SerializedName("price_text") val priceText: String = "",
    @SerializedName("next_payment_date") val nextPaymentDate: String? = null,
    @SerializedName("agreement_url") val agreementUrl: String = "",
    @SerializedName("consent_text") val consentText: String = "",
    @SerializedName("robokassa_amount") val robokassaAmount: Double = 0.0,
    @SerializedName("marks_to_use") val marksToUse: Double = 0.0
)
