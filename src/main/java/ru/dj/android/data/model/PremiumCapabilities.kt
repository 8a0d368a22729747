/*
 * Gson-mapped flags read from snake_case JSON keys; each flag defaults to false and the block
 * reason to null.
 */
package ru.dj.android.data.model

import com.google.gson.annotations.SerializedName

data class PremiumCapabilities(
    @SerializedName("can_be_premium") val canBePremium: Boolean = false,
    @SerializedName("email_verified") val emailVerified: Boolean = false,
    @SerializedName("can_purchase") val canPurchase: Boolean = false,
    @SerializedName("block_reason") val blockReason: String? = null
)
