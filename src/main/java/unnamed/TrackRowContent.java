/*
 * Renders one track row: it swaps in the player's live copy of the track when that track is
 * current, derives selection, loading and playing flags, works out the progress value, and hands
 * them with three callbacks to TrackItem. Per-id progress and duration caches live on the
 * PagedSource, whose lastTrackId and lastProgress every call rewrites, so rows rendered from the
 * same PagedSource share that state.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.LinkedHashMap;
import java.util.Set;

import ru.dj.android.data.model.Track;

public final class TrackRowContent implements er1 {
    public final PagedSource viewModel;
    public final boolean highlighted;
    public final lt4 playbackState;
    public final Function1 onTrackClick;
    public final lt4 selectedIds;
    public final u03 downloadState;

    public TrackRowContent(PagedSource viewModel, boolean highlighted, lt4 playbackState, Function1 onTrackClick, lt4 selectedIds, u03 downloadState) {
        this.viewModel = viewModel;
        this.highlighted = highlighted;
        this.playbackState = playbackState;
        this.onTrackClick = onTrackClick;
        this.selectedIds = selectedIds;
        this.downloadState = downloadState;
    }

    /**
     * obj2 is the row's Track and obj3 the composer; obj and obj4 are not read.
     */
    @Override
    public final Object b(Object obj, Object obj2, Object obj3, Object obj4) {
        Track stableTrack = (Track) obj2;
        oi0 composer = (oi0) obj3;
        final PlayerUiState playerState2 = (PlayerUiState) this.playbackState.getValue();
        // Only the player's track with the same id replaces the list's copy, so the row shows the
        // player's newer data for the playing track.
        Track track = q62.k(playerState2.currentTrackId, stableTrack.getId()) ? playerState2.currentTrack : null;
        final PagedSource chartDetailViewModel = this.viewModel;
        if (track == null) {
            track = stableTrack;
        }
        final boolean isSelected = ((Set) this.selectedIds.getValue()).contains(track.getId());
        boolean isLoading = q62.k(playerState2.loadingTrackId, stableTrack.getId());
        // Playing needs the track to be current, the player to be playing and the track not to be
        // loading, so a loading track shows as not playing.
        boolean isPlaying = q62.k(playerState2.currentTrackId, stableTrack.getId()) && playerState2.isPlaying && !isLoading;
        PlaybackPositionStore positionStore = chartDetailViewModel.positionStore;
        LinkedHashMap progressCache = chartDetailViewModel.progressCache;
        ot4 playerStateFlow = chartDetailViewModel.playerState;
        String currentTrackId = ((PlayerUiState) playerStateFlow.getValue()).currentTrackId;
        float currentProgress = ((PlayerUiState) playerStateFlow.getValue()).displayProgress;
        // On a track change, the previous track's progress is saved to progressCache if above zero
        // and a PagedSourceTask is handed to f40.c; a null previous id skips both. Each call then
        // stores the new id, so later calls see no change until the next switch.
        if (!q62.k(chartDetailViewModel.lastTrackId, currentTrackId)) {
            String lastTrackId = chartDetailViewModel.lastTrackId;
            if (lastTrackId != null) {
                float lastProgress = chartDetailViewModel.lastProgress;
                if (lastProgress > 0.0f) {
                    try {
                        progressCache.put(lastTrackId, lastProgress);
                    } catch (Exception unused) {
                    }
                }
                f40.c(ed5.F(chartDetailViewModel), null, null, new PagedSourceTask(chartDetailViewModel, null, 0), 3);
            }
        }
        chartDetailViewModel.lastTrackId = currentTrackId;
        chartDetailViewModel.lastProgress = currentTrackId != null ? currentProgress : 0.0f;
        float progress;
        computeProgress:
        {
            // The current track reads displayProgress, passed to fd.s with bounds 0 and 1, and is
            // not cached here.
            if (q62.k(currentTrackId, track.getId())) {
                progress = fd.s(currentProgress, 0.0f, 1.0f);
            } else {
                // Other tracks drop their transientProgress entry and reuse a cached progress when
                // present; a failed lookup falls through to computing it.
                chartDetailViewModel.transientProgress.remove(track.getId());
                try {
                    Float cachedProgress = (Float) progressCache.get(track.getId());
                    if (cachedProgress != null) {
                        progress = cachedProgress.floatValue();
                        break computeProgress;
                    }
                } catch (Exception unused2) {
                }
                float position = positionStore.getServerPosition(track.getId());
                float duration;
                // Duration: displayDuration if positive, else duration if positive, else the local
                // position from positionStore, else the fallback below. Example: position 200 with
                // no length gives 220 and progress about 0.91; position 100 gives 110, under 180,
                // so 180 and about 0.56.
                if ((track.getDisplayDuration() != null ? track.getDisplayDuration().intValue() : 0) > 0) {
                    duration = track.getDisplayDuration().intValue();
                } else if ((track.getDuration() != null ? track.getDuration().intValue() : 0) <= 0) {
                    duration = positionStore.getLocalPosition(track.getId());
                    if (!(duration > 0.0f)) {
                        // Without a known length, assume three minutes or a bit more than the played position.
                        duration = 180.0f;
                        if (position > 0.0f) {
                            float extendedDuration = 1.1f * position;
                            if (!(extendedDuration < 180.0f)) {
                                duration = extendedDuration;
                            }
                        }
                    }
                } else {
                    duration = track.getDuration().intValue();
                }
                if (duration > 0.0f) {
                    progress = fd.s(position / duration, 0.0f, 1.0f);
                } else {
                    progress = 0.0f;
                }
                // Once cached, later calls for this id take the cached branch and skip this work;
                // cache failures are ignored.
                try {
                    progressCache.put(track.getId(), progress);
                    chartDetailViewModel.durationCache.put(track.getId(), duration);
                } catch (Exception unused3) {
                }
            }
        }
        ChartDetailsState trackProgress = ((DownloadState) this.downloadState.getValue()).getTrackProgress(track.getId());
        long rowColor = t31.c;
        float itemSize = LayoutDimens.trackItemSize;
        hw2 modifierF = androidx.compose.foundation.layout.d.f(gw2.a, 1.0f);
        hw2 rowBackground;
        // Highlighted rows add nothing to modifierF; others chain the LayoutDimens height, padding
        // and corner radius with the rowColor background.
        if (this.highlighted) {
            rowBackground = gw2.a;
        } else {
            hw2 modifierH = androidx.compose.foundation.layout.d.h(gw2.a, LayoutDimens.rowHeight);
            rowBackground = androidx.compose.foundation.a.b(androidx.compose.foundation.layout.a.k(modifierH, LayoutDimens.rowHorizontalPadding, LayoutDimens.rowVerticalPadding), rowColor, ta4.a(LayoutDimens.rowCornerRadius));
        }
        hw2 rowModifier = modifierF.g(rowBackground);
        vi0 composerImpl = (vi0) composer;
        // A new ActionLambda is built and stored via l0 only if a check on playbackState,
        // stableTrack or the view model returns true or O() yields ni0.a; otherwise the stored
        // object is reused. The two callbacks below follow this pattern with their own keys,
        // isSelected among them.
        boolean playChanged = composerImpl.f(this.playbackState) | composerImpl.h(stableTrack) | composerImpl.h(chartDetailViewModel);
        Object playAction = composerImpl.O();
        if (playChanged || playAction == ni0.a) {
            playAction = new ActionLambda(stableTrack, chartDetailViewModel, this.playbackState, 4);
            composerImpl.l0(playAction);
        }
        Function0 onPlayClick = (Function0) playAction;
        boolean trackChanged = composerImpl.h(chartDetailViewModel) | composerImpl.h(track);
        Object trackAction = composerImpl.O();
        if (trackChanged || trackAction == ni0.a) {
            trackAction = new SwitchLambda2(chartDetailViewModel, track, 17);
            composerImpl.l0(trackAction);
        }
        Function0 onTrackAction = (Function0) trackAction;
        boolean selectionChanged = composerImpl.g(isSelected) | composerImpl.h(chartDetailViewModel) | composerImpl.h(track) | composerImpl.f(this.onTrackClick);
        Object selectionAction = composerImpl.O();
        if (selectionChanged || selectionAction == ni0.a) {
            selectionAction = new TrackToggleAction(isSelected, chartDetailViewModel, track, this.onTrackClick);
            composerImpl.l0(selectionAction);
        }
        // Gets the possibly swapped track, not stableTrack, with the computed flags, progress,
        // download progress and callbacks.
        TrackItemKt2.TrackItem(track, isPlaying, progress, onPlayClick, rowModifier, isLoading, false, null, null, false, true, trackProgress, onTrackAction, isSelected, (Function0) selectionAction, false, rowColor, itemSize, composerImpl, 0, 114819078, 33728);
        return ge5.a;
    }
}
