package ru.dj.android.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.JsonKey

/**
 * Both links are optional and default to null, so a payload missing either key still parses.
 */
@Parcelize
data class TrackShareLinks(
    @JsonKey("app_url") val appUrl: String? = null,
    @JsonKey("web_url") val webUrl: String? = null
) : Parcelable
