/*
 * Gson-mapped reply that wraps premium, purchase, subscription and capability sections in one
 * object.
 */
package ru.dj.android.data.model

import com.google.gson.annotations.SerializedName

data class PremiumSubscriptionStatusResponse(
    @field:SerializedName("result") val result: String,
    @field:SerializedName("reason") val reason: String? = null,
    @field:SerializedName("message") val message: String? = null,
    @field:SerializedName("premium") val premium: PremiumStatus? = null,
    @field:SerializedName("purchase") val purchase: PremiumPurchaseInfo? = null,
    @field:SerializedName("subscription") val subscription: PremiumSubscriptionInfo? = null,
    @field:SerializedName("capabilities") val capabilities: PremiumCapabilities? = null
)
