/*
 * Holds a playlist saved for offline use and chooses which cover image to show for it.
 */
package ru.dj.android.data.offline

import ru.dj.android.data.model.Track
import com.google.gson.annotations.SerializedName

data class OfflinePlaylist(
    @SerializedName(value = "playlistId", alternate = ["a"])
    val playlistId: String,
    @SerializedName(value = "name", alternate = ["b"])
    val name: String,
    @SerializedName(value = "tracks", alternate = ["c"])
    val tracks: List<Track>,
    @SerializedName(value = "cover", alternate = ["d"])
    val cover: String? = null,
) {
    /**
     * Uses the trimmed cover unless it is null or blank, else the first track's displayCoverBig,
     * then its displayCover; null if tracks is empty and no cover is set.
     */
    val displayCover: String?
        get() = cover?.trim()
            ?.takeIf { it.isNotEmpty() }
            ?: tracks.firstOrNull()?.displayCoverBig
            ?: tracks.firstOrNull()?.displayCover
}
