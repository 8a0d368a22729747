/*
 * Holds one immutable snapshot of offline bookkeeping: hand-added tracks, saved charts and
 * playlists, the track ids that are downloaded, queued, in progress or failed, and the chart keys
 * and playlist ids that have a running job. Every query reads only this snapshot. getStatusForKey
 * and getPlaylistStatus find the tracks of a chart or playlist, reduce them to one DownloadState
 * through computeStatus, then adjust for a running job with resolveActiveState. getTrackProgress
 * answers for a single id with a 0 to 1 fraction, and collectAllTrackIds supplies the known-id set
 * behind the PARTIAL fallback. Updates go through the static copy with a keep mask.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import ru.dj.android.data.model.Track;
import ru.dj.android.data.offline.OfflineChart;
import ru.dj.android.data.offline.OfflineChartKey;
import ru.dj.android.data.offline.OfflinePlaylist;

/**
 * Fields are final; a change builds a new instance through copy(). equals, hashCode and toString
 * cover all ten fields.
 */
public final class OfflineState {
    /**
     * Kept in insertion order with duplicates; getUndownloadedTracks filters it and
     * collectAllTrackIds reads its ids first.
     */
    public final List<Track> manualTracks;
    public final List<OfflineChart> savedCharts;
    public final List<OfflinePlaylist> savedPlaylists;
    /**
     * An id here outranks every other record, because computeStatus and getTrackProgress check it
     * before progress, queue or error.
     */
    public final Set<String> downloadedTrackIds;
    /**
     * No method here derives it from the id sets; it changes only by passing a new value to the
     * constructor or copy.
     */
    public final long downloadedBytes;
    public final Set<String> queuedTrackIds;
    /**
     * Holds OfflineChartKey stable ids as strings, not the keys; getStatusForKey converts the key
     * with getStableId before looking it up.
     */
    public final Set<String> activeChartDownloadKeys;
    /**
     * Matched against the playlistId given to getPlaylistStatus; a call with tracksOverride still
     * uses that id for the active check.
     */
    public final Set<String> activePlaylistDownloadIds;
    /**
     * A key's presence alone means downloading, even with a null value; getTrackProgress clamps
     * the value only when reading it.
     */
    public final Map<String, Float> progressByTrackId;
    /**
     * Only key presence is read here; the stored message text never affects a status.
     */
    public final Map<String, String> errorsByTrackId;

    /**
     * Every collection starts empty and the byte count at 0.
     */
    public OfflineState() {
        this(EmptyListValue.INSTANCE, EmptyListValue.INSTANCE, EmptyListValue.INSTANCE, EmptySetValue.INSTANCE, 0L,
                EmptySetValue.INSTANCE, EmptySetValue.INSTANCE, EmptySetValue.INSTANCE, EmptyMaps.INSTANCE, EmptyMaps.INSTANCE);
    }

    /**
     * Stores each argument as given, with no copy and no null check, so later changes to a passed
     * collection show through this state and a null collection fails only when a query touches it.
     */
    public OfflineState(List<Track> manualTracks, List<OfflineChart> savedCharts, List<OfflinePlaylist> savedPlaylists,
                           Set<String> downloadedTrackIds, long downloadedBytes, Set<String> queuedTrackIds,
                           Set<String> activeChartDownloadKeys, Set<String> activePlaylistDownloadIds,
                           Map<String, Float> progressByTrackId, Map<String, String> errorsByTrackId) {
        this.manualTracks = manualTracks;
        this.savedCharts = savedCharts;
        this.savedPlaylists = savedPlaylists;
        this.downloadedTrackIds = downloadedTrackIds;
        this.downloadedBytes = downloadedBytes;
        this.queuedTrackIds = queuedTrackIds;
        this.activeChartDownloadKeys = activeChartDownloadKeys;
        this.activePlaylistDownloadIds = activePlaylistDownloadIds;
        this.progressByTrackId = progressByTrackId;
        this.errorsByTrackId = errorsByTrackId;
    }

    // Adjusts a computed state to whether a download job is currently active for the item.
    public static DownloadState resolveActiveState(DownloadState state, boolean isActive) {
        // Examples: PARTIAL with a running job gives QUEUED, QUEUED without one gives PARTIAL,
        // ERROR with one stays ERROR, NONE without one stays NONE, and DOWNLOADED stays DOWNLOADED
        // either way.
        DownloadState queued = DownloadState.QUEUED;
        DownloadState downloading = DownloadState.DOWNLOADING;
        // DOWNLOADED always wins. When not active, DOWNLOADING or QUEUED becomes PARTIAL. When
        // active, DOWNLOADING stays, ERROR stays and any other state, such as NONE or PARTIAL,
        // becomes QUEUED.
        return state == DownloadState.DOWNLOADED ? DownloadState.DOWNLOADED : (!isActive && (state == downloading || state == queued)) ? DownloadState.PARTIAL : (isActive && state != DownloadState.ERROR) ? (state != downloading) ? queued : downloading : state;
    }

