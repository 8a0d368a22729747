/*
 * Composable body for a search screen. Inside a full-width box with the surface colour and default
 * shape, it places a column with a search bar, a filter bar and a lazy list, then player content
 * and, while the global filter is active, a reset button. All inputs arrive through the
 * constructor, and the States are read during composition, so a change to any of them recomposes
 * this body. Each callback handed to a child is kept in a remembered slot and rebuilt only when
 * its checked inputs change. Remembered slots are matched by call order, so adding, removing or
 * reordering one shifts every later slot.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.CallableReference;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import java.util.Set;

import ru.dj.android.data.model.PlaybackProgress;
import ru.dj.android.data.model.Track;
import androidx.compose.ui.node.ComposeUiNode;
import ru.dj.android.R;

public final class FilterPanelContent implements Function3 {
    public final SearchViewModel viewModel;
    public final Function1 onItemClick;
    public final boolean showBadge;
    /**
     * Used only as the bottom padding of the reset button.
     */
    public final float bottomPadding;
    public final Function0 onSearchClose;
    /**
     * Used only to build the padding of the list content.
     */
    public final float horizontalPadding;
    public final LazyListState hostState;
    public final State filterState;  // search query, selected filters and global filter flag
    public final State trackState;   // current player state
    /**
     * Set read for PlayerContent and also captured by the list content bundle.
     */
    public final State selectedIds;
    /**
     * PlaybackProgress from which the player's progress value is derived.
     */
    public final State progressState;
    public final State lookupState;  // download state lookup
    /**
     * Passed only into the list content bundle; showCompact and showAlt below are used the same
     * way.
     */
    public final Function1 onClose;
    public final boolean showCompact;
    public final boolean showAlt;
    public final Context context;
    public final State qualityState; // audio quality flag
    public final State globalFilterState; // passed to the global filter reset action

    public FilterPanelContent(SearchViewModel viewModel, Function1 onItemClick, boolean showBadge,
                              float bottomPadding, Function0 onSearchClose, float horizontalPadding,
                              LazyListState hostState, State filterState, State trackState,
                              State selectedIds, State progressState,
                              State lookupState, Function1 onClose, boolean showCompact,
                              boolean showAlt, Context context, State qualityState,
                              State globalFilterState) {
        this.viewModel = viewModel;
        this.onItemClick = onItemClick;
        this.showBadge = showBadge;
        this.bottomPadding = bottomPadding;
        this.onSearchClose = onSearchClose;
        this.horizontalPadding = horizontalPadding;
        this.hostState = hostState;
        this.filterState = filterState;
        this.trackState = trackState;
        this.selectedIds = selectedIds;
        this.progressState = progressState;
        this.lookupState = lookupState;
        this.onClose = onClose;
        this.showCompact = showCompact;
        this.showAlt = showAlt;
        this.context = context;
        this.qualityState = qualityState;
        this.globalFilterState = globalFilterState;
    }

    @Override
    public final Object invoke(Object colors, Object composer, Object $changed) {
        Function0 slot = (Function0) colors;
        Composer c = (Composer) composer;
        int flags = (Integer) $changed;
        slot.getClass();
        // skippable is false only when flags&17 equals 16 (bit 16 set, bit 1 clear). With flags 0
        // it is true and the body runs; with flags 16 the composer may skip to the group end.
        boolean skippable = (flags & 17) != 16;
        ComposerImpl comp = (ComposerImpl) c;
        if (comp.shouldExecute(skippable, flags & 1)) {
            Modifier panelModifier = androidx.compose.foundation.layout.d.d(Modifier.Companion, 1.0f);
            long backgroundColor = Palette.surface;
            Shape backgroundShape = ShapeSpecs.defaultShape;
            Modifier background = androidx.compose.foundation.a.b(panelModifier, backgroundColor, backgroundShape);
            MeasurePolicy initStrategy = BoxLayout.layoutPolicy(Alignments.boxAlignment, false);
            // Key hash that is written to the node below only on insertion or when it differs from
            // the remembered Integer, which avoids a redundant node write.
            int boxScopeKey = Long.hashCode(comp.getCompositeKeyHashCode());
            CompositionLocalMap localMap = comp.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifiers.materialize(comp, background);
            UiNode.companion.getClass();
            Function0 setInitStrategy = ComposeUiNode.Companion.getConstructor();
            // Node emission for the box: on first composition a new node is created with the
            // ComposeUiNode constructor, and later passes reuse it. Measure policy, composition
            // locals, key hash and modifier are then set in that order.
            comp.startReusableNode();
            if (comp.getInserting()) {
                comp.createNode(setInitStrategy);
            } else {
                comp.useNode();
            }
            Function2 applyInitStrategy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(comp, applyInitStrategy, initStrategy);
            // Despite the names, setBoxScopeKey holds the composition-locals setter and
            // setLocalMap holds the key-hash setter; both are reused for the column.
            Function2 setBoxScopeKey = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(comp, setBoxScopeKey, localMap);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (comp.getInserting() || !Intrinsics.areEqual(comp.rememberedValue(), (Object) (Integer) boxScopeKey)) {
                Errors.updateKeyHash(boxScopeKey, (ComposerImpl) comp, boxScopeKey, setLocalMap);
            }
            Function2 setBoxModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(comp, setBoxModifier, boxModifier);
            FilterPanelContent captured1 = this;
            SearchViewModel viewModel = captured1.viewModel;
            Modifier panelModifier2 = androidx.compose.foundation.layout.d.d(Modifier.Companion, 1.0f);
            MeasurePolicy vertArrangement = ColumnLayout.columnPolicy(Arrangements.columnArrangement, Alignments.columnAlignment, comp, 0);
            int columnScopeKey = Long.hashCode(comp.getCompositeKeyHashCode());
            CompositionLocalMap columnLocalMap = comp.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifiers.materialize(comp, panelModifier2);
            // Second node, the column, which stays nested inside the box until the endNode that
            // follows the lazy list.
            comp.startReusableNode();
            if (comp.getInserting()) {
                comp.createNode(setInitStrategy);
            } else {
                comp.useNode();
            }
            NodeUpdater.set(comp, applyInitStrategy, vertArrangement);
            NodeUpdater.set(comp, setBoxScopeKey, columnLocalMap);
            if (comp.getInserting() || !Intrinsics.areEqual(comp.rememberedValue(), (Object) (Integer) columnScopeKey)) {
                Errors.updateKeyHash(columnScopeKey, (ComposerImpl) comp, columnScopeKey, setLocalMap);
            }
            NodeUpdater.set(comp, setBoxModifier, columnModifier);
            State fs = captured1.filterState;
            // The search bar shows the current query; reading fs here ties this body to filter
            // state changes.
            String panelTitle = ((SearchState) fs.getValue()).getQuery();
            SearchViewModel vm = viewModel;
            // This remember pattern repeats throughout the method: the callback is rebuilt when
            // the view model instance changes or when the slot still holds the empty marker on
            // first composition. Otherwise the stored object is reused, so the child receives the
            // same instance.
            boolean vmChanged = comp.changedInstance(vm);
            Object lambdaSlot = comp.rememberedValue();
            Object emptyMarker = Composer.Companion.getEmpty();
            Object cachedOnSearch;
            if (vmChanged || lambdaSlot == emptyMarker) {
                    // Bound reference to the view model's onQueryChange, called with the new query
                    // text.
                    cachedOnSearch = new ReceiverDispatcher(1, vm, SearchViewModel.class, "onQueryChange", "onQueryChange(Ljava/lang/String;)V", 0, 9);
                comp.updateRememberedValue(cachedOnSearch);
            } else {
                cachedOnSearch = lambdaSlot;
            }
            TrackFilterUi.searchBar(panelTitle, (Function1) (CallableReference) cachedOnSearch, captured1.onSearchClose, comp, 0);
            SearchState filterValue = (SearchState) fs.getValue();
            boolean styleChanged = comp.changedInstance(vm);
            Object styleSlot = comp.rememberedValue();
            Object cachedRemoveStyle;
            if (styleChanged || styleSlot == emptyMarker) {
                // The style and type removal references each take one long argument, as the J in
                // their signatures shows.
                cachedRemoveStyle = new ReceiverDispatcher(1, vm, SearchViewModel.class, "removeSelectedStyleFilter", "removeSelectedStyleFilter(J)V", 0, 10);
                comp.updateRememberedValue(cachedRemoveStyle);
            } else {
                cachedRemoveStyle = styleSlot;
            }
            boolean typeChanged = comp.changedInstance(vm);
            Object typeSlot = comp.rememberedValue();
            Object cachedRemoveType;
            if (typeChanged || typeSlot == emptyMarker) {
                cachedRemoveType = new ReceiverDispatcher(1, vm, SearchViewModel.class, "removeSelectedTypeFilter", "removeSelectedTypeFilter(J)V", 0, 11);
                comp.updateRememberedValue(cachedRemoveType);
            } else {
                cachedRemoveType = typeSlot;
            }
            boolean openChanged = comp.changedInstance(vm);
            Object openSlot = comp.rememberedValue();
            Object cachedOpenGlobal;
            if (openChanged || openSlot == emptyMarker) {
                // Arity 0 reference to a no-argument method, used as a Function0, unlike the
                // one-argument references above.
                cachedOpenGlobal = new ReceiverAction(0, vm, SearchViewModel.class, "openGlobalFilter", "openGlobalFilter()V", 0, 4);
                comp.updateRememberedValue(cachedOpenGlobal);
            } else {
                cachedOpenGlobal = openSlot;
            }
            boolean dismissChanged = comp.changedInstance(vm);
            Object dismissSlot = comp.rememberedValue();
            Object cachedDismissGlobal;
            if (dismissChanged || dismissSlot == emptyMarker) {
                cachedDismissGlobal = new ReceiverAction(0, vm, SearchViewModel.class, "dismissGlobalFilter", "dismissGlobalFilter()V", 0, 5);
                comp.updateRememberedValue(cachedDismissGlobal);
            } else {
                cachedDismissGlobal = dismissSlot;
            }
            // Receives a fresh read of the filter state, taken after the search bar was emitted.
            TrackFilterUi.filterBar(
                    filterValue,
                    (Function1) (CallableReference) cachedRemoveStyle,
                    (Function1) (CallableReference) cachedRemoveType,
                    (Function0) (CallableReference) cachedOpenGlobal,
                    (Function0) (CallableReference) cachedDismissGlobal,
                    comp, 0);

            Modifier contentModifier = androidx.compose.foundation.layout.d.d(Modifier.Companion, 1.0f);
            // The list gets its own full-width background with the same colour and shape as the
            // box.
            Modifier panelModifierCopy = androidx.compose.foundation.a.b(contentModifier, backgroundColor, backgroundShape);
            PaddingValues horizontalArrangement = androidx.compose.foundation.layout.a.b(captured1.horizontalPadding, 7);
            // Each captured input is checked with changed (equality, for States, booleans and the
            // callback) or changedInstance (identity, for the view model and the context). The
            // results are combined with | rather than ||, so every check runs and records its slot
            // on every pass.
            boolean fsChanged = comp.changed(fs) | comp.changedInstance(vm);
            boolean showBadge = captured1.showBadge;
            boolean badgeChanged = fsChanged | comp.changed(showBadge);
            State trsChanged = captured1.trackState;
            badgeChanged |= comp.changed(trsChanged);
            State sidsChanged = captured1.selectedIds;
            badgeChanged |= comp.changed(sidsChanged);
            State pstChanged = captured1.progressState;
            badgeChanged |= comp.changed(pstChanged);
            State lldChanged = captured1.lookupState;
            badgeChanged |= comp.changed(lldChanged);
            Function1 poChanged = captured1.onClose;
            badgeChanged |= comp.changed(poChanged);
            boolean bcChanged = captured1.showCompact;
            badgeChanged |= comp.changed(bcChanged);
            boolean acChanged = captured1.showAlt;
            badgeChanged |= comp.changed(acChanged);
            Context ciChanged = captured1.context;
            badgeChanged |= comp.changedInstance(ciChanged);
            Object panelChanged = comp.rememberedValue();
            Object playerPanelSlot;
            if (badgeChanged || panelChanged == emptyMarker) {
                // Bundles eleven captured values and is passed as the Function1 content of the
                // list; it is rebuilt only when one of the eleven checked inputs changes.
                Object capturedBundle = new BindingHandler2(showBadge, bcChanged, fs, vm, trsChanged, poChanged, sidsChanged, pstChanged, lldChanged, acChanged, ciChanged);
                comp.updateRememberedValue(capturedBundle);
                playerPanelSlot = capturedBundle;
            } else {
                playerPanelSlot = panelChanged;
            }
            // hostState is passed as the list's LazyListState, so the scroll position lives
            // outside this body.
            LazyListLayout.column(6, 504, null, null, comp, null, (Function1) playerPanelSlot, captured1.hostState, panelModifierCopy, null, horizontalArrangement, false);
            // Closes the column; the player content and the reset button below are further
            // children of the box.
            comp.endNode();
            PlayerUiState playerData = (PlayerUiState) trsChanged.getValue();
            PlaybackProgress progress = (PlaybackProgress) pstChanged.getValue();
            // A duration that is not positive forces 0; for example, a duration of 0 ms yields
            // 0.0f whatever getProgress would return.
            float progressValue = progress.getDurationMs() > 0L
                    ? progress.getProgress()
                    : 0.0f;
            // The player content receives a copy of the player state that carries progressValue,
            // so its progress comes from progressState rather than from trackState.
            playerData = PlayerUiState.copy(playerData, false, false, null, null, null, null, null, 0, null, null, null, 0, null, progressValue, 0f, 0, 0, false, null, null, false, false, 4186111
            );
            boolean highQuality = (Boolean) captured1.qualityState.getValue();
            boolean qualityChanged = comp.changedInstance(vm);
            Object qualityLambda = comp.rememberedValue();
            Object capturedQualityToggle;
            if (qualityChanged || qualityLambda == emptyMarker) {
                capturedQualityToggle = new ReceiverAction(0, vm, SearchViewModel.class, "toggleAudioQuality", "toggleAudioQuality()V", 0, 7);
                comp.updateRememberedValue(capturedQualityToggle);
            } else {
                capturedQualityToggle = qualityLambda;
            }
            CallableReference capturedQualityToggle2 = (CallableReference) capturedQualityToggle;
            Set selectedIds = (Set) captured1.selectedIds.getValue();
            Track trackInfoRef = ((PlayerUiState) captured1.trackState.getValue()).currentTrack;
            TrackDownloadState trackStatus;
            String trackId;
            // Download status is looked up only for a current track that has an id; otherwise a
            // NONE state with 0 progress is used.
            if (trackInfoRef != null && (trackId = trackInfoRef.getId()) != null) {
                trackStatus = ((OfflineState) captured1.lookupState.getValue()).getTrackProgress(trackId);
            } else {
                trackStatus = new TrackDownloadState(DownloadState.NONE, 0.0F); // default
            }
            // Each ViewModelAction (Function0) and ViewModelCallback (Function1) slot from here on
            // is rebuilt only when the view model instance changes. The slot and capture names do
            // not match (viewMoreSlot becomes playTrackCapture), so go by position in the
            // PlayerContent call.
            boolean playerDetailsChanged = comp.changedInstance(vm);
            Object playerDetailsSlot = comp.rememberedValue();
            if (playerDetailsChanged || playerDetailsSlot == emptyMarker) {
                playerDetailsSlot = new ViewModelAction(vm, 1);
                comp.updateRememberedValue(playerDetailsSlot);
            }
            Function0 playerPlayerCapture = (Function0) playerDetailsSlot;
            boolean viewMoreChanged = comp.changedInstance(vm);
            Object viewMoreSlot = comp.rememberedValue();
            if (viewMoreChanged || viewMoreSlot == emptyMarker) {
                viewMoreSlot = new ViewModelAction(vm, 2);
                comp.updateRememberedValue(viewMoreSlot);
            }
            Function0 playTrackCapture = (Function0) viewMoreSlot;
            boolean playContentChanged = comp.changedInstance(vm);
            Object playContentSlot = comp.rememberedValue();
            if (playContentChanged || playContentSlot == emptyMarker) {
                playContentSlot = new ViewModelAction(vm, 3);
                comp.updateRememberedValue(playContentSlot);
            }
            Function0 shareCapture = (Function0) playContentSlot;
            boolean scrollToEndChanged = comp.changedInstance(vm);
            Object scrollToEndSlot = comp.rememberedValue();
            if (scrollToEndChanged || scrollToEndSlot == emptyMarker) {
                scrollToEndSlot = new ViewModelAction(vm, 4);
                comp.updateRememberedValue(scrollToEndSlot);
            }
            Function0 viewMoreCapture = (Function0) scrollToEndSlot;
            boolean releEndChanged = comp.changedInstance(vm);
            Object releEndSlot = comp.rememberedValue();
            if (releEndChanged || releEndSlot == emptyMarker) {
                releEndSlot = new ViewModelAction(vm, 5);
                comp.updateRememberedValue(releEndSlot);
            }
            Function0 playAlbumCapture = (Function0) releEndSlot;
            boolean addMultiTracksChanged = comp.changedInstance(vm);
            Object addMultiTracksSlot = comp.rememberedValue();
            if (addMultiTracksChanged || addMultiTracksSlot == emptyMarker) {
                addMultiTracksSlot = new ViewModelAction(vm, 6);
                comp.updateRememberedValue(addMultiTracksSlot);
            }
            Function0 playArtistCapture = (Function0) addMultiTracksSlot;
            boolean removeMultiTracksChanged = comp.changedInstance(vm);
            Object removeMultiTracksSlot = comp.rememberedValue();
            if (removeMultiTracksChanged || removeMultiTracksSlot == emptyMarker) {
                removeMultiTracksSlot = new ViewModelAction(vm, 7);
                comp.updateRememberedValue(removeMultiTracksSlot);
            }
            Function0 playPlaylistCapture = (Function0) removeMultiTracksSlot;
            boolean boundsChanged = comp.changedInstance(vm);
            Object boundsSlot = comp.rememberedValue();
            if (boundsChanged || boundsSlot == emptyMarker) {
                boundsSlot = new ViewModelCallback(vm, 1);
                comp.updateRememberedValue(boundsSlot);
            }
            Function1 albumCapture = (Function1) boundsSlot;
            boolean volChangeChanged = comp.changedInstance(vm);
            Object volChangeSlot = comp.rememberedValue();
            if (volChangeChanged || volChangeSlot == emptyMarker) {
                volChangeSlot = new ViewModelAction(vm, 8);
                comp.updateRememberedValue(volChangeSlot);
            }
            Function0 artistCapture = (Function0) volChangeSlot;
            boolean shareTrackChanged = comp.changedInstance(vm);
            Object shareTrackSlot = comp.rememberedValue();
            if (shareTrackChanged || shareTrackSlot == emptyMarker) {
                shareTrackSlot = new ViewModelAction(vm, 9);
                comp.updateRememberedValue(shareTrackSlot);
            }
            Function0 playlistCapture = (Function0) shareTrackSlot;
            boolean remTrackChanged = comp.changedInstance(vm);
            Object remTrackSlot = comp.rememberedValue();
            if (remTrackChanged || remTrackSlot == emptyMarker) {
                remTrackSlot = new ViewModelAction(vm, 10);
                comp.updateRememberedValue(remTrackSlot);
            }
            Function0 shareActionCapture = (Function0) remTrackSlot;
            boolean remSelectedChanged = comp.changedInstance(vm);
            Object remSelectedSlot = comp.rememberedValue();
            if (remSelectedChanged || remSelectedSlot == emptyMarker) {
                remSelectedSlot = new ViewModelAction(vm, 11);
                comp.updateRememberedValue(remSelectedSlot);
            }
            Function0 remTrackCapture = (Function0) remSelectedSlot;
            boolean remSelectedCaptureChanged = comp.changedInstance(vm);
            Object remSelectedCaptureSlot = comp.rememberedValue();
            if (remSelectedCaptureChanged || remSelectedCaptureSlot == emptyMarker) {
                remSelectedCaptureSlot = new ViewModelCallback(vm, 2);
                comp.updateRememberedValue(remSelectedCaptureSlot);
            }
            Function1 remSelectedCapture = (Function1) remSelectedCaptureSlot;
            boolean trailingActionChanged = comp.changedInstance(vm);
            Object trailingActionSlot = comp.rememberedValue();
            if (trailingActionChanged || trailingActionSlot == emptyMarker) {
                trailingActionSlot = new ViewModelAction(vm, 12);
                comp.updateRememberedValue(trailingActionSlot);
            }
            Function0 trailingActionCapture = (Function0) trailingActionSlot;
            Function0 qeCapture = (Function0) capturedQualityToggle2;
            Function1 offlineCapture = captured1.onItemClick;
            boolean offlineChanged = comp.changed(offlineCapture);
            Object offlineSlot = comp.rememberedValue();
            Object capturedOffline;
            if (offlineChanged || offlineSlot == emptyMarker) {
                // The item-click wrapper depends only on onItemClick, which is checked with
                // changed rather than changedInstance.
                capturedOffline = new BindingHandler(offlineCapture, 5);
                comp.updateRememberedValue(capturedOffline);
            } else {
                capturedOffline = offlineSlot;
            }
            boolean playerActionChanged = comp.changedInstance(vm);
            Object playerActionSlot = comp.rememberedValue();
            if (playerActionChanged || playerActionSlot == emptyMarker) {
                playerActionSlot = new ViewModelAction(vm, 0);
                comp.updateRememberedValue(playerActionSlot);
            }
            Function0 playerActionCapture = (Function0) playerActionSlot;
            boolean playerCallbackChanged = comp.changedInstance(vm);
            Object playerCallbackSlot = comp.rememberedValue();
            if (playerCallbackChanged || playerCallbackSlot == emptyMarker) {
                playerCallbackSlot = new ViewModelCallback(vm, 0);
                comp.updateRememberedValue(playerCallbackSlot);
            }
            // Arguments are positional: actions 1 to 12 and callbacks 1 and 2 come in the order
            // they were remembered, then the quality flag and toggle, the item-click wrapper, the
            // selection and the download status, and finally the action and callback numbered 0.
            PlayerContentKt.PlayerContent(
                    playerData,
                    playerPlayerCapture,
                    playTrackCapture,
                    shareCapture,
                    viewMoreCapture,
                    playAlbumCapture,
                    playArtistCapture,
                    playPlaylistCapture,
                    albumCapture,
                    artistCapture,
                    playlistCapture,
                    shareActionCapture,
                    remTrackCapture,
                    remSelectedCapture,
                    trailingActionCapture,
                    highQuality,
                    qeCapture,
                    (Function1) capturedOffline,
                    selectedIds,
                    trackStatus,
                    playerActionCapture,
                    (Function1) playerCallbackSlot,
                    null, comp, 0, 0, 0, 4194304);

            // Each branch opens its own replace group so that its slots stay separate, and the
            // single endReplaceGroup closes whichever group was started.
            boolean hasGlobalFilter = ((SearchState) captured1.filterState.getValue()).getGlobalFilterActive();
            if (hasGlobalFilter) {
                comp.startReplaceGroup(-1291951092);
                boolean resetChanged = comp.changedInstance(vm);
                Object resetLambda = comp.rememberedValue();
                Object capturedReset;
                if (resetChanged || resetLambda == emptyMarker) {
                    capturedReset = new ReceiverAction(0, vm, SearchViewModel.class, "resetGlobalFilter", "resetGlobalFilter()V", 0, 8);
                    comp.updateRememberedValue(capturedReset);
                } else {
                    capturedReset = resetLambda;
                }
                Function0 resetCapture = (Function0) (CallableReference) capturedReset;
                String resetLabel = StringResources.get(R.string.search_filters_apply, comp);
                // This wrapper is rebuilt when showBadge or the view model changes.
                boolean resetChangedCapture = comp.changed(showBadge) | comp.changedInstance(vm);
                Object resetGlobalFn = comp.rememberedValue();
                Object capturedResetGlobalFn;
                if (resetChangedCapture || resetGlobalFn == emptyMarker) {
                    capturedResetGlobalFn = new GlobalFilterResetAction(showBadge, vm, captured1.globalFilterState);
                    comp.updateRememberedValue(capturedResetGlobalFn);
                } else {
                    capturedResetGlobalFn = resetGlobalFn;
                }
                Function0 resetGlobalFilter = (Function0) capturedResetGlobalFn;
                Modifier rowModifier = androidx.compose.foundation.layout.b.a.a(
                        Modifier.Companion, Alignments.resetButtonAlignment);
                // Pads only the bottom, by bottomPadding; the other three sides are 0.
                Modifier paddedModifier = androidx.compose.foundation.layout.a.n(
                        rowModifier, 0f, 0f, 0f, captured1.bottomPadding, 7);
                // The button receives two actions: the plain resetGlobalFilter reference and the
                // GlobalFilterResetAction wrapper.
                TrackFilterUi.resetFilterButton(resetCapture, resetLabel, resetGlobalFilter, paddedModifier, comp, 0);
            } else {
                comp.startReplaceGroup(-1313943918);
            }
            comp.endReplaceGroup();
            // Closes the box node opened at the top.
            comp.endNode();
        } else {
            // When skipping, the composer jumps past this whole group, so no State is read and
            // nothing is emitted.
            comp.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
