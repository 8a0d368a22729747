/*
 * View model for offline playback and downloads. It exposes repository and player flows, computes
 * per-track progress and queues tracks for offline-library playback. It also turns saved charts
 * and playlists on or off for offline use. Turning a group off runs under the repository's
 * monitor: the group is found and disabled, files of tracks no longer needed are deleted, and the
 * repository refreshes its state. Two coroutines are started in the view model scope at
 * construction.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import ru.dj.android.data.model.Playlist;
import ru.dj.android.data.offline.OfflineChart;
import ru.dj.android.data.offline.OfflineChartKey;
import ru.dj.android.data.offline.OfflinePlaylist;
import ru.dj.android.data.model.Track;

public final class OfflineTracksViewModel extends ViewModel {

   public final OfflineRepository offlineStorage;
   public final DjRepository playbackSettings;
   public final PlayerManager offlineQueue;
   public final PlaybackPositionRepository downloadTracker;
   public final FeatureFlags featureFlags;
   /**
    * The flows below are taken from the injected objects at construction; pendingSource is the
    * only one created here.
    */
   public final StateFlow downloadedIds;
   public final MutableStateFlow downloadedIdsSource;
   public final Flow queueState;
   public final MutableStateFlow queueSource;
   public final StateFlow pendingState;
   public final MutableStateFlow pendingSource;
   public final StateFlow pendingIds;

   public OfflineTracksViewModel(OfflineRepository offlineStorage, DjRepository playbackSettings, PlayerManager offlineQueue, PlaybackPositionRepository downloadTracker, FeatureFlags featureFlags) {
      super();
      this.offlineStorage = offlineStorage;
      this.playbackSettings = playbackSettings;
      this.offlineQueue = offlineQueue;
      this.downloadTracker = downloadTracker;
      this.featureFlags = featureFlags;
      this.downloadedIds = offlineStorage.getStateFlow();
      this.downloadedIdsSource = offlineQueue.observePlayerState();
      this.queueState = offlineQueue.getDataSourceB();
      this.queueSource = offlineQueue.observeHighQualityState();
      this.pendingState = playbackSettings.getPremiumFlow();
      // Starts null. onDownloadedIdsChanged writes it, and pendingIds exposes it read-only.
      this.pendingSource = StateFlowFactory.create(null);
      this.pendingIds = FlowKt.asStateFlow(this.pendingSource);
      // Both jobs run in the view model scope, so they are cancelled when the view model is
      // cleared. They differ only in the mode, 1 or 0, given to PlaybackSeekContinuation.
      Builders.launch(ViewModelKt.getViewModelScope(this), null, null, (scope, c) -> new PlaybackSeekContinuation(1, this).run((Continuation)c), 3);
      Builders.launch(ViewModelKt.getViewModelScope(this), null, null, (scope, c) -> new PlaybackSeekContinuation(0, this).run((Continuation)c), 3);
   }

   /**
    * Returns a fraction in 0..1. For the current track, the player's progress is clamped.
    * Otherwise the repository position is divided by the display duration, falling back to the
    * plain duration and then to 0. Example: position 90 with duration 180 gives 0.5, position 200
    * gives 1, and no duration gives 0.
    */
   public final float getDownloadProgress(Track track) {
      PlayerUiState playerState = (PlayerUiState)this.downloadedIdsSource.getValue();
      if (TrackUtils.areEqual(playerState.currentTrackId, track.getId())) {
         return MathUtils.clamp(playerState.progress, 0.0F, 1.0F);
      }

      float serverPosition = this.downloadTracker.getServerPosition(track.getId());
      Integer displayDuration = track.getDisplayDuration();
      int duration;
      if (displayDuration != null) {
         duration = displayDuration;
      } else {
         Integer trackDuration = track.getDuration();
         duration = trackDuration != null ? trackDuration.intValue() : 0;
      }

      float durationFloat = duration;
      // Guards the division: a zero or missing duration returns 0 instead of dividing.
      if (durationFloat > 0.0F) {
         return MathUtils.clamp(serverPosition / durationFloat, 0.0F, 1.0F);
      }

      return 0.0F;
   }

   public final void addTrackToOfflineLibrary(Track track, List playlistTracks) {
      // Does nothing unless the offline-downloads feature flag is on.
      if (this.featureFlags.isEnabled(FeatureFlag.OFFLINE_DOWNLOADS)) {
         Iterable candidates = (Iterable)playlistTracks;
         // The given list is kept only when it contains the track itself.
         if (candidates instanceof Collection && ((Collection)candidates).isEmpty()) {
            playlistTracks = null;
         } else {
            Iterator it = candidates.iterator();

            while (true) {
               if (!it.hasNext()) {
                  playlistTracks = null;
                  break;
               }

               Track item = (Track)it.next();
               if (TrackUtils.areEqual(item.getId(), track.getId())) {
                  break;
               }
            }
         }

         List tracks = playlistTracks;
         if (tracks == null) {
            tracks = ListUtils.listOf(track);
         }
         // Playback is requested through the player manager with the offline-library playlist
         // type.
         PlayTrackCommand cmd = new PlayTrackCommand(track, tracks, PlaylistType.OFFLINE_LIBRARY);
         this.offlineQueue.handleSourceRequest(cmd);
      }
   }

   /**
    * Empty playlists do nothing. With shuffle on and more than one track, a shuffled copy is used,
    * leaving the playlist's own list untouched. The shuffle flag is set on the player first, even
    * if the feature flag later blocks playback. The first track then starts playback, and because
    * that track is in the list, the whole list becomes the queue.
    */
   public final void savePlaylistOffline(Playlist playlist, boolean isFromShuffle) {
      List tracks = playlist.getResolvedTracks();
      if (tracks.isEmpty()) {
         return;
      }

      if (isFromShuffle && tracks.size() > 1) {
         tracks = CollectionsKt.toMutableList((Iterable)tracks);
         Collections.shuffle(tracks);
      }

      this.offlineQueue.setShuffle(isFromShuffle);
      Track firstTrack = (Track)CollectionsKt.first(tracks);
      this.addTrackToOfflineLibrary(firstTrack, tracks);
   }

   /**
    * true saves the chart's title and tracks under its key; false removes the saved chart as
    * below.
    */
   public final void setDownloadGroupOffline(OfflineChart downloadGroup, boolean isOffline) {
      OfflineRepository storage = this.offlineStorage;
      OfflineChartKey key = downloadGroup.getKey();
      if (isOffline) {
         storage.saveChartTracks(key, downloadGroup.getTitle(), downloadGroup.getTracks());
         return;
      }

      // Lookup, disabling and deletion run while holding the repository's monitor, so code
      // synchronizing on it sees them as one step. An unknown key returns with nothing changed.
      synchronized(storage) {
         OfflineChart savedGroup = null;
         Iterator it = ((Iterable)storage.getSavedCharts()).iterator();
         while (it.hasNext()) {
            Object item = it.next();
            if (TrackUtils.areEqual(((OfflineChart)item).getKey(), key)) {
               savedGroup = (OfflineChart)item;
               break;
            }
         }

         if (savedGroup == null) {
            return;
         }

         // The chart is disabled before its tracks are checked. A track's download state and files
         // are cleared only when isTrackNeededExceptChart returns false for it.
         storage.setChartDisabled(key, true);
         for (Track track : (List<Track>)savedGroup.getTracks()) {
            if (!storage.isTrackNeededExceptChart(track.getId(), key)) {
               storage.clearDownloading(track.getId());
               storage.deleteTrackFiles(track.getId());
            }
         }

         storage.refreshState();
      }
   }

   /**
    * Same flow as setDownloadGroupOffline, but for playlists. true saves the id, name, display
    * cover and resolved tracks. false disables the saved playlist found by id and clears tracks
    * that isTrackNeeded reports as not needed.
    */
   public final void setPlaylistOffline(Playlist playlist, boolean isOffline) {
      OfflineRepository storage = this.offlineStorage;
      if (isOffline) {
         String id = playlist.getId();
         String name = playlist.getName();
         List<Track> resolvedTracks = playlist.getResolvedTracks();
         storage.savePlaylistTracks(id, name, playlist.getDisplayCover(), resolvedTracks);
         return;
      }

      String playlistId = playlist.getId();
      synchronized(storage) {
         OfflinePlaylist savedSection = null;
         Iterator it = ((Iterable)storage.getSavedPlaylists()).iterator();
         while (it.hasNext()) {
            Object item = it.next();
            if (TrackUtils.areEqual(((OfflinePlaylist)item).getPlaylistId(), playlistId)) {
               savedSection = (OfflinePlaylist)item;
               break;
            }
         }

         if (savedSection == null) {
            return;
         }

         storage.setPlaylistDisabled(playlistId, true);
         for (Track track : (List<Track>)savedSection.getTracks()) {
            if (!storage.isTrackNeeded(track.getId(), playlistId)) {
               storage.clearDownloading(track.getId());
               storage.deleteTrackFiles(track.getId());
            }
         }

         // The refresh runs once after all deletions, still under the lock.
         storage.refreshState();
      }
   }

   /** Each new offline state publishes the ids of the tracks still downloading. */
   public final void onDownloadedIdsChanged(Object state) {
      this.pendingSource.setValue(((OfflineState)state).queuedTrackIds);
   }

   /** The offline screen's selection (OfflineScreenParts.kt): the chart or playlist it opened and the tracks picked. */
   public final MutableStateFlow selectedItemSource = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);
   public final MutableStateFlow selectedTrackIdsSource = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(Collections.emptySet());
}
