/*
 * Types the app's media tree ids: fixed nodes as objects, nodes that carry an id or query as data
 * classes. Station and track ids also get a parser that turns a media id string back into the
 * type, or null when it does not fit.
 */
package unnamed

import android.net.Uri

/**
 * A node of the app's media tree for Android Auto and the player ("dj:auto:v1/..."), as
 * MediaIdParser.parseMediaId reads it (the section and status nodes need MediaIdParser's
 * MediaSection and MediaStatus, which come with it).
 */
interface MediaId

/** "dj:auto:v1/root". */
object RootMediaId : MediaId

/** "dj:auto:v1/library/playlists". */
object LibraryPlaylistsMediaId : MediaId

/** "dj:auto:v1/library/offline". */
object LibraryOfflineMediaId : MediaId

/** "dj:auto:v1/offline/tracks". */
object OfflineTracksMediaId : MediaId

/** "dj:auto:v1/playlist/{playlistId}". */
data class PlaylistMediaId(@JvmField val playlistId: String) : MediaId

/** "dj:auto:v1/offline/chart/{chartId}". */
data class OfflineChartMediaId(@JvmField val chartId: String) : MediaId

/** "dj:auto:v1/station/{stationId}", a radio station. */
data class StationMediaId(@JvmField val stationId: Int) : MediaId {
    companion object {
        /** The station branch of MediaIdParser.parseMediaId, for the radio player while MediaIdParser stays out. */
        @JvmStatic
        fun parse(mediaId: String): StationMediaId? =
            mediaId.removePrefix("dj:auto:v1/station/").takeIf { it != mediaId }?.toIntOrNull()?.let(::StationMediaId)
    }
}

/** "dj:auto:v1/search/{query}". */
data class SearchMediaId(@JvmField val query: String) : MediaId

/** "dj:auto:v1/track/{parentId}/{trackId}": a track played from the node [parentId] (itself a media id). */
data class TrackMediaId(@JvmField val parentId: String, @JvmField val trackId: String) : MediaId {
    companion object {
        /**
         * The track branch of MediaIdParser.parseMediaId, for the player's queue while MediaIdParser
         * stays out of the build: both parts URI-decoded and not blank, the parent a "dj:auto:v1/"
         * id (MediaIdParser also parses the parent in full).
         */
        @JvmStatic
        fun parse(mediaId: String): TrackMediaId? {
            if (!mediaId.startsWith("dj:auto:v1/track/")) return null
            // The parent is itself a media id with slashes, so it must come encoded to stay one
            // part: track, dj%3Aauto%3Av1%2Froot, 55 decodes to parent dj:auto:v1/root and track
            // 55; an unencoded parent makes more than three parts.
            val parts = mediaId.removePrefix("dj:auto:v1/").split('/')
            if (parts.size != 3) return null
            // A decoding exception becomes null, which the checks below reject like a blank part.
            val parentId = runCatching { Uri.decode(parts[1]) }.getOrNull()
            val trackId = runCatching { Uri.decode(parts[2]) }.getOrNull()
            if (parentId == null || parentId.isBlank() || !parentId.startsWith("dj:auto:v1/")) return null
            if (trackId == null || trackId.isBlank()) return null
            return TrackMediaId(parentId, trackId)
        }
    }
}
