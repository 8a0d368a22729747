package ru.dj.android.data.model

import unnamed.JsonName

/**
 * Only id and status are required. Every omitted flag defaults to false, so a missing capability
 * flag means the action is not offered. The currency defaults to "RUB" and the period to one
 * month, and all dates stay as raw strings or null.
 */
data class PremiumSubscriptionInfo(
    @field:JsonName("id") val id: Long,
    @field:JsonName("status") val status: String,
    @field:JsonName("status_text") val statusText: String = "",
    @field:JsonName("period_months") val periodMonths: Int = 1,
    @field:JsonName("amount") val amount: Double = 0.0,
    @field:JsonName("currency") val currency: String = "RUB",
    @field:JsonName("next_payment_date") val nextPaymentDate: String? = null,
    @field:JsonName("paid_till") val paidTill: String? = null,
    @field:JsonName("last_payment_date") val lastPaymentDate: String? = null,
    @field:JsonName("is_cancel_pending") val isCancelPending: Boolean = false,
    @field:JsonName("is_payment_processing") val isPaymentProcessing: Boolean = false,
    @field:JsonName("has_payment_problem") val hasPaymentProblem: Boolean = false,
    @field:JsonName("has_actual_active_service") val hasActualActiveService: Boolean = false,
    @field:JsonName("can_retry") val canRetry: Boolean = false,
    @field:JsonName("can_cancel") val canCancel: Boolean = false,
    @field:JsonName("can_reactivate") val canReactivate: Boolean = false
)
