package ru.dj.android.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.g92
import unnamed.lj4

/**
 * Accepts many wire spellings for the same field through alternate keys; absent keys fall back to
 * the constructor defaults, so a missing flag reads as false and a missing counter as 0.
 */
@g92(TrackDeserializer::class)
@Parcelize
data class Track(
    @lj4("id") @g92(EmptyStringAdapter::class) val id: String = "",
    @lj4("title") @g92(EmptyStringAdapter::class) val title: String = "",
    @lj4("artist") @g92(EmptyStringAdapter::class) val artist: String = "",
    @lj4("album") val album: String? = null,
    @lj4("year") val year: Int? = null,
    @lj4("duration") val duration: Int? = null,
    @lj4("genre") val genre: String? = null,
    @lj4("style") val style: String? = null,
    @lj4("url") val url: String? = null,
    @lj4("share") val share: TrackShareLinks? = null,
    @lj4("stream_url") val streamUrl: String? = null,
    @lj4("download_url") val downloadUrl: String? = null,
    @lj4("source") val source: String? = null,
    @lj4("preview") val preview: String? = null,
    @lj4("mp3") val mp3: String? = null,
    @lj4("mp3_hq") val mp3Hq: String? = null,
    @lj4("stream_url_hq") val streamUrlHq: String? = null,
    @lj4(value = "artwork_url", alternate = ["artworkUrl"]) val artworkUrl: String? = null,
    @lj4("is_favorite") val isFavorite: Boolean = false,
    @lj4("play_count") val playCount: Int = 0,
    @lj4("created_at") val createdAt: String? = null,
    @lj4("updated_at") val updatedAt: String? = null,
    @lj4("created") val created: String? = null,
    @lj4("author") val author: Author? = null,
    @lj4("name") val name: String? = null,
    @lj4(value = "cover", alternate = ["cover_url"]) val cover: String? = null,
    @lj4(
        value = "coverBig",
        alternate = ["cover_big", "coverBigUrl", "cover_big_url"],
    ) val coverBig: String? = null,
    @lj4(value = "myRating", alternate = ["my_rating"]) @g92(FlexibleFloatAdapter::class) val myRating: Float = 0f,
    @lj4(value = "myListened", alternate = ["my_listened"]) @g92(FlexibleBooleanAdapter::class) val myListened: Boolean = false,
    @lj4("listened") val listened: Int = 0,
    @lj4("rating") val rating: Float = 0f,
    @lj4("comments") val comments: Int = 0,
    @lj4(
        value = "myCommented",
        alternate = ["my_commented", "myComment", "my_comment", "commented", "is_commented", "viewer_has_commented"],
    ) @g92(FlexibleBooleanAdapter::class) val myCommented: Boolean = false,
    @lj4("type") val type: Long? = null,
    @lj4("place") val place: ChartPlace? = null,
    @lj4(value = "place_diff", alternate = ["placeDiff"]) val placeDiff: String? = null,
    @lj4("styles") val styles: List<MusicStyle>? = null,
    @lj4("trackLength") val trackLength: Int? = null,
    @lj4("liked") val liked: Int = 0,
    @lj4(value = "myLiked", alternate = ["my_liked"]) @g92(FlexibleBooleanAdapter::class) val myLiked: Boolean = false,
    @lj4("savedPosition") val savedPosition: Float = 0f,
    @Transient val isLoading: Boolean = false,
    @Transient val progress: Float = 0f,
) : Parcelable {

    // Prefers name over title; a blank name is skipped, so name "  " with title "Intro" gives
    // "Intro". Never null, at worst an empty string.
    val displayTitle: String
        get() = nonBlankOrNull(name) ?: nonBlankOrNull(title) ?: ""

    // Author name wins over the flat artist field, with blank values treated as absent.
    val displayArtist: String
        get() = nonBlankOrNull(author?.name) ?: nonBlankOrNull(artist) ?: ""

    // Small cover first, then the big one, then artwork; stays null only when all three are null
    // or blank.
    val displayCover: String?
        get() = nonBlankOrNull(cover)
            ?: nonBlankOrNull(coverBig)
            ?: nonBlankOrNull(artworkUrl)

    // Same sources as displayCover with the big variant tried first, so one present image serves
    // both sizes.
    val displayCoverBig: String?
        get() = nonBlankOrNull(coverBig)
            ?: nonBlankOrNull(cover)
            ?: nonBlankOrNull(artworkUrl)

    // Unlike the other display fields, a blank created string is kept rather than falling back to
    // createdAt.
    val displayCreated: String?
        get() = created ?: createdAt

    // trackLength takes priority over duration whenever it is non-null, even if it is 0.
    val displayDuration: Int?
        get() = trackLength ?: duration

    val displayAlbum: String?
        get() = album

    val trackType: TrackType
        get() = TrackType.fromId(type)
}
