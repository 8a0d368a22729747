package ru.dj.android.data.model

import unnamed.JsonName

data class ProStatus(
    @field:JsonName("active") val active: Int = 0,
    @field:JsonName("days_to_expire") val daysToExpire: Int = 0,
    @field:JsonName("expire_day") val expireDay: String? = null
) {
    /**
     * Any positive active value counts as active. Zero, the default, means inactive.
     */
    val isActive: Boolean get() = active > 0
}
