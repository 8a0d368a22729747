/*
 * Author or user profile that Gson reads from the id, name, pro, vip and url keys, and that is
 * Parcelable so it can be written into a Parcel.
 */
package ru.dj.android.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Профиль автора/пользователя
 */
@Parcelize
data class Author(
    @SerializedName("id")
    val id: Long,

    @SerializedName("name")
    val name: String,

    @SerializedName("pro")
    val pro: Boolean = false,

    @SerializedName("vip")
    val vip: Boolean = false,

    @SerializedName("url")
    val url: String? = null
) : Parcelable {
    /**
     * These are read-only aliases of pro and vip.
     */
    val isProUser: Boolean get() = pro
    val isVipUser: Boolean get() = vip
}
