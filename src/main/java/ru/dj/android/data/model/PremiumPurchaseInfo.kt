package ru.dj.android.data.model

import unnamed.lj4

/**
 * Defaults fill absent keys: one month, zero amounts, "RUB" and empty strings, so empty text means
 * none was sent.
 */
data class PremiumPurchaseInfo(
    @lj4("period_months") val periodMonths: Int = 1,
    @lj4("amount") val amount: Double = 0.0,
    @lj4("currency") val currency: String = "RUB",
    @lj4("price_text") val priceText: String = "",
    @lj4("next_payment_date") val nextPaymentDate: String? = null,
    @lj4("agreement_url") val agreementUrl: String = "",
    @lj4("consent_text") val consentText: String = "",
    @lj4("robokassa_amount") val robokassaAmount: Double = 0.0,
    @lj4("marks_to_use") val marksToUse: Double = 0.0
)
