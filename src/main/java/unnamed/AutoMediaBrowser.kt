/*
 * Answers Android Auto's browse requests by turning parsed media ids into items. loadChildren and
 * loadItem dispatch on the MediaIdParser type, and loadTracks lists the nodes that hold tracks.
 * Each track becomes a playable item whose id encodes its parent node. That encoding lets
 * findTrack, resolveItemIds and applyBrowseAction find a track again by reloading its parent,
 * falling back to the server by track id. Access is read from AuthProvider on every call; without
 * it, the root and search show a single status node in place of the sections.
 */
package unnamed

import android.content.Context
import android.net.Uri
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.session.MediaSession
import ru.dj.android.R
import ru.dj.android.data.model.Track
import ru.dj.android.data.radio.RadioStation

/**
 * The library MusicService shows Android Auto ("dj:auto:v1/..." ids, MediaIdParser): the root with
 * its sections (new releases, the user's playlists, the downloads), the children of each node,
 * search, and the playable items the player gets for browsed ids. Nodes are read from the server
 * through DjRepository, downloads from OfflineRepository, stations from RadioRepository.
 */
class AutoMediaBrowser(
    private val context: Context,
    private val repository: DjRepository,
    private val libraryRepository: LibraryRepository,
    private val radioRepository: RadioRepository,
    private val offlineRepository: OfflineRepository,
    private val authProvider: AuthProvider,
    private val artworkUriResolver: ArtworkUriResolver,
    private val mediaItemUtils: MediaItemUtils,
) {
    /** Seeking is refused on a live station: its stream has no timeline to seek in. */
    @JvmField
    val availabilityChecker = AvailabilityChecker()

    /**
     * A null item counts as available; only ids that parse as a station are refused.
     */
    class AvailabilityChecker {
        fun isUnavailable(item: MediaItem?): Boolean = item != null && StationMediaId.parse(item.mediaId) != null
    }

    /** Without sign-in nothing is served; signed in without premium, neither. */
    fun accessState(): MediaLibraryManager.AccessState = when {
        // The token is checked first, so a signed-out user is reported UNAPPROVED whatever
        // isPremium returns.
        authProvider.authToken.isNullOrBlank() -> MediaLibraryManager.AccessState.UNAPPROVED
        !authProvider.isPremium() -> MediaLibraryManager.AccessState.UNAUTHORIZED
        else -> MediaLibraryManager.AccessState.ALLOWED
    }

    /**
     * Both refusing states map to DENIED.
     */
    fun getPermissionState(): PermissionState =
        if (accessState() == MediaLibraryManager.AccessState.ALLOWED) PermissionState.GRANTED else PermissionState.DENIED

    fun getRootItem(): MediaItem = node(ROOT_ID, context.getString(R.string.auto_root_title))

    /** The children of [parentId], at most [limit] of them when one is given; an unknown id has none. */
    suspend fun loadChildren(parentId: String, limit: Int?): List<MediaItem> {
        // Ids that do not parse, track ids and station ids fall through to the empty list at the
        // end.
        val children = when (val id = MediaIdParser.parse(parentId)) {
            RootMediaId -> rootChildren()
            is SectionMediaId, is PlaylistMediaId, OfflineTracksMediaId, is OfflinePlaylistMediaId, is OfflineChartMediaId ->
                trackItems(parentId, loadTracks(parentId))
            // A failed fetch is thrown to the caller. Playlists with a blank id are skipped
            // because the id becomes part of the child's media id.
            LibraryPlaylistsMediaId -> repository.fetchPlaylists().getOrThrow().filter { it.id.isNotBlank() }.map {
                node(PREFIX + "playlist/" + Uri.encode(it.id), it.name, it.cover)
            }
            // The manual-downloads node always comes first, then saved playlists and then saved
            // charts in repository order, each with its id URI-encoded.
            LibraryOfflineMediaId -> buildList {
                add(node(PREFIX + "offline/tracks", context.getString(R.string.auto_offline_tracks)))
                offlineRepository.savedPlaylists.forEach { add(node(PREFIX + "offline/playlist/" + Uri.encode(it.playlistId), it.name, it.cover)) }
                offlineRepository.savedCharts.forEach { add(node(PREFIX + "offline/chart/" + Uri.encode(it.key.stableId), it.title)) }
            }
            is SearchMediaId -> searchTracks(id.query)
            else -> emptyList()
        }
        // The limit cuts the full list after it is built; null keeps every child.
        return if (limit != null) children.take(limit) else children
    }

    /** The playable item for [mediaId] (a track of a node, or a station), or the node itself; null when none. */
    suspend fun loadItem(mediaId: String): MediaItem? = when (val id = MediaIdParser.parse(mediaId)) {
        null -> null
        is TrackMediaId -> loadTrackItem(id)
        is StationMediaId -> radioRepository.loadStation(id.stationId).getOrNull()?.let { stationItem(mediaId, it) }
        RootMediaId -> getRootItem()
        else -> node(mediaId, titleOf(id))
    }

    /** The playable items for a saved queue, in order; ids that no longer resolve are dropped. */
    suspend fun resolveItemIds(mediaIds: List<String>): List<MediaItem> {
        // Each parent is loaded at most once per call. Example: twenty ids from one playlist cost
        // one fetch. If that fetch throws, the empty list is cached and each track then goes
        // through loadTrackItem, which tries the parent again and then the server by id.
        val tracksByParent = HashMap<String, List<Track>>()
        return mediaIds.mapNotNull { mediaId ->
            val id = MediaIdParser.parse(mediaId)
            if (id is TrackMediaId) {
                val tracks = tracksByParent.getOrPut(id.parentId) { runCatching { loadTracks(id.parentId) }.getOrDefault(emptyList()) }
                tracks.firstOrNull { it.id == id.trackId }?.let { playable(id.parentId, it) } ?: loadTrackItem(id)
            } else {
                // Non-track ids, stations included, resolve one by one through loadItem; a null
                // drops the id from the result.
                loadItem(mediaId)
            }
        }
    }

    suspend fun loadTrackItem(id: TrackMediaId): MediaItem? = findTrack(id)?.let { playable(id.parentId, it) }

    /** LIKE and UNLIKE rate a browsed track, DOWNLOAD saves it for offline; false when [mediaId] names no track. */
    suspend fun applyBrowseAction(action: String, mediaId: String): Boolean {
        // A non-track id or an unknown track returns false before the action is read; an unknown
        // action returns false only after the track was looked up.
        val id = MediaIdParser.parse(mediaId) as? TrackMediaId ?: return false
        val track = findTrack(id) ?: return false
        when (action) {
            "ru.dj.android.auto.action.LIKE" -> libraryRepository.updateRating(track, 1)
            "ru.dj.android.auto.action.UNLIKE" -> libraryRepository.updateRating(track, 0)
            "android.support.v4.media.action.DOWNLOAD" -> offlineRepository.saveTrack(track)
            else -> return false
        }
        // True means only that the repository call returned without throwing.
        return true
    }

    /** The track behind a track item's [mediaId]; null for other ids. */
    suspend fun trackOf(mediaId: String): Track? = (MediaIdParser.parse(mediaId) as? TrackMediaId)?.let { findTrack(it) }

    /** The track as its parent node lists it, else as the server has it. */
    private suspend fun findTrack(id: TrackMediaId): Track? =
        runCatching { loadTracks(id.parentId) }.getOrDefault(emptyList()).firstOrNull { it.id == id.trackId }
            ?: repository.findTrackById(id.trackId).getOrNull()

    /** The latest tracks, which the new-releases section shows. */
    suspend fun loadNewReleases(): List<Track> = repository.fetchLastTracks().getOrThrow()

    /** The new releases as a queue to play from its start (what playback resumption falls back to); empty when they cannot be had. */
    suspend fun loadNewReleasesResult(): MediaSession.MediaItemsWithStartPosition {
        // This is the same parent id that rootChildren gives the section, so these items carry the
        // same ids as when the section is browsed.
        val parentId = PREFIX + "section/" + MediaSection.NEW.id
        // Any failure yields an empty queue that still starts at index 0 and position 0.
        val items = runCatching { trackItems(parentId, loadNewReleases()) }.getOrDefault(emptyList())
        return MediaSession.MediaItemsWithStartPosition(items, 0, 0L)
    }

    /** The tracks found for [query]; without access, the status node that the root shows instead. */
    suspend fun searchTracks(query: String): List<MediaItem> {
        // Without access the caller gets one non-playable status item, not an empty list.
        if (accessState() != MediaLibraryManager.AccessState.ALLOWED) return rootChildren()
        // Only the first page is requested, with up to SEARCH_PAGE_SIZE tracks.
        val result = repository.searchMusic(query, emptyList(), emptyList(), 0, SEARCH_PAGE_SIZE).getOrThrow()
        // The query is encoded into the parent id, so loadTracks can rerun the same search for a
        // result's track id. Example: "a b" gives the parent "dj:auto:v1/search/a%20b".
        return trackItems(PREFIX + "search/" + Uri.encode(query), result.tracks)
    }

    /**
     * The state is read on every call, so a sign-in change shows at the next browse.
     */
    private fun rootChildren(): List<MediaItem> = when (accessState()) {
        MediaLibraryManager.AccessState.UNAPPROVED -> listOf(statusNode(MediaStatus.UNAPPROVED, R.string.error_not_approved))
        MediaLibraryManager.AccessState.UNAUTHORIZED -> listOf(statusNode(MediaStatus.UNAUTHORIZED, R.string.error_unauthorized))
        MediaLibraryManager.AccessState.ALLOWED -> listOf(
            node(PREFIX + "section/" + MediaSection.NEW.id, context.getString(R.string.auto_section_new)),
            node(PREFIX + "library/playlists", context.getString(R.string.auto_library_playlists)),
            node(PREFIX + "library/offline", context.getString(R.string.auto_library_offline)),
        )
    }

    /** The tracks a track-holding node lists. */
    private suspend fun loadTracks(parentId: String): List<Track> = when (val id = MediaIdParser.parse(parentId)) {
        is SectionMediaId -> loadNewReleases()
        is PlaylistMediaId -> repository.fetchPlaylist(id.playlistId).getOrThrow().tracks.orEmpty()
        OfflineTracksMediaId -> offlineRepository.manualTracks
        is OfflinePlaylistMediaId -> offlineRepository.savedPlaylists.firstOrNull { it.playlistId == id.playlistId }?.tracks.orEmpty()
        is OfflineChartMediaId -> offlineRepository.savedCharts.firstOrNull { it.key.stableId == id.chartId }?.tracks.orEmpty()
        is SearchMediaId -> repository.searchMusic(id.query, emptyList(), emptyList(), 0, SEARCH_PAGE_SIZE).getOrThrow().tracks
        else -> emptyList()
    }

    /**
     * Tracks for which mediaItemUtils.create returns null are left out.
     */
    private fun trackItems(parentId: String, tracks: List<Track>): List<MediaItem> = tracks.mapNotNull { playable(parentId, it) }

    /** A downloaded node's track plays from its file. */
    private fun playable(parentId: String, track: Track): MediaItem? {
        // Only parents under the offline prefix play from downloaded files; every other parent
        // uses the track as given.
        val offline = parentId.startsWith(PREFIX + "offline/")
        val source = if (offline) offlineRepository.resolveOfflineTrack(track) else track
        // Both parts are encoded, so the parent's own slashes and colons are not mistaken for the
        // separator. Example: parent "dj:auto:v1/offline/tracks" and track "42" give
        // "dj:auto:v1/track/dj%3Aauto%3Av1%2Foffline%2Ftracks/42".
        return mediaItemUtils.create(source, PREFIX + "track/" + Uri.encode(parentId) + "/" + Uri.encode(track.id))
    }

    private fun stationItem(mediaId: String, station: RadioStation): MediaItem? {
        // Without a stream URL the station is not offered at all, so loadItem returns null for it.
        if (station.streamUrl.isBlank()) return null
        val metadata = MediaMetadata.Builder()
            .setTitle(station.name)
            .setArtist(station.subtitle)
            .setArtworkUri(station.imageUrl.takeIf { it.isNotBlank() }?.let { artworkUriResolver.resolveArtworkUri(it) })
            .setMediaType(MediaMetadata.MEDIA_TYPE_RADIO_STATION)
            .setIsBrowsable(false)
            .setIsPlayable(true)
            .build()
        return MediaItem.Builder().setMediaId(mediaId).setUri(station.streamUrl).setMediaMetadata(metadata).build()
    }

    private fun titleOf(id: MediaId): String = when (id) {
        is SectionMediaId -> context.getString(R.string.auto_section_new)
        LibraryPlaylistsMediaId -> context.getString(R.string.auto_library_playlists)
        LibraryOfflineMediaId -> context.getString(R.string.auto_library_offline)
        OfflineTracksMediaId -> context.getString(R.string.auto_offline_tracks)
        is SearchMediaId -> id.query
        is StatusMediaId -> context.getString(
            if (id.status == MediaStatus.UNAUTHORIZED) R.string.error_unauthorized else R.string.error_not_approved
        )
        else -> ""
    }

    /**
     * A status node is neither browsable nor playable, so the car shows only its message text.
     */
    private fun statusNode(status: MediaStatus, textRes: Int): MediaItem {
        val metadata = MediaMetadata.Builder()
            .setTitle(context.getString(textRes))
            .setIsBrowsable(false)
            .setIsPlayable(false)
            .build()
        return MediaItem.Builder().setMediaId(PREFIX + "status/" + status.id).setMediaMetadata(metadata).build()
    }

    /**
     * Nodes are browsable folders; a null or blank cover leaves the artwork unset.
     */
    private fun node(mediaId: String, title: String, cover: String? = null): MediaItem {
        val metadata = MediaMetadata.Builder()
            .setTitle(title)
            .setArtworkUri(cover?.takeIf { it.isNotBlank() }?.let { artworkUriResolver.resolveArtworkUri(it) })
            .setMediaType(MediaMetadata.MEDIA_TYPE_FOLDER_MIXED)
            .setIsBrowsable(true)
            .setIsPlayable(false)
            .build()
        return MediaItem.Builder().setMediaId(mediaId).setMediaMetadata(metadata).build()
    }

    companion object {
        /**
         * ROOT_ID is PREFIX followed by "root", so it parses like every other id.
         */
        const val PREFIX = "dj:auto:v1/"
        const val ROOT_ID = "dj:auto:v1/root"
        /**
         * Both search paths use this size, so reloading a search for a track id fetches the same
         * first page.
         */
        const val SEARCH_PAGE_SIZE = 50
    }
}
