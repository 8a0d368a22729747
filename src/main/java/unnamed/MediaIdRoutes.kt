/*
 * Turns the media-id strings of the car's browse tree and of the player's queue into typed MediaId
 * values, and returns null for anything it does not recognize. Both public entry points go through
 * parseMediaId. That method matches the root id exactly, strips the shared prefix, splits the rest
 * on '/', and picks a branch by the number of parts and their leading literals. Free-text segments
 * (playlist, chart, track and search ids) are URI-decoded and must not be blank. Section and
 * status ids are compared raw against the ids of the two enums.
 */
package unnamed

import android.net.Uri

/**
 * The media-id part of MediaIdParser's companion (moved here from MediaIdParser.kt, an R8 merge of
 * unrelated classes that stays out of the build): reads the "dj:auto:v1/..." ids of the car's
 * library and of the player's queue.
 */
object MediaIdParser {
    /** The node [mediaId] names, or null when the id is none of the tree's. */
    @JvmStatic
    fun parse(mediaId: String): MediaId? = parseMediaId(mediaId)

    /** As [parse], for MusicService's queue: only items whose id parses are saved. */
    @JvmStatic
    fun parseRoute(mediaId: String): MediaId? = parseMediaId(mediaId)

    /**
     * Uri.decode turns percent escapes back into characters; it runs on one segment at a time,
     * after the split.
     */
    @JvmStatic
    fun decodeUriComponent(str: String): String? {
        // Any exception from decoding becomes null, which every caller below treats as a
        // rejected id.
        return runCatching { Uri.decode(str) }.getOrNull()
    }

    /**
     * A node comes back only from a matching branch, and every fall-through reaches the null at
     * the end, so an unknown shape or a failed decode never throws. Example: "playlist/My%20Mix"
     * after the prefix splits into ["playlist", "My%20Mix"], decodes to "My Mix", and yields
     * PlaylistMediaId("My Mix").
     */
    @JvmStatic
    fun parseMediaId(mediaId: String): MediaId? {
        // The exact root id is matched before any prefix handling.
        if (mediaId == "dj:auto:v1/root") {
            return RootMediaId
        }
        // The prefix match is case-sensitive.
        if (mediaId.startsWith("dj:auto:v1/", false)) {
            // Splitting happens before decoding, so an encoded slash inside a segment adds no
            // parts. A trailing slash adds an empty last part, so the size checks reject it.
            val parts = mediaId.removePrefix("dj:auto:v1/").split('/')
            // Only exactly two parts reach the section lookup. "section/new/x" has three parts,
            // matches none of the later branches, and ends in null.
            if (parts.size == 2 && parts[0] == "section") {
                val sectionId = parts[1]
                // Section and status ids are compared undecoded, and an unknown id returns
                // null at once.
                val section = MediaSection.entries.firstOrNull { it.id == sectionId }
                if (section != null) {
                    return SectionMediaId(section)
                }
                return null
            }
            // Fixed nodes are compared as whole lists, so an extra part or a difference in letter
            // case makes them miss.
            if (parts == listOf("library", "playlists")) {
                return LibraryPlaylistsMediaId
            }
            if (parts == listOf("library", "offline")) {
                return LibraryOfflineMediaId
            }
            if (parts == listOf("offline", "tracks")) {
                return OfflineTracksMediaId
            }
            if (parts.size == 2 && parts[0] == "playlist") {
                // "playlist/a%2Fb" yields the id "a/b". A decode that fails, or one that leaves
                // only whitespace such as "%20", skips to the final null.
                val playlistId = decodeUriComponent(parts[1])?.takeIf { !it.isBlank() }
                if (playlistId != null) {
                    return PlaylistMediaId(playlistId)
                }
            } else if (parts.size == 3 && parts[0] == "offline" && parts[1] == "playlist") {
                val playlistId = decodeUriComponent(parts[2])?.takeIf { !it.isBlank() }
                if (playlistId != null) {
                    return OfflinePlaylistMediaId(playlistId)
                }
            } else if (parts.size == 3 && parts[0] == "offline" && parts[1] == "chart") {
                val chartId = decodeUriComponent(parts[2])?.takeIf { !it.isBlank() }
                if (chartId != null) {
                    return OfflineChartMediaId(chartId)
                }
            } else if (parts.size == 3 && parts[0] == "track") {
                // The first part is itself a media id and must parse
                val parentId = decodeUriComponent(parts[1])
                val trackId = decodeUriComponent(parts[2])
                // The parent is parsed recursively, so a nested id must be fully encoded to
                // fit in one segment.
                if (parentId != null && !parentId.isBlank() && trackId != null && !trackId.isBlank() && parseMediaId(parentId) != null) {
                    // The parent is kept as its decoded id string rather than as the parsed node,
                    // so it can be handed to parseMediaId again later.
                    return TrackMediaId(parentId, trackId)
                }
            } else if (parts.size == 2 && parts[0] == "station") {
                // Only positive integers are accepted; "0", "-5" and "abc" all yield null.
                val stationId = parts[1].toIntOrNull()?.takeIf { it > 0 }
                if (stationId != null) {
                    return StationMediaId(stationId)
                }
            } else if (parts.size == 2 && parts[0] == "search") {
                // Any text fits once it is encoded: "search/rock%20ballads" gives the query "rock
                // ballads".
                val query = decodeUriComponent(parts[1])?.takeIf { !it.isBlank() }
                if (query != null) {
                    return SearchMediaId(query)
                }
            } else if (parts.size == 2 && parts[0] == "status") {
                val statusId = parts[1]
                val status = MediaStatus.entries.firstOrNull { it.id == statusId }
                if (status != null) {
                    return StatusMediaId(status)
                }
                return null
            }
        }
        return null
    }
}

/** The root's sections ("dj:auto:v1/section/{id}"); "new" holds the new releases. */
enum class MediaSection(@JvmField val id: String) {
    /**
     * parseMediaId compares ids exactly, so "section/new" is the only section id that parses.
     */
    NEW("new"),
}

/** The status nodes the root shows instead of the library when access is refused or nothing is found. */
enum class MediaStatus(@JvmField val id: String) {
    UNAPPROVED("unapproved"),
    UNAUTHORIZED("unauthorized"),
    EMPTY("empty"),
}

/** "dj:auto:v1/section/{id}". */
data class SectionMediaId(@JvmField val section: MediaSection) : MediaId

/** "dj:auto:v1/offline/playlist/{playlistId}", a downloaded playlist: the first commit's OfflinePlaylist (Java). */
typealias OfflinePlaylistMediaId = OfflinePlaylist

/** "dj:auto:v1/status/{id}". */
data class StatusMediaId(@JvmField val status: MediaStatus) : MediaId
