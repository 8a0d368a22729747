/*
 * Gson-mapped details of a recurring premium subscription: billing period, price, payment dates
 * kept as raw strings, and server-supplied flags telling which actions are possible.
 */
package ru.dj.android.data.model

import com.google.gson.annotations.SerializedName

data class PremiumSubscriptionInfo(
    @field:SerializedName("id") val id: Long,
    @field:SerializedName("status") val status: String,
    @field:SerializedName("status_text") val statusText: String = "",
    @field:SerializedName("period_months") val periodMonths: Int = 1,
    @field:SerializedName("amount") val amount: Double = 0.0,
    @field:SerializedName("currency") val currency: String = "RUB",
    @field:SerializedName("next_payment_date") val nextPaymentDate: String? = null,
    @field:SerializedName("paid_till") val paidTill: String? = null,
    @field:SerializedName("last_payment_date") val lastPaymentDate: String? = null,
    @field:SerializedName("is_cancel_pending") val isCancelPending: Boolean = false,
    @field:SerializedName("is_payment_processing") val isPaymentProcessing: Boolean = false,
    @field:SerializedName("has_payment_problem") val hasPaymentProblem: Boolean = false,
    @field:SerializedName("has_actual_active_service") val hasActualActiveService: Boolean = false,
    @field:SerializedName("can_retry") val canRetry: Boolean = false,
    @field:SerializedName("can_cancel") val canCancel: Boolean = false,
    @field:SerializedName("can_reactivate") val canReactivate: Boolean = false
)