    // Fields whose bit is set in mask are taken from state; the rest come from the arguments.
    public static OfflineState copy(OfflineState state, ArrayList manualTracks, ArrayList savedCharts,
                                       ArrayList savedPlaylists, Set downloadedTrackIds, long downloadedBytes,
                                       Set queuedTrackIds, Set activeChartDownloadKeys,
                                       Set activePlaylistDownloadIds, Map progressByTrackId,
                                       Map errorsByTrackId, int mask) {
        // Bits: 1 manualTracks, 2 savedCharts, 4 savedPlaylists, 8 downloadedTrackIds, 0x10
        // downloadedBytes, 0x40 chart keys, 0x80 playlist ids, 0x100 progress, 0x200 errors. Bit
        // 0x20 queuedTrackIds. Example: with mask 0x1FF only errorsByTrackId comes from the
        // argument.
        List newManualTracks = (mask & 1) != 0 ? state.manualTracks : manualTracks;
        List newSavedCharts = (mask & 2) != 0 ? state.savedCharts : savedCharts;
        List newSavedPlaylists = (mask & 4) != 0 ? state.savedPlaylists : savedPlaylists;
        Set newDownloadedTrackIds = (mask & 8) != 0 ? state.downloadedTrackIds : downloadedTrackIds;
        // For example, mask 0x3EF sets every bit but 0x10, so the result equals state except for
        // the downloadedBytes argument.
        long newDownloadedBytes = (mask & 0x10) != 0 ? state.downloadedBytes : downloadedBytes;
        Set newQueuedTrackIds = (mask & 0x20) != 0 ? state.queuedTrackIds : queuedTrackIds;
        Set newActiveChartDownloadKeys = (mask & 0x40) != 0 ? state.activeChartDownloadKeys : activeChartDownloadKeys;
        Set newActivePlaylistDownloadIds = (mask & 0x80) != 0 ? state.activePlaylistDownloadIds : activePlaylistDownloadIds;
        Map newProgressByTrackId = (mask & 0x100) != 0 ? state.progressByTrackId : progressByTrackId;
        Map newErrorsByTrackId = (mask & 0x200) != 0 ? state.errorsByTrackId : errorsByTrackId;
        // A field whose bit is clear takes the argument even when it is null or empty, so a caller
        // must set the bit of every field it means to keep.
        return new OfflineState(newManualTracks, newSavedCharts, newSavedPlaylists, newDownloadedTrackIds,
                newDownloadedBytes, newQueuedTrackIds, newActiveChartDownloadKeys, newActivePlaylistDownloadIds,
                newProgressByTrackId, newErrorsByTrackId);
    }

    public final DownloadState getStatusForKey(OfflineChartKey key) {
        Iterator iterator = this.savedCharts.iterator();

        OfflineChart group;
        // Linear search; the first chart whose key matches wins. With no match group stays null.
        do {
            if (!iterator.hasNext()) {
                group = null;
                break;
            }

            group = (OfflineChart) iterator.next();
        } while (!Equality.areEqual(group.getKey(), key));

        // Because a saved chart's own tracks are in collectAllTrackIds, a saved chart none of
        // whose tracks is downloaded, queued, in progress or failed gets PARTIAL from
        // computeStatus, not NONE.
        OfflineChart chartData = group;
        // A chart that isn't saved starts as NONE. If its download key is active, that turns into
        // QUEUED.
        return resolveActiveState(chartData == null ? DownloadState.NONE : this.computeStatus(chartData.getTracks(), true), this.activeChartDownloadKeys.contains(key.getStableId()));
    }

