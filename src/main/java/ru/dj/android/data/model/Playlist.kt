/*
 * Models a playlist mapped from JSON with Gson, where the id and cover fields accept several key
 * spellings. Its computed properties choose display values from overlapping fields, falling back
 * to the playlist's first track for the cover.
 */
package ru.dj.android.data.model

import com.google.gson.annotations.SerializedName

data class Playlist(
    @SerializedName("id", alternate = ["playlistId", "playlist_id"])
    val id: String = "",
    @SerializedName("name")
    val name: String,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("tracks")
    val tracks: List<Track>? = null,
    @SerializedName("track_count")
    val trackCount: Int = 0,
    @SerializedName("cover", alternate = ["artwork_url"])
    val cover: String? = null,
    @SerializedName("coverBig", alternate = ["cover_big"])
    val coverBig: String? = null,
    @SerializedName("author")
    val author: Author? = null,
    @SerializedName("is_public")
    val isPublic: Boolean = false,
    @SerializedName("created")
    val created: String? = null,
    @SerializedName("created_at")
    val createdAt: String? = null,
    @SerializedName("updated_at")
    val updatedAt: String? = null
) {
    /**
     * A missing tracks array is treated as an empty list, so callers never handle null.
     */
    val resolvedTracks: List<Track>
        get() = tracks ?: emptyList()

    /**
     * Candidates are tried in order: the playlist's big cover, its regular cover, then the first
     * track's big cover and its regular cover. Null is returned when none yields a value.
     */
    val displayCover: String?
        get() = coverBig.nonBlankOrNull()
            ?: cover.nonBlankOrNull()
            ?: resolvedTracks.firstOrNull()?.displayCoverBig
            ?: resolvedTracks.firstOrNull()?.displayCover

    /**
     * created is preferred over createdAt when both are present.
     */
    val displayCreated: String?
        get() = created.nonBlankOrNull() ?: createdAt.nonBlankOrNull()

    /**
     * Loaded tracks take precedence over the reported count. With 12 tracks and trackCount 50 the
     * result is 12, and with no tracks it is 50.
     */
    val resolvedTrackCount: Int
        get() = if (resolvedTracks.isNotEmpty()) resolvedTracks.size else trackCount
}
