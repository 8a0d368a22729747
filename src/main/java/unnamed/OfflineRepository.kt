/*
 * Keeps an offline music library of manually saved tracks, saved chart groups and saved playlists.
 * These lists are held in memory, stored as JSON in shared preferences, and mirrored into a
 * StateFlow that also tracks queued downloads, progress fractions and errors. Saving merges cover
 * URLs, persists the list, refreshes state and hands each track without a file to workScheduler;
 * that work later calls downloadTrack, which throttles through a three-permit semaphore, looks the
 * track up again, streams it into a .part file with resume support and renames it into musicDir.
 * Removal checks whether another list still refers to an id before cancelling work and deleting
 * audio and cover files. Covers are fetched into coverDir as <id>.img, checked by decoding image
 * bounds, and put into tracks as file URIs.
 */
package unnamed

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import okhttp3.OkHttpClient
import okhttp3.Request
import ru.dj.android.data.model.Playlist
import ru.dj.android.data.model.Track
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext

/**
 * httpClient fetches covers directly, authTokenStore gates cover restoration, featureFlags gates
 * new saves and the use of local files, and workScheduler queues and cancels per-track download
 * work.
 */
class OfflineRepository(
    context: Context,
    val httpClient: OkHttpClient,
    val gson: Gson,
    val chartSource: AuthApi,
    val apiClient: ApiService,
    val authTokenStore: AuthProvider,
    val featureFlags: FeatureFlags,
    val workScheduler: ConfigService
) {
    /**
     * Five JSON string keys live here: manual_tracks, saved_charts, saved_playlists,
     * disabled_chart_keys and disabled_playlist_ids; each is rewritten whole on every change.
     */
    val prefs = context.getSharedPreferences("dj_offline", Context.MODE_PRIVATE)
    /**
     * SupervisorJob keeps one failed launch (a cover fetch, a persist) from cancelling its
     * siblings, and Dispatchers.IO suits the blocking file and network calls these launches make.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    // At most three tracks are downloaded at the same time.
    val semaphore = Semaphore(3)
    /**
     * Shares httpClient's configuration but allows ten minutes per call and per read, since whole
     * audio files can take far longer than a cover; covers still go through httpClient.
     */
    val downloadClient = httpClient.newBuilder()
        .callTimeout(10, java.util.concurrent.TimeUnit.MINUTES)
        .readTimeout(10, java.util.concurrent.TimeUnit.MINUTES)
        .build()
    /**
     * Every writer goes through update, so concurrent progress callbacks and refreshState calls
     * each apply their change to the latest value instead of overwriting one another.
     */
    val state = MutableStateFlow(OfflineState())
    /**
     * Read-only view handed to observers.
     */
    val stateFlow = state.asStateFlow()

    /**
     * Created at construction so later writes of <id>.<ext> and <id>.<ext>.part files find the
     * directory in place.
     */
    val musicDir = File(context.filesDir, "music").apply { mkdirs() }
    /**
     * Holds one <id>.img file per track; its .part sibling exists only while a cover is being
     * written.
     */
    val coverDir = File(context.filesDir, "offline_covers").apply { mkdirs() }
    /**
     * These lists are replaced with new lists on every change, never mutated in place, and are
     * persisted by the matching persist method.
     */
    var manualTracks: List<Track> = emptyList()
    var savedCharts: List<TrackGroup> = emptyList()
    var savedPlaylists: List<TrackSection> = emptyList()
    /**
     * A disabled chart or playlist stays saved but is skipped by findTrack, isTrackNeeded and
     * isTrackNeededExceptChart, and left out of the active key sets in state.
     */
    var disabledChartKeys: Set<String> = emptySet()
    var disabledPlaylistIds: Set<String> = emptySet()

    /**
     * reified lets TypeToken capture the element type at each call site; a key never written
     * (null) gives an empty list, and malformed JSON is logged and also yields an empty list.
     */
    private inline fun <reified T> loadList(raw: String?, key: String): List<T> {
        if (raw == null) return emptyList()
        return runCatching {
            val type = object : TypeToken<List<T>>() {}.type
            gson.fromJson<List<T>>(raw, type)
        }.onFailure { err ->
            Log.w("OfflineRepository", "Не удалось прочитать $key", err)
        }.getOrElse { emptyList() }
    }

    /**
     * All five lists are loaded before the first refreshState so the first state already reflects
     * them; then the charts are re-persisted, tracks with no cover URL are queued for restoration,
     * and downloaded tracks lacking a cover file get one.
     */
    init {
        manualTracks = loadList(prefs.getString("manual_tracks", null), "manual_tracks")
        savedCharts = loadList(prefs.getString("saved_charts", null), "saved_charts")
        savedPlaylists = loadList(prefs.getString("saved_playlists", null), "saved_playlists")
        disabledChartKeys = loadList<String>(prefs.getString("disabled_chart_keys", null), "disabled_chart_keys").toSet()
        disabledPlaylistIds = loadList<String>(prefs.getString("disabled_playlist_ids", null), "disabled_playlist_ids").toSet()
        refreshState()
        scope.launch { persistSavedCharts() }
        enqueueCoverDownloads()
        scope.launch { downloadMissingCovers() }
    }

    /**
     * Runs blocking network calls one after another, so it must be called off the main thread
     * (init launches it on scope). Only tracks with a non-blank id, a completed audio file, no
     * valid cover file and a place in some list are picked; the same id found in three lists gives
     * one download.
     */
    fun downloadMissingCovers() {
        val tracks = collectAllTracks().asSequence()
            .filter { it.id.isNotBlank() }
            .distinctBy { it.id }
            .filter { findLocalFile(it.id) != null }
            .filter { findCoverFile(it.id) == null }
            .filter { isTrackAvailable(it.id) }
            .toList()
        if (tracks.isEmpty()) return
        tracks.forEach { downloadCover(it) }
        // Re-reads the cover directory so state tracks pick up the new file URIs.
        refreshState()
    }

    fun persistSavedCharts() {
        // apply writes in the background; the in-memory list is already current, so nothing waits
        // for the write.
        prefs.edit().putString("saved_charts", gson.toJson(savedCharts)).apply()
    }

    fun persistManualTracks() {
        prefs.edit().putString("manual_tracks", gson.toJson(manualTracks)).apply()
    }

    fun persistSavedPlaylists() {
        prefs.edit().putString("saved_playlists", gson.toJson(savedPlaylists)).apply()
    }

    /**
     * Rebuilds the state from disk and the in-memory lists. It keeps the in-flight fields
     * (progress, errors) and prunes downloading.
     */
    fun refreshState() {

        // listFiles returns null if the directory is gone; .part files are excluded so
        // half-downloaded tracks are not counted as saved.
        val files = musicDir.listFiles().orEmpty()
            .filter { it.isFile && !it.name.endsWith(".part") }
            .filter { it.extension.lowercase() in SUPPORTED_EXTENSIONS }

        // The id is the file name up to its first dot, so "abc.m4a" gives "abc".
        val ids = files.mapNotNull { file ->
            val id = file.name.substringBefore(".")
            id.takeIf { it.isNotBlank() }
        }.toSet()

        // Active keys are saved ones minus disabled ones: charts {a,b} with b disabled give {a}.
        val activeChartKeys = savedCharts.mapNotNull { group ->
            group.key.key.takeIf { it !in disabledChartKeys }
        }.toSet()
        val activePlaylistIds = savedPlaylists.mapNotNull { section ->
            section.id.takeIf { it !in disabledPlaylistIds }
        }.toSet()

        // Size counts completed audio files of supported types only; covers and partial files are
        // left out.
        val totalBytes = files.sumOf { it.length() }

        // downloading keeps only ids with no progress entry and no completed file: downloading
        // {a,b,c}, progress {b} and files {c} leave {a}.
        state.update { currentState -> currentState.copy(
            manualTracks = manualTracks.map { withLocalCover(it) },
            savedCharts = savedCharts.map { group -> group.copy(tracks = group.tracks.map { withLocalCover(it) }) },
            savedPlaylists = savedPlaylists.map { section -> section.copy(tracks = section.tracks.map { withLocalCover(it) }) },
            savedTrackIds = ids,
            totalBytes = totalBytes,
            downloading = currentState.downloading - currentState.progress.keys - ids,
            activeChartKeys = activeChartKeys,
            activePlaylistIds = activePlaylistIds
        ) }
    }

    /**
     * Only tracks with no usable remote or valid local cover URL are picked, and nothing runs
     * without an auth token; OfflineCoverRestorer asks the server for their covers and downloads
     * them.
     */
    fun enqueueCoverDownloads() {
        // A track qualifies only when all three cover fields sanitize to null, i.e. each is blank,
        // a local URI other than content:, or a file URI that does not decode as an image.
        val tracksNeedingCover = collectAllTracks()
            .filter {
                sanitizeCoverUrl(it.cover) == null &&
                    sanitizeCoverUrl(it.coverBig) == null &&
                    sanitizeCoverUrl(it.artworkUrl) == null
            }
            .mapNotNull { track -> track.id.takeIf { it.isNotBlank() } }
            .distinct()

        if (tracksNeedingCover.isEmpty()) return

        val authToken = authTokenStore.authToken

        // Restoration needs the server, so without a token the tracks simply keep no cover until
        // the next call.
        if (authToken.isNullOrBlank()) return

        scope.launch {
            // findTrack drops ids that are now only in disabled collections; the restorer runs on
            // scope, off the caller's thread.
            OfflineCoverRestorer(tracksNeedingCover.mapNotNull { findTrack(it) }, this@OfflineRepository, authToken).restore()
        }
    }

    /**
     * The result can hold the same id more than once across lists; callers deduplicate by id.
     */
    fun collectAllTracks(): List<Track> {
        val result = ArrayList<Track>()
        result.addAll(manualTracks)
        savedCharts.forEach { group -> result.addAll(group.tracks) }
        savedPlaylists.forEach { section -> result.addAll(section.tracks) }
        return result
    }

    /**
     * Gated by the offline feature flag. Tracks with a blank id are ignored.
     */
    @Synchronized
    fun saveTrack(track: Track) {
        if (!featureFlags.isEnabled(FeatureFlag.OFFLINE_DOWNLOADS)) return

        val trackId = track.id.takeIf { it.isNotBlank() } ?: return
        val existing = manualTracks.firstOrNull { it.id == trackId }
        // mergeTrackCovers keeps the incoming remote covers and falls back to the stored ones,
        // dropping local URIs so the persisted JSON holds remote URLs only.
        val updated = mergeTrackCovers(track, existing)

        // A duplicate changes no list, but work is still enqueued so a missing or deleted file is
        // fetched again.
        if (manualTracks.any { it.id == trackId }) {
            refreshState()
            enqueueTrackWork(updated)
            return
        }

        manualTracks = manualTracks + updated
        persistManualTracks()
        refreshState()
        enqueueTrackWork(updated)
    }

    /**
     * Files survive if any chart or playlist, enabled or disabled, still lists the id; otherwise
     * queued work, partial files, audio and cover are removed.
     */
    @Synchronized
    fun removeManualTrack(trackId: String) {
        val previous = manualTracks
        manualTracks = manualTracks.filter { it.id != trackId }
        // Persists only when an entry was actually removed.
        if (previous != manualTracks) {
            persistManualTracks()
        }

        if (!isTrackInCollections(trackId)) {
            clearDownloading(trackId)
            deleteTrackFiles(trackId)
        }

        refreshState()
    }

    /**
     * The playlist's track list is left as is; instead the whole playlist is disabled, so it no
     * longer counts in findTrack or isTrackNeeded.
     */
    @Synchronized
    fun removeTrackFromPlaylist(playlistId: String, trackId: String) {
        val playlist = savedPlaylists.firstOrNull { it.id == playlistId } ?: return
        if (!playlist.tracks.any { it.id == trackId }) return

        setPlaylistDisabled(playlistId, true)

        // The file is kept when a manual entry, an enabled chart or another enabled playlist still
        // needs the id.
        val isNeeded = isTrackNeeded(trackId, playlistId)
        if (!isNeeded) {
            clearDownloading(trackId)
            deleteTrackFiles(trackId)
        }

        refreshState()
    }

    /**
     * Nested calls into the synchronized saveTrack and removeManualTrack re-enter the same
     * monitor, which the JVM allows.
     */
    @Synchronized
    fun toggleTrack(track: Track) {
        val trackId = track.id.takeIf { it.isNotBlank() } ?: return
        val currentState = state.value
        // manualIndex comes from OfflineState. A track counts as saved if it is in that index or
        // has a completed file, so a chart-only download toggles to removeManualTrack, which keeps
        // the file while the chart lists it.
        if (!currentState.manualIndex.tracksById.containsKey(trackId) && !currentState.savedTrackIds.contains(trackId)) {
            if (!featureFlags.isEnabled(FeatureFlag.OFFLINE_DOWNLOADS)) return
            saveTrack(track)
        } else {
            removeManualTrack(trackId)
        }
    }

    /**
     * Saving re-enables the chart and replaces its group, which moves it to the end of
     * savedCharts. Every track is passed to enqueueTrackWork, which skips blank ids and files
     * already on disk.
     */
    @Synchronized
    fun saveChartTracks(chartKey: ChartKey, title: String?, tracks: List<Track>) {
        if (!featureFlags.isEnabled(FeatureFlag.OFFLINE_DOWNLOADS)) return
        if (tracks.isEmpty()) return

        setChartDisabled(chartKey, false)

        val existingTracks = savedCharts.firstOrNull { it.key == chartKey }?.tracks.orEmpty()
        val mergedTracks = mergeTracks(tracks, existingTracks)

        savedCharts = savedCharts.filter { it.key != chartKey } +
            TrackGroup(key = chartKey, title = title.orEmpty(), tracks = mergedTracks)

        persistSavedCharts()
        enqueueTracks(mergedTracks)
        refreshState()
        enqueueCoverDownloads()
    }

    /**
     * Only charts already saved are synced; the new listing decides which tracks remain, while
     * stored entries only supply covers.
     */
    @Synchronized
    fun updateChartTracks(chartKey: ChartKey, title: String?, tracks: List<Track>) {
        val group = savedCharts.firstOrNull { it.key == chartKey } ?: return

        val uniqueTracks = tracks.filter { it.id.isNotBlank() }.distinctBy { it.id }
        val mergedTracks = mergeTracks(uniqueTracks, group.tracks)
        val mergedIds = mergedTracks.map { it.id }.toHashSet()
        val previousIds = group.tracks.map { it.id }.toHashSet()
        // Tracks present before but absent from the new listing.
        val removedTracks = group.tracks.filterTo(ArrayList()) { it.id !in mergedIds }

        // A newly added track that is not downloaded yet marks the chart as not fully synced.
        val hasNewMissing = mergedTracks.any { track ->
            !previousIds.contains(track.id) && findLocalFile(track.id)?.exists() != true
        }

        // Must run before deleteUnusedTrackFiles: removed tracks that already have a file are
        // moved into manualTracks, so the later delete pass finds them still available and only
        // clears ones never completed.
        removeUnusedTracks(removedTracks)

        // An empty listing drops the chart entirely and clears its disabled mark so the key does
        // not linger in prefs.
        savedCharts = if (mergedTracks.isEmpty()) {
            setChartDisabled(chartKey, false)
            savedCharts.filter { it.key != chartKey }
        } else {
            // A new track without a file disables the chart; an existing disabled mark is
            // otherwise left unchanged.
            if (hasNewMissing) {
                setChartDisabled(chartKey, true)
            }
            savedCharts.filter { it.key != chartKey } +
                TrackGroup(key = chartKey, title = title.orEmpty(), tracks = mergedTracks)
        }

        persistSavedCharts()
        deleteUnusedTrackFiles(removedTracks)
        refreshState()
        enqueueCoverDownloads()
    }

    /**
     * Requires the flag, a non-blank id and at least one track. Re-saving re-enables the playlist
     * and moves it to the end of savedPlaylists.
     */
    @Synchronized
    fun savePlaylistTracks(playlistId: String, name: String, cover: String?, tracks: List<Track>) {
        if (!featureFlags.isEnabled(FeatureFlag.OFFLINE_DOWNLOADS)) return
        if (playlistId.isBlank() || tracks.isEmpty()) return

        setPlaylistDisabled(playlistId, false)

        val existingTracks = savedPlaylists.firstOrNull { it.id == playlistId }?.tracks.orEmpty()
        val mergedTracks = mergeTracks(tracks, existingTracks)
        // Cover priority: the given cover, then the previously saved one, then the first track's
        // big or small display cover; with none of these the cover stays null.
        val resolvedCover = cover
            ?: savedPlaylists.firstOrNull { it.id == playlistId }?.cover
            ?: mergedTracks.firstOrNull()?.let { it.displayCoverBig ?: it.displayCover }

        savedPlaylists = savedPlaylists.filter { it.id != playlistId } +
            TrackSection(
                playlistId = playlistId,
                name = name,
                cover = resolvedCover,
                tracks = mergedTracks
            )

        persistSavedPlaylists()
        enqueueTracks(mergedTracks)
        refreshState()
        enqueueCoverDownloads()
    }

    /**
     * Each saved playlist is matched by id against the fresh list; new playlists in the argument
     * are not added, and nothing happens when none are saved.
     */
    @Synchronized
    fun syncPlaylists(playlists: List<Playlist>) {
        if (savedPlaylists.isEmpty()) return

        val playlistsById = playlists.filter { it.id.isNotBlank() }.associateBy { it.id }
        val removedTracks = ArrayList<Track>()

        val updated = savedPlaylists.mapNotNull { section ->
            val playlist = playlistsById[section.id]
            // A playlist missing from the fresh list resolves to no tracks, so all its stored
            // tracks go into removedTracks and the section is dropped below.
            val resolvedTracks = playlist?.resolvedTracks ?: emptyList()
            val uniqueTracks = resolvedTracks.filter { it.id.isNotBlank() }.distinctBy { it.id }
            val mergedTracks = mergeTracks(uniqueTracks, section.tracks)
            val mergedIds = mergedTracks.map { it.id }.toHashSet()
            val previousIds = section.tracks.map { it.id }.toHashSet()
            removedTracks.addAll(section.tracks.filter { it.id !in mergedIds })

            if (playlist != null && mergedTracks.isNotEmpty()) {
                val hasNewMissing = mergedTracks.any { track ->
                    !previousIds.contains(track.id) && findLocalFile(track.id)?.exists() != true
                }
                if (hasNewMissing) {
                    setPlaylistDisabled(section.id, true)
                }
                TrackSection(
                    playlistId = section.id,
                    name = playlist.name,
                    cover = playlist.displayCover ?: section.cover,
                    tracks = mergedTracks
                )
            } else {
                // Dropped sections also lose their disabled mark.
                setPlaylistDisabled(section.id, false)
                null
            }
        }

        // Same ordering as in updateChartTracks: downloaded removed tracks become manual entries
        // before the delete pass runs.
        removeUnusedTracks(removedTracks)
        savedPlaylists = updated
        persistSavedPlaylists()
        deleteUnusedTrackFiles(removedTracks)
        refreshState()
        enqueueCoverDownloads()
    }

    /**
     * Moves the id from the queued set into the progress map and clamps the value, so 1.3 is
     * stored as 1.0; any old error for the id is cleared.
     */
    fun setDownloadProgress(progress: Float, trackId: String) {
        state.update { currentState ->
            currentState.copy(
                downloading = currentState.downloading - trackId,
                progress = currentState.progress + (trackId to progress.coerceIn(0f, 1f)),
                errors = currentState.errors - trackId
            )
        }
    }

    /**
     * The error replaces progress and queued status, so each id is in at most one of the three at
     * a time after this call.
     */
    fun setDownloadError(trackId: String, message: String) {
        state.update { currentState ->
            currentState.copy(
                downloading = currentState.downloading - trackId,
                progress = currentState.progress - trackId,
                errors = currentState.errors + (trackId to message)
            )
        }
    }

    /**
     * Builds the playable form of a track. A local file URI overrides every stream field;
     * otherwise each field falls back from the given track to the stored copy.
     */
    fun resolveOfflineTrack(track: Track): Track {
        val offlineTrack = sanitizeCovers(track)
        val trackId = track.id
        // Unlike findTrack, this lookup ignores disabled flags, so URLs from a disabled collection
        // can still fill gaps.
        val stored = manualTracks.firstOrNull { it.id == trackId }
            ?: savedCharts.asSequence().flatMap { it.tracks }.firstOrNull { it.id == trackId }
            ?: savedPlaylists.asSequence().flatMap { it.tracks }.firstOrNull { it.id == trackId }

        // Without offline access the local file is ignored even if present, and remote URLs are
        // used.
        val fileUrl = if (featureFlags.entitlements.hasOfflineAccess()) {
            findLocalFile(track.id)?.takeIf { it.exists() }?.let { Uri.fromFile(it).toString() }
        } else {
            null
        }
        val coverFile = findCoverFile(track.id)
        val coverUrl = coverFile?.let { Uri.fromFile(it).toString() }

        // Example: track.mp3 blank and stored.mp3 set gives stored.mp3; with a local file present,
        // all seven stream fields become that one file URI.
        return offlineTrack.copy(
            streamUrl = fileUrl ?: firstNonBlank(offlineTrack.streamUrl, stored?.streamUrl),
            downloadUrl = fileUrl ?: firstNonBlank(offlineTrack.downloadUrl, stored?.downloadUrl),
            source = fileUrl ?: firstNonBlank(offlineTrack.source, stored?.source),
            preview = fileUrl ?: firstNonBlank(offlineTrack.preview, stored?.preview),
            mp3 = fileUrl ?: firstNonBlank(offlineTrack.mp3, stored?.mp3),
            mp3Hq = fileUrl ?: firstNonBlank(offlineTrack.mp3Hq, stored?.mp3Hq),
            streamUrlHq = fileUrl ?: firstNonBlank(offlineTrack.streamUrlHq, stored?.streamUrlHq),
            artworkUrl = coverUrl ?: offlineTrack.artworkUrl,
            cover = coverUrl ?: offlineTrack.cover,
            coverBig = coverUrl ?: offlineTrack.coverBig
        )
    }

    /**
     * A valid cover file replaces all three cover fields; otherwise the track comes back with only
     * its sanitized remote covers.
     */
    fun withLocalCover(track: Track): Track {
        val sanitized = sanitizeCovers(track)
        val coverFile = findCoverFile(track.id) ?: return sanitized
        val coverUrl = Uri.fromFile(coverFile).toString()
        return sanitized.copy(
            artworkUrl = coverUrl,
            cover = coverUrl,
            coverBig = coverUrl
        )
    }

    /**
     * Despite the name, this adds tracks: each removed track with a non-blank id, a completed file
     * and no manual entry is appended to manualTracks, so its download survives removal from a
     * chart or playlist.
     */
    fun removeUnusedTracks(tracks: ArrayList<Track>) {
        val existingIds = manualTracks.map { it.id }.toHashSet()
        val uniqueTracks = tracks.distinctBy { it.id }
        val addedTracks = uniqueTracks.filter { track ->
            track.id.isNotBlank() &&
                !existingIds.contains(track.id) &&
                findLocalFile(track.id)?.exists() == true
        }

        if (addedTracks.isEmpty()) return

        manualTracks = manualTracks + addedTracks
        persistManualTracks()
    }

    fun setChartDisabled(chartKey: ChartKey, disabled: Boolean) {
        // Persists only on an actual change, so repeated enable or disable calls do not rewrite
        // prefs.
        val updated = if (disabled) disabledChartKeys + chartKey.key else disabledChartKeys - chartKey.key
        if (updated != disabledChartKeys) {
            disabledChartKeys = updated
            prefs.edit().putString("disabled_chart_keys", gson.toJson(updated.toList())).apply()
        }
    }

    fun setPlaylistDisabled(playlistId: String, disabled: Boolean) {
        val updated = if (disabled) disabledPlaylistIds + playlistId else disabledPlaylistIds - playlistId
        if (updated != disabledPlaylistIds) {
            disabledPlaylistIds = updated
            prefs.edit().putString("disabled_playlist_ids", gson.toJson(updated.toList())).apply()
        }
    }

    /**
     * A track whose file already exists is only refreshed; otherwise it is marked queued with its
     * old error cleared before the scheduler is asked to fetch it.
     */
    fun enqueueTrackWork(track: Track) {
        val trackId = track.id.takeIf { it.isNotBlank() } ?: return

        val localFile = findLocalFile(trackId)
        if (localFile != null && localFile.exists()) {
            refreshState()
            return
        }

        state.update { currentState ->
            currentState.copy(
                downloading = currentState.downloading + trackId,
                errors = currentState.errors - trackId
            )
        }
        workScheduler.enqueueTrackDownload(trackId)
    }

    fun enqueueTracks(tracks: List<Track>) {
        tracks.forEach { enqueueTrackWork(it) }
    }

    /**
     * Deletes queued work, partial and final files only for ids that no list, including disabled
     * collections, still holds.
     */
    fun deleteUnusedTrackFiles(tracks: ArrayList<Track>) {
        tracks.map { it.id }
            .filter { it.isNotBlank() }
            .distinct()
            .forEach { trackId ->
                if (!isTrackAvailable(trackId)) {
                    clearDownloading(trackId)
                    deleteTrackFiles(trackId)
                }
            }
    }

    /**
     * Counts disabled collections as well, so disabling alone never makes a file deletable here.
     */
    fun isTrackAvailable(trackId: String): Boolean {
        return manualTracks.any { it.id == trackId } || isTrackInCollections(trackId)
    }

    /**
     * Ignores the given chart and every disabled collection; a manual entry always counts as
     * needed.
     */
    fun isTrackNeededExceptChart(trackId: String, chartKey: ChartKey): Boolean {
        return manualTracks.any { it.id == trackId } ||
            savedCharts.any { group ->
                group.key != chartKey &&
                    !disabledChartKeys.contains(group.key.key) &&
                    group.tracks.any { it.id == trackId }
            } ||
            savedPlaylists.any { section ->
                !disabledPlaylistIds.contains(section.id) &&
                    section.tracks.any { it.id == trackId }
            }
    }

    /**
     * Mirror of isTrackNeededExceptChart with the excluded list being a playlist.
     */
    fun isTrackNeeded(trackId: String, playlistId: String): Boolean {
        return manualTracks.any { it.id == trackId } ||
            savedCharts.any { group ->
                !disabledChartKeys.contains(group.key.key) &&
                    group.tracks.any { it.id == trackId }
            } ||
            savedPlaylists.any { section ->
                section.id != playlistId &&
                    !disabledPlaylistIds.contains(section.id) &&
                    section.tracks.any { it.id == trackId }
            }
    }

    fun isTrackInCollections(trackId: String): Boolean {
        return savedCharts.any { group -> group.tracks.any { it.id == trackId } } ||
            savedPlaylists.any { section -> section.tracks.any { it.id == trackId } }
    }

    /**
     * Adds the id to savedTrackIds at once without rescanning disk; the next refreshState confirms
     * it from the file.
     */
    fun markTrackCompleted(trackId: String) {
        state.update { s ->
            s.copy(
                savedTrackIds = s.savedTrackIds + trackId,
                downloading = s.downloading - trackId,
                progress = s.progress - trackId,
                errors = s.errors - trackId
            )
        }
    }

    fun markTrackStopped(trackId: String) {
        state.update { s ->
            s.copy(
                downloading = s.downloading - trackId,
                progress = s.progress - trackId,
                errors = s.errors - trackId
            )
        }
        refreshState()
    }

    // Keeps the track queued when it can still be downloaded later.
    fun markTrackCancelled(trackId: String) {
        // The id stays queued only if offline access remains and an active list still wants the
        // track; otherwise it leaves downloading.
        val keepQueued = featureFlags.entitlements.hasOfflineAccess() && findTrack(trackId) != null
        state.update { s ->
            s.copy(
                downloading = if (keepQueued) s.downloading + trackId else s.downloading - trackId,
                progress = s.progress - trackId,
                errors = s.errors - trackId
            )
        }
        refreshState()
    }

    fun clearDownloading(trackId: String) {
        // Cancels the scheduled work first, then removes partial files; matching on "$trackId."
        // keeps id "ab" from touching "abc.mp3.part".
        workScheduler.cancelTrackDownload(trackId)
        musicDir.listFiles()
            ?.filter { it.name.startsWith("$trackId.") && it.name.endsWith(".part") }
            ?.forEach { it.delete() }
        state.update { s ->
            s.copy(
                downloading = s.downloading - trackId,
                progress = s.progress - trackId,
                errors = s.errors - trackId
            )
        }
    }

    /**
     * Every supported extension is tried because the one used for a download is not stored;
     * deleting a missing file just returns false.
     */
    fun deleteTrackFiles(trackId: String) {
        SUPPORTED_EXTENSIONS.forEach { ext ->
            File(musicDir, "$trackId.$ext").delete()
            File(musicDir, "$trackId.$ext.part").delete()
        }
        File(coverDir, "$trackId.img").delete()
    }

    /**
     * Checks m4a, then mp3, then opus; the first existing file wins.
     */
    fun findLocalFile(trackId: String): File? {
        SUPPORTED_EXTENSIONS.forEach { ext ->
            val file = File(musicDir, "$trackId.$ext")
            if (file.exists()) {
                return file
            }
        }
        return null
    }

    /**
     * An unreadable cover file is deleted on lookup, so the next downloadCover call can fetch it
     * again.
     */
    fun findCoverFile(trackId: String): File? {
        val file = File(coverDir, "$trackId.img")
        if (!file.exists()) return null

        return if (isValidImage(file)) {
            file
        } else {
            file.delete()
            null
        }
    }

    /**
     * Precedence is manual, then enabled charts, then enabled playlists. A null result means no
     * active list wants the id, which downloadTrack reports as NOT_NEEDED.
     */
    @Synchronized
    fun findTrack(trackId: String): Track? {
        return manualTracks.firstOrNull { it.id == trackId }
            ?: savedCharts.asSequence()
                .filterNot { disabledChartKeys.contains(it.key.key) }
                .flatMap { it.tracks }
                .firstOrNull { it.id == trackId }
            ?: savedPlaylists.asSequence()
                .filterNot { disabledPlaylistIds.contains(it.id) }
                .flatMap { it.tracks }
                .firstOrNull { it.id == trackId }
    }

    /**
     * Blocking. Prefers coverBig, then cover, then artworkUrl, skipping local URIs. Failures are
     * logged and swallowed, so callers never see an exception from here.
     */
    fun downloadCover(track: Track) {
        val sanitized = sanitizeCovers(track)
        val coverUrl = listOf(sanitized.coverBig, sanitized.cover, sanitized.artworkUrl)
            .firstOrNull { it != null && it.isNotBlank() && !isLocalUrl(it) } ?: return
        val absoluteCoverUrl = toAbsoluteUrl(coverUrl) ?: return
        val targetFile = File(coverDir, "${track.id}.img")

        // A valid cover already on disk makes the fetch unnecessary.
        if (findCoverFile(track.id) != null) return

        // Writing to a .part file and renaming only after validation means findCoverFile never
        // sees a half-written or non-image file.
        val tempFile = File(coverDir, "${track.id}.img.part")
        tempFile.delete()

        try {
            val request = Request.Builder().url(absoluteCoverUrl).build()
            // The returns inside use close the response and leave downloadCover without writing
            // anything for a failed or bodiless response.
            httpClient.newCall(request).execute().use { response ->
                if (!response.isSuccessful) return
                val body = response.body ?: return
                FileOutputStream(tempFile).use { output ->
                    body.byteStream().use { it.copyTo(output) }
                }
            }

            if (!isValidImage(tempFile)) {
                tempFile.delete()
                return
            }

            if (targetFile.exists()) targetFile.delete()
            // renameTo can fail on some file systems; copying and then deleting reaches the same
            // end state.
            if (!tempFile.renameTo(targetFile)) {
                tempFile.copyTo(targetFile, overwrite = true)
                tempFile.delete()
            }
        } catch (err: Throwable) {
            tempFile.delete()
            Log.w("OfflineRepository", "Не удалось сохранить обложку ${track.id}", err)
        }
    }

    /**
     * Entitlement is checked before waiting for a permit and again after getting one, since the
     * wait can be long and access can end meanwhile.
     */
    suspend fun downloadTrack(
        trackId: String,
        onProgress: suspend (Float) -> Unit
    ): TaskResult {
        if (!featureFlags.entitlements.hasOfflineAccess()) {
            markTrackStopped(trackId)
            return TaskResult.NOT_NEEDED
        }

        return semaphore.withPermit {
            // Looking the track up under the permit means one removed while queued is stopped
            // instead of downloaded.
            val track = findTrack(trackId)
            if (track == null || !featureFlags.entitlements.hasOfflineAccess()) {
                markTrackStopped(trackId)
                return@withPermit TaskResult.NOT_NEEDED
            }

            // A file that appeared meanwhile counts as success without a network call.
            val localFile = findLocalFile(trackId)
            if (localFile != null && localFile.exists()) {
                markTrackCompleted(trackId)
                refreshState()
                return@withPermit TaskResult.SUCCESS
            }

            downloadTrackFile(track, onProgress)
        }
    }

    /**
     * Tries up to three times and reports RETRY after the last failure so the scheduler can try
     * again later; cancellation is rethrown instead of counted as a failure.
     */
    suspend fun downloadTrackFile(
        track: Track,
        onProgress: suspend (Float) -> Unit
    ): TaskResult {
        val trackId = track.id

        // URL priority runs from source down to url; the first non-blank one is made absolute, and
        // none at all fails without retrying.
        val streamUrl = listOf(
            track.source,
            track.downloadUrl,
            track.streamUrlHq,
            track.mp3Hq,
            track.mp3,
            track.streamUrl,
            track.preview,
            track.url
        ).firstNotNullOfOrNull { it?.takeIf { url -> url.isNotBlank() } }?.let { toAbsoluteUrl(it) }
            ?: run {
                setDownloadError(trackId, "Нет URL для скачивания")
                return TaskResult.FAILURE
            }

        // The query is cut off and the path lowercased before matching, so ".../a.M4A?sig=1" gives
        // "m4a"; an unrecognized ending defaults to "mp3".
        val extension = streamUrl.substringBefore("?")
            .lowercase()
            .let { SUPPORTED_EXTENSIONS.firstOrNull { ext -> it.endsWith(".$ext") } ?: "mp3" }

        val targetFile = File(musicDir, "$trackId.$extension")
        val tempFile = File(musicDir, "$trackId.$extension.part")

        var lastError: Exception? = null
        // Waits 2 s after the first failure and 4 s after the second; the third goes straight to
        // the error.
        for (attempt in 0 until 3) {
            try {
                downloadFile(trackId, streamUrl, targetFile, tempFile, onProgress)
                markTrackCompleted(trackId)
                refreshState()
                // The cover is fetched with the track at hand, then again in the background from
                // the stored copy when a token exists.
                downloadCover(track)
                val authToken = authTokenStore.authToken
                if (!authToken.isNullOrBlank()) {
                    scope.launch {
                        findTrack(trackId)?.let { downloadCover(it) }
                        refreshState()
                    }
                }
                refreshState()
                return TaskResult.SUCCESS
            } catch (cancellationException: CancellationException) {
                markTrackCancelled(trackId)
                throw cancellationException
            } catch (err: Exception) {
                // A failure raised while the job is no longer active is treated as cancellation
                // rather than as a retryable error.
                val job = coroutineContext[Job]
                if (job != null && !job.isActive) {
                    markTrackCancelled(trackId)
                    throw CancellationException("Загрузка отменена")
                }
                lastError = err
                Log.w("OfflineRepository", "Не удалось скачать трек $trackId, попытка ${attempt + 1}/3", err)
                if (attempt < 2) {
                    delay((attempt + 1) * 2000L)
                }
            }
        }

        setDownloadError(trackId, lastError?.message ?: "Ошибка загрузки")
        return TaskResult.RETRY
    }

    /**
     * Streams url into tempFile, resuming from any existing partial bytes, and moves it to
     * targetFile only after a non-empty download; all failures surface as exceptions for
     * downloadTrackFile's retry loop.
     */
    suspend fun downloadFile(
        trackId: String,
        url: String,
        targetFile: File,
        tempFile: File,
        onProgress: suspend (Float) -> Unit
    ) {
        setDownloadProgress(0f, trackId)
        onProgress(0f)

        // A leftover partial file is resumed with a Range request.
        var existingBytes = if (tempFile.exists()) tempFile.length() else 0L
        // The Range header is added only when partial bytes exist, asking the server for the rest
        // of the file.
        val request = Request.Builder()
            .url(url)
            .apply { if (existingBytes > 0) addHeader("Range", "bytes=$existingBytes-") }
            .build()

        val call = downloadClient.newCall(request)
        // The handle cancels the call when the job completes and is disposed in finally so it does
        // not outlive this download.
        val cancelHandle = coroutineContext[Job]?.invokeOnCompletion { call.cancel() }

        try {
            call.execute().use { response ->
                val code = response.code
                coroutineContext.ensureActive()

                // 416 means the server rejected the range; the partial file is discarded so the
                // next attempt starts from zero.
                if (code == 416 && existingBytes > 0L) {
                    tempFile.delete()
                    throw IOException("Сервер не принял докачку")
                }

                if (!response.isSuccessful) {
                    throw IOException("Ошибка сервера: $code")
                }

                val body = response.body ?: throw IOException("Пустой файл")
                // Appending is valid only for a 206 reply; a plain 200 resends the whole file, so
                // the partial is dropped and counting restarts at zero.
                val append = existingBytes > 0L && code == 206
                if (existingBytes > 0L && !append) {
                    tempFile.delete()
                    existingBytes = 0L
                }

                val responseLength = body.contentLength()
                // Example: 400 bytes kept and a 206 of 600 gives 1000; a 200 of 1000 gives 1000;
                // an unknown length gives -1 and no progress.
                val totalBytes = if (append && responseLength > 0) {
                    existingBytes + responseLength
                } else if (!append && responseLength > 0) {
                    responseLength
                } else {
                    -1L
                }

                // A resumed download reports its starting point first, e.g. 400 of 1000 gives 0.4.
                if (totalBytes > 0 && existingBytes > 0) {
                    val progress = (existingBytes.toFloat() / totalBytes).coerceIn(0f, 1f)
                    setDownloadProgress(progress, trackId)
                    onProgress(progress)
                }

                body.byteStream().use { inputStream ->
                    FileOutputStream(tempFile, append).use { output ->
                        val buffer = ByteArray(8192)
                        var downloaded = existingBytes
                        var lastProgress = -1f

                        while (true) {
                            // Checked before each read so cancellation stops the loop between 8 KB
                            // chunks.
                            coroutineContext.ensureActive()
                            val bytesRead = inputStream.read(buffer)
                            if (bytesRead == -1) break

                            output.write(buffer, 0, bytesRead)
                            downloaded += bytesRead.toLong()

                            if (totalBytes > 0) {
                                val progress = (downloaded.toFloat() / totalBytes).coerceIn(0f, 1f)
                                // Progress is reported in steps of at least 2%.
                                if (progress - lastProgress >= 0.02f || progress >= 1f) {
                                    setDownloadProgress(progress, trackId)
                                    onProgress(progress)
                                    lastProgress = progress
                                }
                            }
                        }
                    }
                }
            }
        } finally {
            cancelHandle?.dispose()
        }

        // A finished but empty file is rejected so a zero-byte track is never saved.
        if (tempFile.length() == 0L) {
            throw IOException("Пустой файл")
        }

        if (targetFile.exists()) targetFile.delete()
        if (!tempFile.renameTo(targetFile)) {
            tempFile.copyTo(targetFile, overwrite = true)
            tempFile.delete()
        }
    }

    companion object {
        /**
         * Order matters: findLocalFile checks in this order, and deleteTrackFiles and refreshState
         * accept only these extensions.
         */
        val SUPPORTED_EXTENSIONS: List<String> = listOf("m4a", "mp3", "opus")

        /**
         * Blank and local (file: or content:) values give null; anything else is made absolute.
         */
        fun remoteUrlOrNull(raw: String?): String? {
            val value = raw?.takeIf { it.isNotBlank() } ?: return null
            if (isLocalUrl(value)) return null
            return toAbsoluteUrl(value)
        }

        /**
         * Each cover field becomes an absolute remote URL, a valid local URI or null.
         */
        fun sanitizeCovers(track: Track): Track {
            return track.copy(
                cover = sanitizeCoverUrl(track.cover),
                coverBig = sanitizeCoverUrl(track.coverBig),
                artworkUrl = sanitizeCoverUrl(track.artworkUrl)
            )
        }

        /**
         * The result follows newTracks in order and membership; existing tracks only supply
         * covers, and for duplicate ids in existingTracks the last one wins.
         */
        fun mergeTracks(newTracks: List<Track>, existingTracks: List<Track>): List<Track> {
            val existingById = existingTracks.associateBy(Track::id)
            return newTracks.map { track -> mergeTrackCovers(track, existingById[track.id]) }
        }

        /**
         * Only remote URLs survive: the track's own are kept and the other's fill gaps, while
         * local URIs from either are dropped.
         */
        fun mergeTrackCovers(track: Track, other: Track?): Track {
            return track.copy(
                cover = remoteUrlOrNull(track.cover) ?: remoteUrlOrNull(other?.cover),
                coverBig = remoteUrlOrNull(track.coverBig) ?: remoteUrlOrNull(other?.coverBig),
                artworkUrl = remoteUrlOrNull(track.artworkUrl) ?: remoteUrlOrNull(other?.artworkUrl)
            )
        }

        /**
         * Unlike mergeTrackCovers, valid local covers already on the track are kept; gaps are
         * filled from the other's remote covers, then from its display covers.
         */
        fun fillMissingCovers(track: Track, other: Track?): Track {
            if (other == null) return track

            return track.copy(
                cover = sanitizeCoverUrl(track.cover) ?: remoteUrlOrNull(other.cover) ?: remoteUrlOrNull(other.displayCover),
                coverBig = sanitizeCoverUrl(track.coverBig) ?: remoteUrlOrNull(other.coverBig) ?: remoteUrlOrNull(other.displayCoverBig),
                artworkUrl = sanitizeCoverUrl(track.artworkUrl) ?: remoteUrlOrNull(other.artworkUrl) ?: remoteUrlOrNull(other.displayCover)
            )
        }

        /**
         * Absolute http and https URLs pass through trimmed; other values lose their leading
         * slashes, are joined onto a fixed base and passed to ApiHosts.resolve.
         */
        fun toAbsoluteUrl(raw: String): String? {
            val value = raw.trim()
            if (value.isEmpty()) return null

            return if (value.startsWith("http://") || value.startsWith("https://")) {
                value
            } else {
                ApiHosts.resolve("https://music.example/${value.trimStart('/')}")
            }
        }

        fun sanitizeCoverUrl(raw: String?): String? {
            val value = raw?.takeIf { it.isNotBlank() } ?: return null

            // A file: URI is kept only when its path decodes as an image; a parse failure counts
            // as invalid.
            if (value.startsWith("file:")) {
                val isValid = runCatching {
                    val path = Uri.parse(value).path
                    path != null && isValidImage(File(path))
                }.getOrDefault(false)
                return if (isValid) value else null
            }

            // content: URIs are kept without checking, since they are not plain file paths.
            if (value.startsWith("content:")) return value
            if (isLocalUrl(value)) return null

            return toAbsoluteUrl(value)
        }

        /**
         * inJustDecodeBounds reads only the image header without allocating pixels; a file that
         * cannot be decoded leaves the size non-positive, so it counts as invalid.
         */
        fun isValidImage(file: File): Boolean {
            if (!file.isFile || file.length() <= 0L) return false

            val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeFile(file.absolutePath, options)

            return options.outWidth > 0 && options.outHeight > 0
        }

        /**
         * The contains checks also catch values that embed a local URI inside another string, not
         * only ones that start with it.
         */
        fun isLocalUrl(value: String): Boolean {
            return value.startsWith("file:") ||
                value.startsWith("content:") ||
                value.contains("file:/") ||
                value.contains("content:/")
        }
    }
}

/** The first value that is neither null nor blank, or null. */
fun firstNonBlank(vararg values: String?): String? = values.firstOrNull { !it.isNullOrBlank() }
