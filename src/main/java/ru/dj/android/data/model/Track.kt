/*
 * Holds one track as read from JSON by Gson and passed between Android components as a Parcelable.
 * Deserialization goes through TrackDeserializer, named on the class, and many fields accept
 * several alternate JSON keys. The display properties below resolve overlapping fields into one
 * title, artist, cover, date and duration for callers. isLoading and progress are @Transient, so
 * Gson's default reflection skips them.
 */
package ru.dj.android.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

/**
 * Defaults let a track be built with only some fields; the three EmptyStringAdapter fields stay
 * non-null Strings and default to "".
 */
@JsonAdapter(TrackDeserializer::class)
@Parcelize
data class Track(
    @SerializedName("id") @JsonAdapter(EmptyStringAdapter::class) val id: String = "",
    @SerializedName("title") @JsonAdapter(EmptyStringAdapter::class) val title: String = "",
    @SerializedName("artist") @JsonAdapter(EmptyStringAdapter::class) val artist: String = "",
    @SerializedName("album") val album: String? = null,
    @SerializedName("year") val year: Int? = null,
    @SerializedName("duration") val duration: Int? = null,
    @SerializedName("genre") val genre: String? = null,
    @SerializedName("style") val style: String? = null,
    @SerializedName("url") val url: String? = null,
    @SerializedName("share") val share: TrackShareLinks? = null,
    @SerializedName("stream_url") val streamUrl: String? = null,
    @SerializedName("download_url") val downloadUrl: String? = null,
    @SerializedName("source") val source: String? = null,
    @SerializedName("preview") val preview: String? = null,
    @SerializedName("mp3") val mp3: String? = null,
    @SerializedName("mp3_hq") val mp3Hq: String? = null,
    @SerializedName("stream_url_hq") val streamUrlHq: String? = null,
    @SerializedName(value = "artwork_url", alternate = ["artworkUrl"]) val artworkUrl: String? = null,
    @SerializedName("is_favorite") val isFavorite: Boolean = false,
    @SerializedName("play_count") val playCount: Int = 0,
    @SerializedName("created_at") val createdAt: String? = null,
    @SerializedName("updated_at") val updatedAt: String? = null,
    @SerializedName("created") val created: String? = null,
    @SerializedName("author") val author: Author? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName(value = "cover", alternate = ["cover_url"]) val cover: String? = null,
    @SerializedName(
        value = "coverBig",
        alternate = ["cover_big", "coverBigUrl", "cover_big_url"],
    ) val coverBig: String? = null,
    @SerializedName(value = "myRating", alternate = ["my_rating"]) @JsonAdapter(FlexibleFloatAdapter::class) val myRating: Float = 0f,
    @SerializedName(value = "myListened", alternate = ["my_listened"]) @JsonAdapter(FlexibleBooleanAdapter::class) val myListened: Boolean = false,
    @SerializedName("listened") val listened: Int = 0,
    @SerializedName("rating") val rating: Float = 0f,
    @SerializedName("comments") val comments: Int = 0,
    @SerializedName(
        value = "myCommented",
        alternate = ["my_commented", "myComment", "my_comment", "commented", "is_commented", "viewer_has_commented"],
    ) @JsonAdapter(FlexibleBooleanAdapter::class) val myCommented: Boolean = false,
    @SerializedName("type") val type: Long? = null,
    @SerializedName("place") val place: ChartPlace? = null,
    @SerializedName(value = "place_diff", alternate = ["placeDiff"]) val placeDiff: String? = null,
    @SerializedName("styles") val styles: List<MusicStyle>? = null,
    @SerializedName("trackLength") val trackLength: Int? = null,
    @SerializedName("liked") val liked: Int = 0,
    @SerializedName(value = "myLiked", alternate = ["my_liked"]) @JsonAdapter(FlexibleBooleanAdapter::class) val myLiked: Boolean = false,
    @SerializedName("savedPosition") val savedPosition: Float = 0f,
    @Transient val isLoading: Boolean = false,
    @Transient val progress: Float = 0f,
) : Parcelable {

    // Prefers name over title. Each candidate is used only when nonBlankOrNull returns it, and ""
    // is the fallback when neither qualifies.
    val displayTitle: String
        get() = nonBlankOrNull(name) ?: nonBlankOrNull(title) ?: ""

    // The nested author's name wins over the flat artist string. A null author simply falls
    // through to artist.
    val displayArtist: String
        get() = nonBlankOrNull(author?.name) ?: nonBlankOrNull(artist) ?: ""

    // Small cover first, then the big cover, then artworkUrl. The result is null when all three
    // are rejected.
    val displayCover: String?
        get() = nonBlankOrNull(cover)
            ?: nonBlankOrNull(coverBig)
            ?: nonBlankOrNull(artworkUrl)

    // Same three sources as displayCover, but the big cover is tried first so detail screens get
    // the larger image.
    val displayCoverBig: String?
        get() = nonBlankOrNull(coverBig)
            ?: nonBlankOrNull(cover)
            ?: nonBlankOrNull(artworkUrl)

    // Only null falls through, with no blank check. An empty created string is returned rather
    // than createdAt.
    val displayCreated: String?
        get() = created ?: createdAt

    // Only null falls through: trackLength 0 with duration 240 yields 0, and trackLength null
    // yields 240.
    val displayDuration: Int?
        get() = trackLength ?: duration

    val displayAlbum: String?
        get() = album

    // The nullable raw type id is passed to TrackType.fromId as is, so fromId decides what a null
    // id maps to.
    val trackType: TrackType
        get() = TrackType.fromId(type)
}
