package ru.dj.android.data.model

import unnamed.lj4

/**
 * Each flag defaults to false, so a missing key reads as "not allowed" rather than failing.
 */
data class PremiumCapabilities(
    @lj4("can_be_premium") val canBePremium: Boolean = false,
    @lj4("email_verified") val emailVerified: Boolean = false,
    @lj4("can_purchase") val canPurchase: Boolean = false,
    @lj4("block_reason") val blockReason: String? = null
)
