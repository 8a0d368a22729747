/*
 * Carries a track's optional app and web share links, parsed from JSON and passed between
 * components as a Parcelable.
 */
package ru.dj.android.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class TrackShareLinks(
    @SerializedName("app_url") val appUrl: String? = null,
    @SerializedName("web_url") val webUrl: String? = null
) : Parcelable