    /**
     * Precedence: empty list gives NONE, then all downloaded, any in progress, any queued, any
     * error, any partly known, else NONE.
     */
    public final DownloadState computeStatus(List tracks, boolean includeFallback) {
        // This check must come first: containsAll on an empty id list is true, so without it an
        // empty list would report DOWNLOADED.
        if (tracks.isEmpty()) {
            return DownloadState.NONE;
        }

        // Ids keep track order and duplicates; a duplicate only repeats a check and never changes
        // the outcome.
        ArrayList<String> requestedIds = new ArrayList<>(CollectionsUtils.collectionSizeOrDefault((Iterable) tracks, 10));
        for (Track track : (Iterable<Track>) tracks) {
            requestedIds.add(track.getId());
        }

        // containsAll ignores order and duplicates, so ids [a, a] with a downloaded give
        // DOWNLOADED.
        if (this.downloadedTrackIds.containsAll(requestedIds)) {
            return DownloadState.DOWNLOADED;
        }

        // Each later loop runs only if no earlier one returned, which sets the precedence: ids a
        // in progress and b failed give DOWNLOADING, not ERROR.
        for (String id : requestedIds) {
            if (this.progressByTrackId.containsKey(id)) {
                return DownloadState.DOWNLOADING;
            }
        }

        for (String id : requestedIds) {
            if (this.queuedTrackIds.contains(id)) {
                return DownloadState.QUEUED;
            }
        }

        for (String id : requestedIds) {
            if (this.errorsByTrackId.containsKey(id)) {
                return DownloadState.ERROR;
            }
        }

        // Reaching here means at least one id is not downloaded, so a single downloaded id is
        // enough for PARTIAL: ids a and b with only a downloaded give PARTIAL.
        for (String id : requestedIds) {
            // With includeFallback, any id found in manual tracks, saved charts or saved playlists
            // counts as PARTIAL, not just downloaded ids.
            if (this.downloadedTrackIds.contains(id) || (includeFallback && this.collectAllTrackIds().contains(id))) {
                return DownloadState.PARTIAL;
            }
        }

        // NONE here means no id is downloaded, in progress, queued or failed and, with
        // includeFallback, none is known from the saved lists.
        return DownloadState.NONE;
    }

    /**
     * Order differs from computeStatus: here ERROR is checked before QUEUED.
     */
    public final TrackDownloadState getTrackProgress(String trackId) {
        // A downloaded id reports full progress 1.0 even if progress, queue or error records for
        // it remain.
        if (this.downloadedTrackIds.contains(trackId)) {
            DownloadState state = DownloadState.DOWNLOADED;
            return new TrackDownloadState(state, 1.0F);
        } else if (this.progressByTrackId.containsKey(trackId)) {
            Float storedProgress = (Float) this.progressByTrackId.get(trackId);
            // Progress is clamped to 0 to 1, so a stored 1.3 shows as 1.0. A null value shows as
            // 0.
            float progress = storedProgress != null ? RangeUtils.coerceIn(storedProgress.floatValue(), 0.0F, 1.0F) : 0.0F;
            DownloadState state = DownloadState.DOWNLOADING;
            return new TrackDownloadState(state, progress);
        } else if (this.errorsByTrackId.containsKey(trackId)) {
            DownloadState state = DownloadState.ERROR;
            return new TrackDownloadState(state, 0.0F);
        } else if (this.queuedTrackIds.contains(trackId)) {
            DownloadState state = DownloadState.QUEUED;
            return new TrackDownloadState(state, 0.0F);
        } else if (this.collectAllTrackIds().contains(trackId)) {
            DownloadState state = DownloadState.PARTIAL;
            return new TrackDownloadState(state, 0.0F);
        } else {
            return new TrackDownloadState(DownloadState.NONE, 0.0F);
        }
    }

    /**
     * A non-null tracksOverride skips the playlist lookup. An unknown playlist returns NONE
     * without checking active ids.
     */
    public final DownloadState getPlaylistStatus(String playlistId, List tracksOverride) {
        List tracks = tracksOverride;
        if (tracksOverride == null) {
            Iterator iterator = this.savedPlaylists.iterator();

            OfflinePlaylist playlist;
            do {
                if (!iterator.hasNext()) {
                    playlist = null;
                    break;
                }

                playlist = (OfflinePlaylist) iterator.next();
            } while (!Equality.areEqual(playlist.getPlaylistId(), playlistId));

            // A saved playlist whose getTracks returns null also ends in NONE.
            tracks = playlist != null ? playlist.getTracks() : null;
            if (tracks == null) {
                return DownloadState.NONE;
            }
        }

        // No fallback here, so PARTIAL comes only from downloaded ids.
        DownloadState state = this.computeStatus(tracks, false);
        // DOWNLOADING and QUEUED return unchanged, skipping resolveActiveState, so a queued
        // playlist with no active id stays QUEUED, whereas a chart in the same case becomes
        // PARTIAL.
        if (state != DownloadState.DOWNLOADING && state != DownloadState.QUEUED) {
            // Example: NONE with the playlist id active becomes QUEUED, PARTIAL with it inactive
            // stays PARTIAL, and DOWNLOADED stays as is.
            return resolveActiveState(state, this.activePlaylistDownloadIds.contains(playlistId));
        } else {
            return state;
        }
    }

