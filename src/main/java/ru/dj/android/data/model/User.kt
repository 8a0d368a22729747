/*
 * Models a user account parsed from JSON, including optional nested Pro and Premium status
 * objects. isPremiumUser and isProUser reduce those objects to booleans, treating a missing status
 * as inactive. fromSharedPreferences goes the other way: it turns flat stored flags back into a
 * User, building a status object only for each flag that is true.
 */
package ru.dj.android.data.model

import com.google.gson.annotations.SerializedName

/**
 * Пользователь
 */
data class User(
    @SerializedName("id") val id: Long,
    @SerializedName("name") val name: String,
    @SerializedName("email") val email: String,
    @SerializedName("is_vip") val isVip: Boolean = false,
    @SerializedName("pro") val pro: ProStatus? = null,
    @SerializedName("premium") val premium: PremiumStatus? = null,
    @SerializedName("avatar") val avatar: String? = null,
    @SerializedName("url") val url: String? = null
) {
    /**
     * Проверка, является ли пользователь Premium
     */
    fun isPremiumUser(): Boolean {
        // Returns false both when premium is null and when isActive is false; comparing with ==
        // true folds the nullable result into a plain Boolean.
        return premium?.isActive == true
    }

    /**
     * Проверка, является ли пользователь Pro
     */
    fun isProUser(): Boolean {
        // Same null handling as isPremiumUser: a missing pro status counts as not Pro.
        return pro?.isActive == true
    }

    companion object {
        /**
         * Создать User из данных SharedPreferences
         */
        fun fromSharedPreferences(
            id: Long,
            name: String,
            email: String,
            avatar: String?,
            url: String?,
            isVip: Boolean,
            isPro: Boolean,
            isPremium: Boolean,
            premiumEndDatetime: String? = null
        ): User {
            // Only the flag is stored, so a Pro status is rebuilt with active = 1 and no other
            // fields; false leaves pro null, which isProUser reports as not Pro.
            val proStatus = if (isPro) {
                ProStatus(
                    active = 1
                )
            } else {
                null
            }

            // premiumEndDatetime becomes expireDay only when isPremium is true; otherwise it is
            // dropped along with the status.
            val premiumStatus = if (isPremium) {
                PremiumStatus(
                    active = 1,
                    expireDay = premiumEndDatetime
                )
            } else {
                null
            }

            return User(
                id = id,
                name = name,
                email = email,
                isVip = isVip,
                pro = proStatus,
                premium = premiumStatus,
                avatar = avatar,
                url = url
            )
        }
    }
}
