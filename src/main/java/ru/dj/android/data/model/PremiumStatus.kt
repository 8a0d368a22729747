/*
 * Gson-mapped premium state; the integer active flag is exposed as a boolean.
 */
package ru.dj.android.data.model

import com.google.gson.annotations.SerializedName

data class PremiumStatus(
    @field:SerializedName("active") val active: Int = 0,
    @field:SerializedName("days_to_expire") val daysToExpire: Int = 0,
    @field:SerializedName("expire_day") val expireDay: String? = null
) {
    /**
     * Any positive value counts as active, while zero or negative does not.
     */
    val isActive: Boolean get() = active > 0
}