    // Manual tracks that are not part of any saved chart or saved playlist.
    public final ArrayList<Track> getUndownloadedTracks() {
        // Keeps manualTracks order and duplicates. The saved id set is rebuilt for every manual
        // track.
        ArrayList result = new ArrayList<>();
        for (Object element : (Iterable) this.manualTracks) {
            Track track = (Track) element;
            Set<String> savedIds = new LinkedHashSet<>();
            Iterator chartIterator = this.savedCharts.iterator();
            while (chartIterator.hasNext()) {
                for (Track chartTrack : ((OfflineChart) chartIterator.next()).getTracks()) {
                    savedIds.add(chartTrack.getId());
                }
            }
            Iterator playlistIterator = this.savedPlaylists.iterator();
            while (playlistIterator.hasNext()) {
                for (Track playlistTrack : ((OfflinePlaylist) playlistIterator.next()).getTracks()) {
                    savedIds.add(playlistTrack.getId());
                }
            }
            // Matching is by id only, and manualTracks itself never feeds savedIds: manual [a, b,
            // a] with b in a saved chart gives [a, a].
            if (!savedIds.contains(track.getId())) {
                result.add(element);
            }
        }
        return result;
    }

    /**
     * Ids from manual tracks, saved charts and saved playlists together.
     */
    public final Set<String> collectAllTrackIds() {
        // LinkedHashSet keeps first-seen order (manual tracks, then charts, then playlists) and
        // collapses an id that appears in several lists.
        final Set<String> result = new LinkedHashSet<>();
        for (Track track : (List<Track>) this.manualTracks) {
            result.add(track.getId());
        }

        Iterator chartIterator = this.savedCharts.iterator();
        while (chartIterator.hasNext()) {
            for (Track track : ((OfflineChart) chartIterator.next()).getTracks()) {
                result.add(track.getId());
            }
        }

        Iterator playlistIterator = this.savedPlaylists.iterator();
        while (playlistIterator.hasNext()) {
            for (Track track : ((OfflinePlaylist) playlistIterator.next()).getTracks()) {
                result.add(track.getId());
            }
        }

        // A new set is built on every call, so callers can change it without touching this state;
        // computeStatus and getTrackProgress rebuild it each time they need it.
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // OfflineState is final, so instanceof admits only this exact class.
        if (!(other instanceof OfflineState)) {
            return false;
        }
        OfflineState that = (OfflineState) other;
        if (!Equality.areEqual(this.manualTracks, that.manualTracks)) {
            return false;
        }
        if (!Equality.areEqual(this.savedCharts, that.savedCharts)) {
            return false;
        }
        if (!Equality.areEqual(this.savedPlaylists, that.savedPlaylists)) {
            return false;
        }
        if (!Equality.areEqual(this.downloadedTrackIds, that.downloadedTrackIds)) {
            return false;
        }
        if (this.downloadedBytes != that.downloadedBytes) {
            return false;
        }
        if (!Equality.areEqual(this.queuedTrackIds, that.queuedTrackIds)) {
            return false;
        }
        if (!Equality.areEqual(this.activeChartDownloadKeys, that.activeChartDownloadKeys)) {
            return false;
        }
        if (!Equality.areEqual(this.activePlaylistDownloadIds, that.activePlaylistDownloadIds)) {
            return false;
        }
        if (!Equality.areEqual(this.progressByTrackId, that.progressByTrackId)) {
            return false;
        }
        if (!Equality.areEqual(this.errorsByTrackId, that.errorsByTrackId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same fields as equals, so the two must change together.
        int result = this.manualTracks.hashCode() * 31;
        int chartsHash = HashCombiner.listHash(this.savedCharts, result, 31);
        int playlistsHash = HashCombiner.listHash(this.savedPlaylists, chartsHash, 31);
        int bytesHash = HashCombiner.longHash((this.downloadedTrackIds.hashCode() + playlistsHash) * 31, 31, this.downloadedBytes);
        int queuedHash = (this.queuedTrackIds.hashCode() + bytesHash) * 31;
        int chartKeysHash = (this.activeChartDownloadKeys.hashCode() + queuedHash) * 31;
        int playlistIdsHash = (this.activePlaylistDownloadIds.hashCode() + chartKeysHash) * 31;
        int progressHash = (this.progressByTrackId.hashCode() + playlistIdsHash) * 31;
        return this.errorsByTrackId.hashCode() + progressHash;
    }

    @Override
    public final String toString() {
        return "OfflineState(manualTracks=" + this.manualTracks + ", savedCharts=" + this.savedCharts + ", savedPlaylists=" + this.savedPlaylists + ", downloadedTrackIds=" + this.downloadedTrackIds + ", downloadedBytes=" + this.downloadedBytes + ", queuedTrackIds=" + this.queuedTrackIds + ", activeChartDownloadKeys=" + this.activeChartDownloadKeys + ", activePlaylistDownloadIds=" + this.activePlaylistDownloadIds + ", progressByTrackId=" + this.progressByTrackId + ", errorsByTrackId=" + this.errorsByTrackId + ")";
    }
}
