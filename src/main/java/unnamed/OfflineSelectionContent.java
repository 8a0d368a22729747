/*
 * Builds a composable body: a full box whose column holds a top bar plus either the offline
 * library list (no item selected) or the selected item's details, then a player bar and, while an
 * item awaits a download decision, a confirmation dialog. invoke takes the back action, the
 * composer and the caller's change bits. It reads the held state objects through getValue() on
 * each pass and hands only their values down. Callbacks are remembered wrappers around the one
 * view model, rebuilt only when their keys change. Group, node and remember calls must run in the
 * same order on every pass, since the composer matches remembered slots by position.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import java.util.Set;

import ru.dj.android.data.model.PlaybackProgress;
import ru.dj.android.data.model.Track;

public final class OfflineSelectionContent implements ComposableSlot {
    /**
     * Every remembered wrapper that calls into the view model is keyed on this instance, so
     * passing a different object rebuilds them all on the next pass.
     */
    public final OfflineTracksViewModel selectionViewModel;
    public final Function1 onDismiss;
    /**
     * Null chooses the library list, a hidden top-bar state and no click action; non-null chooses
     * the details pane, and a PlaylistSelection takes its label from buildChartLabel instead of
     * getTitle().
     */
    public final Titled selectedItem;
    /**
     * Given to the top bar and captured by its click action; its ordinal, or -1 when null, is one
     * of that action's remember keys.
     */
    public final DownloadStatus selectionState;
    /**
     * Read as PlayerUiState for the content and the player bar, and captured as a holder by both
     * PlaybackToggleHandler instances.
     */
    public final BooleanStateFlow playbackState;
    public final Function1 onTogglePlayback;
    public final String chartTitle;
    /**
     * Holds the Titled item awaiting a download decision; a non-null value shows the dialog, and
     * the top-bar action, dismiss and confirm lambdas all receive this holder.
     */
    public final BooleanState trackState;
    /**
     * Read as a DownloadManager wherever a download status is needed: for the content, for the
     * current track and for the pending item.
     */
    public final BooleanStateFlow offlineChartState;
    /**
     * Read as a Set and given both to the content pane and to the player bar.
     */
    public final BooleanStateFlow selectedTracks;
    /**
     * Its duration decides which progress value the player bar shows.
     */
    public final BooleanStateFlow playbackProgress;
    public final BooleanState audioQualityState;

    /**
     * Arguments are only stored; no holder is read until invoke runs.
     */
    public OfflineSelectionContent(OfflineTracksViewModel selectionViewModel, Function1 onDismiss, Titled selectedItem, DownloadStatus selectionState, BooleanState playbackState, Function1 onTogglePlayback, String chartTitle, BooleanState trackState, BooleanState offlineChartState, BooleanState selectedTracks, BooleanState playbackProgress, BooleanState audioQualityState) {
        this.selectionViewModel = selectionViewModel;
        this.onDismiss = onDismiss;
        this.selectedItem = selectedItem;
        this.selectionState = selectionState;
        this.playbackState = playbackState;
        this.onTogglePlayback = onTogglePlayback;
        this.chartTitle = chartTitle;
        this.trackState = trackState;
        this.offlineChartState = offlineChartState;
        this.selectedTracks = selectedTracks;
        this.playbackProgress = playbackProgress;
        this.audioQualityState = audioQualityState;
    }

    @Override
    public final Object invoke(Object contentPadding, Object composer, Object changedFlags) {
        Function0 onBack = (Function0) contentPadding;
        Composer composerImpl = (Composer) composer;
        int flags = (Integer) changedFlags;
        // When bits 1 and 2 of the caller's flags are both clear, the caller gave no verdict on
        // the back action, so the composer checks it by reference and adds 4 if it is a different
        // instance from the stored one or 2 if it is the same.
        if ((flags & 6) == 0) {
            flags |= ((ComposerRuntime) composerImpl).changedInstance(onBack) ? 4 : 2;
        }
        // The body is skipped only when the masked value is exactly 18: caller flags 16 with an
        // unchanged back action give 16 | 2 = 18 and skip, while a changed one gives 16 | 4 = 20,
        // masked to 16, and renders; any value with bit 0 set also renders.
        boolean shouldRender = (flags & 0x13) != 18;
        ComposerRuntime runtime = (ComposerRuntime) composerImpl;
        if (runtime.shouldUpdateGroup(flags & 1, shouldRender)) {
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;

            // Outer box node
            Modifier boxModifier = androidx.compose.foundation.layout.d.d(modifierCompanion, 1.0F);
            LayoutMeasurePolicy boxPolicy = BoxLayouts.measurePolicy(Alignments.boxAlignment, false);
            int hashCode = Long.hashCode(runtime.compositeKey);
            LocalValueMap currentCompositionLocalMap = runtime.currentCompositionLocalMap();
            Modifier materializedModifier = ModifierMaterializer.materialize(runtime, boxModifier);
            UiNode.COMPANION.getClass();
            NodeFactory factory = UiNodeCompanion.constructor;
            // startNode must precede the create-or-reuse choice: while inserting, a node is built
            // from the factory, otherwise the existing node at this position is reused and only
            // the updaters below change it.
            runtime.startNode();
            if (runtime.inserting) {
                runtime.createNode(factory);
            } else {
                runtime.useNode();
            }
            // The four updaters run in a fixed order (measure policy, composition locals, key
            // hash, modifier), and the same updater objects are reused for the column node.
            NodeUpdater setMeasurePolicy = UiNodeCompanion.setMeasurePolicy;
            NodeUpdates.apply(runtime, setMeasurePolicy, boxPolicy);
            NodeUpdater setLocalMap = UiNodeCompanion.setLocalMap;
            NodeUpdates.apply(runtime, setLocalMap, currentCompositionLocalMap);
            NodeUpdater setCompositeKeyHash = UiNodeCompanion.setCompositeKeyHash;
            // The key hash is pushed into the node only on insertion or when it no longer equals
            // the remembered one, so an unchanged position costs no node update.
            if (runtime.inserting || !Intrinsics.areEqual(runtime.rememberedValue(), hashCode)) {
                Errors.updateCompositeKey(hashCode, runtime, hashCode, setCompositeKeyHash);
            }
            NodeUpdater setModifier = UiNodeCompanion.setModifier;
            NodeUpdates.apply(runtime, setModifier, materializedModifier);

            // Inner column node
            Modifier columnModifier = androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.d(modifierCompanion, 1.0F), DrawConstants.backgroundColor, Shapes.backgroundShape);
            ColumnMeasurePolicy columnPolicy = ColumnLayouts.measurePolicy(Arrangements.vertical, Alignments.columnAlignment, runtime, 0);
            int hashCode2 = Long.hashCode(runtime.compositeKey);
            LocalValueMap currentCompositionLocalMap2 = runtime.currentCompositionLocalMap();
            Modifier materializedModifier2 = ModifierMaterializer.materialize(runtime, columnModifier);
            // The column node starts while the box node is still open, which makes it the box's
            // child; it is closed by the endReplaceable(true) after the content branch.
            runtime.startNode();
            if (runtime.inserting) {
                runtime.createNode(factory);
            } else {
                runtime.useNode();
            }
            NodeUpdates.apply(runtime, setMeasurePolicy, columnPolicy);
            NodeUpdates.apply(runtime, setLocalMap, currentCompositionLocalMap2);
            if (runtime.inserting || !Intrinsics.areEqual(runtime.rememberedValue(), hashCode2)) {
                Errors.updateCompositeKey(hashCode2, runtime, hashCode2, setCompositeKeyHash);
            }
            NodeUpdates.apply(runtime, setModifier, materializedModifier2);

            Titled item = this.selectedItem;
            boolean isPlaylist = item instanceof PlaylistSelection;
            Function0 onClick = null;
            String label;
            // Each label path runs in its own replaceable group with a distinct key, so switching
            // between a playlist selection and another item never reuses the other path's slots.
            if (isPlaylist) {
                runtime.startReplaceable(677559152);
                label = OfflineComposables.buildChartLabel(((PlaylistSelection) item).item.label, runtime);
                runtime.endReplaceable(false);
            } else {
                runtime.startReplaceable(-470422941);
                if (item != null) {
                    label = item.getTitle();
                } else {
                    label = null;
                }
                // Both a null item and a null title fall back to a string resource lookup; when a
                // title exists, an empty group with another key stands in for that lookup.
                if (label == null) {
                    label = WorkUtils.buildSpecString(runtime, 677562471, 2131886586, runtime, false);
                } else {
                    runtime.startReplaceable(677561727);
                    runtime.endReplaceable(false);
                }
                runtime.endReplaceable(false);
            }
            boolean isVisible = item != null;
            OfflineTracksViewModel viewModel = this.selectionViewModel;
            boolean viewModelChanged = runtime.changedInstance(viewModel);
            // Remembered values are read back in call order; this first slot holds the
            // closeSelection reference bound to the view model, rebuilt only when the view model
            // instance changes or the slot is still empty.
            Object closeSelectionAction = runtime.rememberedValue();
            EmptyMarker empty = ComposerCompanion.Empty;
            if (viewModelChanged || closeSelectionAction == empty) {
                closeSelectionAction = new NoArgReference(0, viewModel, OfflineTracksViewModel.class, "closeSelection", "closeSelection()V", 0, 19);
                runtime.updateRememberedValue(closeSelectionAction);
            }
            Function0 onCloseSelection = (Function0) (ReflectedFunction) closeSelectionAction;
            DownloadStatus currentDownloadState = this.selectionState;
            BooleanState pendingItemState = this.trackState;
            // With no item, onClick stays null and only an empty group is emitted; with an item,
            // the remembered DownloadActionLambda lives in a group under a different key, so
            // selecting or clearing an item starts that slot afresh.
            if (item == null) {
                runtime.startReplaceable(-470036000);
                runtime.endReplaceable(false);
            } else {
                runtime.startReplaceable(-470035999);
                // The non-short-circuit | makes all three checks run, since each check records its
                // value in a slot and skipping one would leave later slots out of step. A null
                // status is keyed as -1, so a change from null to the first constant (-1 to 0)
                // counts as a change.
                boolean modeChanged = runtime.changedInt(currentDownloadState == null ? -1 : currentDownloadState.ordinal())
                    | runtime.changedInstance(item)
                    | runtime.changedInstance(viewModel);
                Object nextOnClick = runtime.rememberedValue();
                if (modeChanged || nextOnClick == empty) {
                    // The lambda captures status, item, view model and the pending-item holder as
                    // seen on this pass; the holder is not a key, so a new trackState object alone
                    // does not rebuild it.
                    nextOnClick = new DownloadActionLambda(currentDownloadState, item, viewModel, pendingItemState, 2);
                    runtime.updateRememberedValue(nextOnClick);
                }
                onClick = (Function0) nextOnClick;
                runtime.endReplaceable(false);
            }
            // flags << 6 & 0x380 lifts the back action's bits 1–3 into bits 7–9, matching its
            // place as the third argument; for flags 4 the top bar receives 4 << 6 = 256.
            OfflineComposables.selectionTopBar(label, isVisible, onBack, onCloseSelection, currentDownloadState, onClick, runtime, flags << 6 & 0x380);

            // A null item shows the library list, a non-null one the item's details; each sits in
            // its own keyed group, so references that both branches make to the same view-model
            // methods occupy separate slots and are not shared.
            if (item == null) {
                runtime.startReplaceable(-468951309);
                // The four state holders are read fresh on each pass and only their current values
                // are passed down, not the holders.
                DownloadManager downloadManagerValue = (DownloadManager) this.offlineChartState.getValue();
                Set selected = (Set) this.selectedTracks.getValue();
                PlayerUiState playerState = (PlayerUiState) this.playbackState.getValue();
                PlaybackProgress progress = (PlaybackProgress) this.playbackProgress.getValue();

                // Each reference in this branch is keyed only on the view-model instance, so the
                // same objects are passed on every pass until the view model changes; adding,
                // removing or reordering these remember calls would shift the slots they read.
                boolean openChartChanged = runtime.changedInstance(viewModel);
                Object contentToggleHandler = runtime.rememberedValue();
                if (openChartChanged || contentToggleHandler == empty) {
                    contentToggleHandler = new OneArgReference(1, viewModel, OfflineTracksViewModel.class, "openChart",
                        "openChart(Lru/dj/android/data/offline/OfflineChart;)V", 0, 13);
                    runtime.updateRememberedValue(contentToggleHandler);
                }
                Function1 openChart = (Function1) (ReflectedFunction) contentToggleHandler;

                boolean openPlaylistChanged = runtime.changedInstance(viewModel);
                Object playlistToggleHandler = runtime.rememberedValue();
                if (openPlaylistChanged || playlistToggleHandler == empty) {
                    playlistToggleHandler = new OneArgReference(1, viewModel, OfflineTracksViewModel.class, "openPlaylist",
                        "openPlaylist(Lru/dj/android/data/offline/OfflinePlaylist;)V", 0, 14);
                    runtime.updateRememberedValue(playlistToggleHandler);
                }
                Function1 openPlaylist = (Function1) (ReflectedFunction) playlistToggleHandler;

                boolean collectionPlaybackChanged = runtime.changedInstance(viewModel);
                Object trackToggleHandler = runtime.rememberedValue();
                if (collectionPlaybackChanged || trackToggleHandler == empty) {
                    trackToggleHandler = new OneArgReference(1, viewModel, OfflineTracksViewModel.class, "toggleCollectionPlayback",
                        "toggleCollectionPlayback(Ljava/util/List;)V", 0, 15);
                    runtime.updateRememberedValue(trackToggleHandler);
                }
                Function1 toggleCollectionPlayback = (Function1) (ReflectedFunction) trackToggleHandler;

                // This handler captures the playbackState holder, so it is also keyed on that
                // holder; changed compares it by equals, whereas changedInstance compares by
                // reference.
                boolean playbackStateChanged = runtime.changed(this.playbackState) | runtime.changedInstance(viewModel);
                Object stateToggleHandler = runtime.rememberedValue();
                if (playbackStateChanged || stateToggleHandler == empty) {
                    stateToggleHandler = new PlaybackToggleHandler(viewModel, this.playbackState, 0);
                    runtime.updateRememberedValue(stateToggleHandler);
                }
                Function1 toggleTrackPlayback = (Function1) stateToggleHandler;

                boolean trackOfflineChanged = runtime.changedInstance(viewModel);
                Object trackLikeHandler = runtime.rememberedValue();
                if (trackOfflineChanged || trackLikeHandler == empty) {
                    trackLikeHandler = new OneArgReference(1, viewModel, OfflineTracksViewModel.class, "toggleTrackOffline",
                        "toggleTrackOffline(Lru/dj/android/data/model/Track;)V", 0, 16);
                    runtime.updateRememberedValue(trackLikeHandler);
                }
                Function1 toggleTrackOffline = (Function1) (ReflectedFunction) trackLikeHandler;

                boolean removeTrackChanged = runtime.changedInstance(viewModel);
                Object playlistTrackHandler = runtime.rememberedValue();
                if (removeTrackChanged || playlistTrackHandler == empty) {
                    playlistTrackHandler = new OneArgReference(1, viewModel, OfflineTracksViewModel.class, "removeTrackFromPlaylist",
                        "removeTrackFromPlaylist(Lru/dj/android/data/model/Track;)V", 0, 17);
                    runtime.updateRememberedValue(playlistTrackHandler);
                }
                Function1 removeTrackFromPlaylist = (Function1) (ReflectedFunction) playlistTrackHandler;

                boolean savedProgressChanged = runtime.changedInstance(viewModel);
                Object progressHandler = runtime.rememberedValue();
                if (savedProgressChanged || progressHandler == empty) {
                    progressHandler = new OneArgReference(1, viewModel, OfflineTracksViewModel.class, "getSavedProgressForTrack",
                        "getSavedProgressForTrack(Lru/dj/android/data/model/Track;)F", 0, 18);
                    runtime.updateRememberedValue(progressHandler);
                }
                // The list gets a modifier built by ColumnWeights.weight with 1.0, and the
                // saved-progress reference is cast inline rather than held in a local.
                OfflineComposables.offlineLibraryList(downloadManagerValue, selected, playerState, progress, openChart, openPlaylist,
                    toggleCollectionPlayback, toggleTrackPlayback, toggleTrackOffline, removeTrackFromPlaylist,
                    this.onTogglePlayback, (Function1) (ReflectedFunction) progressHandler, ColumnWeights.weight(modifierCompanion, 1.0F), runtime, 0);
                runtime.endReplaceable(false);
            } else {
                runtime.startReplaceable(-467713355);
                DownloadManager downloadManagerValue = (DownloadManager) this.offlineChartState.getValue();
                Set nameState = (Set) this.selectedTracks.getValue();
                PlayerUiState playerState = (PlayerUiState) this.playbackState.getValue();
                PlaybackProgress progress = (PlaybackProgress) this.playbackProgress.getValue();

                // Built like the list branch's playback handler but with 1 instead of 0 as its
                // last argument; because it lives in this branch's group it is a separate slot
                // from that one.
                boolean stateChanged = runtime.changed(this.playbackState) | runtime.changedInstance(viewModel);
                Object audioQualityHandler = runtime.rememberedValue();
                if (stateChanged || audioQualityHandler == empty) {
                    audioQualityHandler = new PlaybackToggleHandler(viewModel, this.playbackState, 1);
                    runtime.updateRememberedValue(audioQualityHandler);
                }
                Function1 toggleTrackPlayback = (Function1) audioQualityHandler;

                boolean trackSelectionChanged = runtime.changedInstance(viewModel);
                Object trackSelectionHandler = runtime.rememberedValue();
                if (trackSelectionChanged || trackSelectionHandler == empty) {
                    // These three SelectionCallback instances differ only in their integer
                    // argument and are each keyed on the view model alone.
                    trackSelectionHandler = new SelectionCallback(viewModel, 1);
                    runtime.updateRememberedValue(trackSelectionHandler);
                }
                Function1 onTrackSelection = (Function1) trackSelectionHandler;

                boolean trackMenuChanged = runtime.changedInstance(viewModel);
                Object trackMenuHandler = runtime.rememberedValue();
                if (trackMenuChanged || trackMenuHandler == empty) {
                    trackMenuHandler = new SelectionCallback(viewModel, 2);
                    runtime.updateRememberedValue(trackMenuHandler);
                }
                Function1 onTrackMenu = (Function1) trackMenuHandler;

                boolean trackPlayChanged = runtime.changedInstance(viewModel);
                Object trackPlayHandler = runtime.rememberedValue();
                if (trackPlayChanged || trackPlayHandler == empty) {
                    trackPlayHandler = new SelectionCallback(viewModel, 3);
                    runtime.updateRememberedValue(trackPlayHandler);
                }
                Function1 onTrackPlay = (Function1) trackPlayHandler;

                boolean playlistOfflineChanged = runtime.changedInstance(viewModel);
                Object contentStateObserver = runtime.rememberedValue();
                if (playlistOfflineChanged || contentStateObserver == empty) {
                    // Two-argument references for methods that take an item and a boolean, cast to
                    // Function2 for the details pane.
                    contentStateObserver = new TwoArgReference(2, viewModel, OfflineTracksViewModel.class, "togglePlaylistOffline",
                        "togglePlaylistOffline(Lru/dj/android/data/model/Playlist;Z)V", 0, 2);
                    runtime.updateRememberedValue(contentStateObserver);
                }
                Function2 togglePlaylistOffline = (Function2) (ReflectedFunction) contentStateObserver;

                boolean chartOfflineChanged = runtime.changedInstance(viewModel);
                Object completionHandler = runtime.rememberedValue();
                if (chartOfflineChanged || completionHandler == empty) {
                    completionHandler = new TwoArgReference(2, viewModel, OfflineTracksViewModel.class, "toggleChartOffline",
                        "toggleChartOffline(Lru/dj/android/data/offline/OfflineChart;Z)V", 0, 3);
                    runtime.updateRememberedValue(completionHandler);
                }
                Function2 toggleChartOffline = (Function2) (ReflectedFunction) completionHandler;

                boolean trackToggleChanged = runtime.changedInstance(viewModel);
                Object trackToggleHandler2 = runtime.rememberedValue();
                if (trackToggleChanged || trackToggleHandler2 == empty) {
                    trackToggleHandler2 = new OneArgReference(1, viewModel, OfflineTracksViewModel.class, "toggleSelectedTrackOffline",
                        "toggleSelectedTrackOffline(Lru/dj/android/data/model/Track;)V", 0, 10);
                    runtime.updateRememberedValue(trackToggleHandler2);
                }
                Function1 toggleSelectedTrackOffline = (Function1) (ReflectedFunction) trackToggleHandler2;

                boolean removeTrackChanged = runtime.changedInstance(viewModel);
                Object removeTrackHandler = runtime.rememberedValue();
                if (removeTrackChanged || removeTrackHandler == empty) {
                    removeTrackHandler = new OneArgReference(1, viewModel, OfflineTracksViewModel.class, "removeTrackFromPlaylist",
                        "removeTrackFromPlaylist(Lru/dj/android/data/model/Track;)V", 0, 11);
                    runtime.updateRememberedValue(removeTrackHandler);
                }
                Function1 removeTrackFromPlaylist = (Function1) (ReflectedFunction) removeTrackHandler;

                boolean stateStuffChanged = runtime.changedInstance(viewModel);
                Object progressHandler2 = runtime.rememberedValue();
                if (stateStuffChanged || progressHandler2 == empty) {
                    progressHandler2 = new OneArgReference(1, viewModel, OfflineTracksViewModel.class, "getSavedProgressForTrack",
                        "getSavedProgressForTrack(Lru/dj/android/data/model/Track;)F", 0, 12);
                    runtime.updateRememberedValue(progressHandler2);
                }
                Function1 getSavedProgress = (Function1) (ReflectedFunction) progressHandler2;
                Modifier detailsModifier = ColumnWeights.weight(modifierCompanion, 1.0F);
                // Unlike the list, the details also receive the selected item and chartTitle, and
                // take the weighted modifier built just above.
                OfflineComposables.selectionDetails(item, downloadManagerValue, nameState, playerState,
                    progress, this.chartTitle, toggleTrackPlayback, onTrackSelection, onTrackMenu, onTrackPlay,
                    togglePlaylistOffline, toggleChartOffline, toggleSelectedTrackOffline, removeTrackFromPlaylist,
                    this.onTogglePlayback, getSavedProgress, detailsModifier, runtime, 0);
                runtime.endReplaceable(false);
            }
            // Ends the column node; the player bar and dialog that follow are emitted into the box
            // after the column.
            runtime.endReplaceable(true);

            // Player bar shows the live progress once the duration is known
            PlayerUiState currentPlayerState = (PlayerUiState) this.playbackState.getValue();
            // The progress argument of this copy is chosen by duration: if playbackProgress
            // reports, say, 180000 ms, its live progress is used; with a duration of 0 or less the
            // progress already in PlayerUiState is kept.
            PlayerUiState playerBarState = PlayerUiState.copyOf(currentPlayerState, false, false, null, null, null, null, null, 0, null, null, null, 0,
                null,
                ((PlaybackProgress) this.playbackProgress.getValue()).getDurationMs() > 0L
                ? ((PlaybackProgress) this.playbackProgress.getValue()).getProgress() : ((PlayerUiState) this.playbackState.getValue()).progress, 0.0F, 0, 0, false,
                null, null, false, false, 4186111);
            boolean highQualityAudio = (Boolean) this.audioQualityState.getValue();
            boolean audioQualityChanged = runtime.changedInstance(viewModel);
            Object toggleSelectionStateHolder = runtime.rememberedValue();
            if (audioQualityChanged || toggleSelectionStateHolder == empty) {
                toggleSelectionStateHolder = new NoArgReference(0, viewModel, OfflineTracksViewModel.class, "toggleAudioQuality",
                    "toggleAudioQuality()V", 0, 20);
                runtime.updateRememberedValue(toggleSelectionStateHolder);
            }
            ReflectedFunction toggleAudioQuality = (ReflectedFunction) toggleSelectionStateHolder;
            Set selectedSet = (Set) this.selectedTracks.getValue();
            Track track = ((PlayerUiState) this.playbackState.getValue()).currentTrack;
            String trackId;
            ChartDetailsState trackDetails;
            // Status is looked up in the download manager only when a current track with a
            // non-null id exists; otherwise a new ChartDetailsState(3) is built on every pass
            // instead.
            if (track != null && (trackId = track.getId()) != null) {
                trackDetails = ((DownloadManager) this.offlineChartState.getValue()).statusFor(trackId);
            } else {
                trackDetails = new ChartDetailsState(3);
            }

            // The player bar's handlers all follow this shape: one remember slot each, keyed on
            // the view model alone (onDismiss below is the exception), so they keep their identity
            // across passes; their order must stay as written because slots are matched by
            // position.
            boolean playPauseChanged = runtime.changedInstance(viewModel);
            Object playPauseHandler = runtime.rememberedValue();
            if (playPauseChanged || playPauseHandler == empty) {
                playPauseHandler = new PlayerCallback(viewModel, 3);
                runtime.updateRememberedValue(playPauseHandler);
            }
            Function0 onPlayPause = (Function0) playPauseHandler;

            boolean skipNextChanged = runtime.changedInstance(viewModel);
            Object skipNextHandler = runtime.rememberedValue();
            if (skipNextChanged || skipNextHandler == empty) {
                skipNextHandler = new PlayerCallback(viewModel, 4);
                runtime.updateRememberedValue(skipNextHandler);
            }
            Function0 onSkipNext = (Function0) skipNextHandler;

            boolean skipPreviousChanged = runtime.changedInstance(viewModel);
            Object skipPreviousHandler = runtime.rememberedValue();
            if (skipPreviousChanged || skipPreviousHandler == empty) {
                skipPreviousHandler = new PlayerCallback(viewModel, 5);
                runtime.updateRememberedValue(skipPreviousHandler);
            }
            Function0 onSkipPrevious = (Function0) skipPreviousHandler;

            boolean shuffleChanged = runtime.changedInstance(viewModel);
            Object shuffleHandler = runtime.rememberedValue();
            if (shuffleChanged || shuffleHandler == empty) {
                shuffleHandler = new PlayerCallback(viewModel, 6);
                runtime.updateRememberedValue(shuffleHandler);
            }
            Function0 onShuffleClick = (Function0) shuffleHandler;

            boolean repeatChanged = runtime.changedInstance(viewModel);
            Object repeatHandler = runtime.rememberedValue();
            if (repeatChanged || repeatHandler == empty) {
                repeatHandler = new PlayerCallback(viewModel, 2);
                runtime.updateRememberedValue(repeatHandler);
            }
            Function0 onRepeatClick = (Function0) repeatHandler;

            boolean queueChanged = runtime.changedInstance(viewModel);
            Object queueHandler = runtime.rememberedValue();
            if (queueChanged || queueHandler == empty) {
                queueHandler = new PlayerCallback(viewModel, 7);
                runtime.updateRememberedValue(queueHandler);
            }
            Function0 onQueueClick = (Function0) queueHandler;

            boolean expandChanged = runtime.changedInstance(viewModel);
            Object expandHandler = runtime.rememberedValue();
            if (expandChanged || expandHandler == empty) {
                expandHandler = new PlayerCallback(viewModel, 8);
                runtime.updateRememberedValue(expandHandler);
            }
            Function0 onExpandClick = (Function0) expandHandler;

            boolean seekChanged = runtime.changedInstance(viewModel);
            Object seekHandler = runtime.rememberedValue();
            if (seekChanged || seekHandler == empty) {
                seekHandler = new SelectionCallback(viewModel, 4);
                runtime.updateRememberedValue(seekHandler);
            }
            Function1 onSeekTo = (Function1) seekHandler;

            boolean likeChanged = runtime.changedInstance(viewModel);
            Object likeHandler = runtime.rememberedValue();
            if (likeChanged || likeHandler == empty) {
                likeHandler = new PlayerCallback(viewModel, 9);
                runtime.updateRememberedValue(likeHandler);
            }
            Function0 onLikeClick = (Function0) likeHandler;

            boolean shareChanged = runtime.changedInstance(viewModel);
            Object shareHandler = runtime.rememberedValue();
            if (shareChanged || shareHandler == empty) {
                shareHandler = new PlayerCallback(viewModel, 10);
                runtime.updateRememberedValue(shareHandler);
            }
            Function0 onShareClick = (Function0) shareHandler;

            boolean lyricsChanged = runtime.changedInstance(viewModel);
            Object lyricsHandler = runtime.rememberedValue();
            if (lyricsChanged || lyricsHandler == empty) {
                lyricsHandler = new PlayerCallback(viewModel, 11);
                runtime.updateRememberedValue(lyricsHandler);
            }
            Function0 onLyricsClick = (Function0) lyricsHandler;

            boolean equalizerChanged = runtime.changedInstance(viewModel);
            Object equalizerHandler = runtime.rememberedValue();
            if (equalizerChanged || equalizerHandler == empty) {
                equalizerHandler = new PlayerCallback(viewModel, 12);
                runtime.updateRememberedValue(equalizerHandler);
            }
            Function0 onEqualizerClick = (Function0) equalizerHandler;

            boolean speedChanged = runtime.changedInstance(viewModel);
            Object speedHandler = runtime.rememberedValue();
            if (speedChanged || speedHandler == empty) {
                speedHandler = new SelectionCallback(viewModel, 5);
                runtime.updateRememberedValue(speedHandler);
            }
            Function1 onSpeedChange = (Function1) speedHandler;

            boolean closeChanged = runtime.changedInstance(viewModel);
            Object closeHandler = runtime.rememberedValue();
            if (closeChanged || closeHandler == empty) {
                closeHandler = new PlayerCallback(viewModel, 0);
                runtime.updateRememberedValue(closeHandler);
            }
            Function0 onCloseClick = (Function0) closeHandler;
            Function0 onToggleAudioQuality = (Function0) toggleAudioQuality;

            Function1 dismiss = this.onDismiss;
            // The dismiss wrapper depends on the caller's function rather than the view model, so
            // it is keyed on onDismiss by equality; an equal function passed on a later pass keeps
            // the existing wrapper.
            boolean dismissChanged = runtime.changed(dismiss);
            Object dismissHandler = runtime.rememberedValue();
            if (dismissChanged || dismissHandler == empty) {
                dismissHandler = new DismissCallback(dismiss, 2);
                runtime.updateRememberedValue(dismissHandler);
            }
            Function1 onDismissClick = (Function1) dismissHandler;

            boolean offlineChanged = runtime.changedInstance(viewModel);
            Object offlineHandler = runtime.rememberedValue();
            if (offlineChanged || offlineHandler == empty) {
                offlineHandler = new PlayerCallback(viewModel, 1);
                runtime.updateRememberedValue(offlineHandler);
            }
            Function0 onOfflineClick = (Function0) offlineHandler;

            boolean trackClickChanged = runtime.changedInstance(viewModel);
            Object trackClickHandler = runtime.rememberedValue();
            if (trackClickChanged || trackClickHandler == empty) {
                trackClickHandler = new SelectionCallback(viewModel, 0);
                runtime.updateRememberedValue(trackClickHandler);
            }
            // The bar receives the adjusted state, the audio-quality flag read above, the selected
            // set, the current track's status and every handler; the track-click handler is cast
            // inline.
            PlayerControls.render(playerBarState, onPlayPause, onSkipNext, onSkipPrevious, onShuffleClick, onRepeatClick, onQueueClick,
                onExpandClick, onSeekTo, onLikeClick, onShareClick, onLyricsClick, onEqualizerClick, onSpeedChange, onCloseClick,
                highQualityAudio, onToggleAudioQuality, onDismissClick, selectedSet, trackDetails, onOfflineClick,
                (Function1) trackClickHandler, null, runtime, 0, 0, 0, 4194304);

            // Confirmation dialog for an item awaiting a download decision
            Titled pendingItem = (Titled) pendingItemState.getValue();
            // A null pending item opens an empty group, a non-null one a group with a different
            // key holding the dialog and its slots; the single endReplaceable(false) after the
            // branch closes whichever was opened.
            if (pendingItem == null) {
                runtime.startReplaceable(1988781919);
            } else {
                runtime.startReplaceable(1988781920);
                DownloadStatus pendingStatus = OfflineComposables.downloadStatusOf(pendingItem, (DownloadManager) this.offlineChartState.getValue());
                // The dismiss lambda has no keys, so the instance made when the dialog group is
                // first entered is reused while that group stays in the composition, together with
                // the trackState holder it captured then.
                Object dialogDismissHandler = runtime.rememberedValue();
                if (dialogDismissHandler == empty) {
                    dialogDismissHandler = new StateResetLambda(pendingItemState, 12);
                    runtime.updateRememberedValue(dialogDismissHandler);
                }
                Function0 onDialogDismiss = (Function0) dialogDismissHandler;
                // Confirm is rebuilt when a different pending item instance or view model appears;
                // it also receives the pending-item holder.
                boolean confirmChanged = runtime.changedInstance(pendingItem) | runtime.changedInstance(viewModel);
                Object confirmHandler = runtime.rememberedValue();
                if (confirmChanged || confirmHandler == empty) {
                    confirmHandler = new ConfirmDownloadLambda(pendingItem, viewModel, pendingItemState, 8);
                    runtime.updateRememberedValue(confirmHandler);
                }
                OfflineComposables.downloadConfirmDialog(pendingItem, pendingStatus, onDialogDismiss, (Function0) confirmHandler, runtime, 384);
            }
            runtime.endReplaceable(false);
            // Closes the outer box node opened at the start of the body.
            runtime.endReplaceable(true);
        } else {
            // Skipping keeps every node and remembered slot from the previous pass unchanged.
            runtime.skipToEnd();
        }
        return Unit.INSTANCE;
    }
}
