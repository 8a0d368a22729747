/*
 * Gson-mapped pro state, shaped like the premium status.
 */
package ru.dj.android.data.model

import com.google.gson.annotations.SerializedName

data class ProStatus(
    @field:SerializedName("active") val active: Int = 0,
    @field:SerializedName("days_to_expire") val daysToExpire: Int = 0,
    @field:SerializedName("expire_day") val expireDay: String? = null
) {
    /**
     * True only for a positive active value.
     */
    val isActive: Boolean get() = active > 0
}
