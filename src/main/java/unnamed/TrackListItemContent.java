/*
 * Renders one track row of a list. The constructor fixes the player snapshot, selection, download
 * and interaction inputs; b then takes a Track and a composer, derives the playing, highlight and
 * selection flags, rewrites the download state for offline or partial cases, and builds a modifier
 * chain with optional placement animation, z-index and a layer block. Handler lambdas are cached
 * in the composer and rebuilt only when an input they capture changes, then everything goes to
 * PlaylistComposables.TrackRow.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.foundation.lazy.layout.LazyLayoutAnimateItemElement;
import androidx.compose.ui.ZIndexElement;

import java.util.List;
import java.util.Set;

import ru.dj.android.data.model.Track;

public final class TrackListItemContent implements er1 {
    /**
     * Read only when forceSelected is false, and looked up by the id of the displayed track.
     */
    public final Set selectedIds;
    /**
     * Player snapshot; b reads its playingId, currentId, currentTrack and playing fields.
     */
    public final PlayerState item;
    public final boolean forceSelected;
    public final DownloadManager downloadManager;
    public final boolean offlineMode;
    /**
     * Read only in offline mode, to choose the replacement download state.
     */
    public final DownloadStatus downloadFilter;
    public final boolean animateItems;
    public final u03 currentTrackIdState;
    public final u03 playingIdState;
    public final Function1 progressProvider;
    public final Function1 onClick;
    public final boolean showMenu;
    public final Function1 primaryAction;
    public final Function1 secondaryAction;
    public final Function1 tertiaryAction;
    public final u03 onLongClick;
    public final u03 onSwipe;
    public final TrackCallback dragCallback;
    /**
     * itemHeight and itemIndex are used only as inputs to the reorder handler built in b.
     */
    public final float itemHeight;
    public final int itemIndex;
    public final DragState interactionState;
    public final CoreProvider layoutConfig;
    public final Function1 trailingAction;
    public final List trackList;
    public final boolean highlightCurrent;

    /**
     * Stores every argument as given; the Set and List are kept by reference, so later changes to
     * them are seen by the next call of b.
     */
    public TrackListItemContent(PlayerState item, boolean highlightCurrent, boolean forceSelected, Set selectedIds, DownloadManager downloadManager, boolean offlineMode, DownloadStatus downloadFilter, boolean animateItems, u03 currentTrackIdState, u03 playingIdState, Function1 progressProvider, Function1 onClick, boolean showMenu, Function1 primaryAction, Function1 secondaryAction, Function1 tertiaryAction, u03 onLongClick, u03 onSwipe, TrackCallback dragCallback, float itemHeight, int itemIndex, DragState interactionState, CoreProvider layoutConfig, Function1 trailingAction, List trackList) {
        this.item = item;
        this.highlightCurrent = highlightCurrent;
        this.forceSelected = forceSelected;
        this.selectedIds = selectedIds;
        this.downloadManager = downloadManager;
        this.offlineMode = offlineMode;
        this.downloadFilter = downloadFilter;
        this.animateItems = animateItems;
        this.currentTrackIdState = currentTrackIdState;
        this.playingIdState = playingIdState;
        this.progressProvider = progressProvider;
        this.onClick = onClick;
        this.showMenu = showMenu;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.tertiaryAction = tertiaryAction;
        this.onLongClick = onLongClick;
        this.onSwipe = onSwipe;
        this.dragCallback = dragCallback;
        this.itemHeight = itemHeight;
        this.itemIndex = itemIndex;
        this.interactionState = interactionState;
        this.layoutConfig = layoutConfig;
        this.trailingAction = trailingAction;
        this.trackList = trackList;
    }

    /**
     * Only trackArg and composerArg are used; they must be a Track and an oi0 that is also a vi0,
     * or the casts throw ClassCastException.
     */
    @Override
    public final Object b(Object scopeArg, Object trackArg, Object composerArg, Object changedArg) {
        Track track = (Track) trackArg;
        oi0 composer = (oi0) composerArg;
        PlayerState playerState = this.item;
        String playingId = playerState.playingId;
        String currentId = playerState.currentId;
        boolean isPlayingTrack = q62.k(playingId, track.getId());
        // Example: with highlightCurrent true and currentId and playingId both equal to the track
        // id, highlighted is true and playingNotHighlighted false; with highlightCurrent false and
        // only playingId matching, highlighted is false and playingNotHighlighted true.
        boolean highlighted = this.highlightCurrent && q62.k(currentId, track.getId()) && isPlayingTrack;
        boolean playingNotHighlighted = isPlayingTrack && !highlighted;
        // For the current track the player's currentTrack replaces the list entry; a null
        // currentTrack or a non-current row falls back to the list track.
        Track displayTrack = q62.k(currentId, track.getId()) ? playerState.currentTrack : null;
        if (displayTrack == null) {
            displayTrack = track;
        }
        // Selection, download state, progress and the menu lambdas key off displayTrack, while the
        // layer, click, item-set and reorder lambdas capture the list track.
        boolean selected = this.forceSelected ? true : this.selectedIds.contains(displayTrack.getId());
        ChartDetailsState downloadState = this.downloadManager.getStatus(displayTrack.getId());
        DownloadStatus status = downloadState.status;
        boolean offlineMode = this.offlineMode;
        if (offlineMode) {
            DownloadStatus filter = this.downloadFilter;
            // Example: with the filter at QUEUED, a status with ordinal 0, 4 or 5 becomes a
            // ChartDetailsState built from 2; under any other filter it becomes one built from 3.
            boolean activeFilter = filter == DownloadStatus.DOWNLOADING || filter == DownloadStatus.QUEUED;
            // statuses with ordinals 1-3 keep the reported state, 0, 4 and 5 are replaced
            switch (status.ordinal()) {
                case 1:
                case 2:
                case 3:
                    break;
                case 0:
                case 4:
                case 5:
                    downloadState = new ChartDetailsState(activeFilter ? 2 : 3);
                    break;
                default:
                    // Any ordinal outside 0 to 5 calls j.a() and ends b with null, so no row is
                    // emitted.
                    j.a();
                    return null;
            }
        } else if (status == DownloadStatus.PARTIAL) {
            downloadState = new ChartDetailsState(3);
        }
        hw2 companion = gw2.a;
        hw2 fillWidth = androidx.compose.foundation.layout.d.f(companion, 1.0F);
        boolean animateItems = this.animateItems;
        u03 currentTrackIdState = this.currentTrackIdState;
        hw2 placementModifier;
        // The row whose id equals currentTrackIdState's value never gets placement animation, even
        // with animateItems true; other rows get three specs from ph3.g0(250, 6, null).
        if (animateItems && !q62.k((String) currentTrackIdState.getValue(), track.getId())) {
            tb5 animationSpec = ph3.g0(250, 6, null);
            tb5 placementSpec = ph3.g0(250, 6, null);
            tb5 fadeOutSpec = ph3.g0(250, 6, null);
            placementModifier = new LazyLayoutAnimateItemElement(animationSpec, placementSpec, fadeOutSpec);
        } else {
            placementModifier = companion;
        }
        hw2 itemModifier = fillWidth.g(placementModifier)
                .g(new ZIndexElement(q62.k((String) currentTrackIdState.getValue(), track.getId()) ? 1.0F : 0.0F));
        vi0 composerImpl = (vi0) composer;
        u03 playingIdState = this.playingIdState;
        // Caching pattern used for every lambda below: the value read with O is reused unless an
        // f, h, c or d check reports a change or the value is still the ni0.a sentinel, in which
        // case a new object is built and stored with l0. The checks are joined with | rather than
        // ||, so every check runs on each call.
        boolean layerChanged = composerImpl.f(currentTrackIdState) | composerImpl.h(track) | composerImpl.f(playingIdState);
        Object layerBlock = composerImpl.O();
        da1 empty = ni0.a;
        if (layerChanged || layerBlock == empty) {
            layerBlock = new ActionInvoker(track, currentTrackIdState, playingIdState, 10);
            composerImpl.l0(layerBlock);
        }
        hw2 rowModifier = androidx.compose.ui.graphics.a.a(itemModifier, (Function1) layerBlock)
                .g(offlineMode ? ed5.f(companion, status == DownloadStatus.DOWNLOADED ? 1.0F : 0.5F) : companion);
        // Example: a current track with playing true whose id is not playingId gives true; a
        // current track that also matches playingId without highlighting gives false through
        // playingNotHighlighted; playing and highlighted both false give false.
        boolean showActive = q62.k(currentId, track.getId()) && (playerState.playing || highlighted) && !playingNotHighlighted;
        // progressProvider must return a Number for the displayed track, or the cast throws.
        float progress = ((Number) this.progressProvider.invoke(displayTrack)).floatValue();
        Function1 onClick = this.onClick;
        boolean clickChanged = composerImpl.f(onClick) | composerImpl.h(track);
        Object clickValue = composerImpl.O();
        if (clickChanged || clickValue == empty) {
            clickValue = new TrackActionLambda(onClick, track, 9);
            composerImpl.l0(clickValue);
        }
        Function0 clickAction = (Function0) clickValue;
        boolean showMenu = this.showMenu;
        Function1 primaryAction = this.primaryAction;
        Function0 menuAction;
        // menuAction is null without a menu, otherwise it wraps primaryAction when the row is
        // selected and secondaryAction when not. Each branch opens a0 with its own key and closes
        // with p(false); keep them paired.
        if (!showMenu) {
            composerImpl.a0(570145653);
            composerImpl.p(false);
            menuAction = null;
        } else if (selected) {
            composerImpl.a0(570217294);
            boolean primaryChanged = composerImpl.f(primaryAction) | composerImpl.h(displayTrack);
            Object primaryValue = composerImpl.O();
            if (primaryChanged || primaryValue == empty) {
                primaryValue = new TrackActionLambda(primaryAction, displayTrack, 10);
                composerImpl.l0(primaryValue);
            }
            menuAction = (Function0) primaryValue;
            composerImpl.p(false);
        } else {
            composerImpl.a0(570305644);
            Function1 secondaryAction = this.secondaryAction;
            boolean secondaryChanged = composerImpl.f(secondaryAction) | composerImpl.h(displayTrack);
            Object secondaryValue = composerImpl.O();
            if (secondaryChanged || secondaryValue == empty) {
                secondaryValue = new TrackActionLambda(secondaryAction, displayTrack, 11);
                composerImpl.l0(secondaryValue);
            }
            menuAction = (Function0) secondaryValue;
            composerImpl.p(false);
        }
        Function1 tertiaryAction = this.tertiaryAction;
        boolean tertiaryChanged = composerImpl.f(tertiaryAction) | composerImpl.h(displayTrack);
        Object tertiaryValue = composerImpl.O();
        if (tertiaryChanged || tertiaryValue == empty) {
            tertiaryValue = new TrackActionLambda(tertiaryAction, displayTrack, 12);
            composerImpl.l0(tertiaryValue);
        }
        Function0 tertiaryHandler = (Function0) tertiaryValue;
        // primaryAction is cached again under tag 13, apart from the menu lambda, so this handler
        // exists whether or not the row is selected or shows a menu.
        boolean primaryTapChanged = composerImpl.f(primaryAction) | composerImpl.h(displayTrack);
        Object primaryTapValue = composerImpl.O();
        if (primaryTapChanged || primaryTapValue == empty) {
            primaryTapValue = new TrackActionLambda(primaryAction, displayTrack, 13);
            composerImpl.l0(primaryTapValue);
        }
        Function0 primaryTapHandler = (Function0) primaryTapValue;
        u03 onLongClick = this.onLongClick;
        u03 onSwipe = this.onSwipe;
        TrackCallback dragCallback = this.dragCallback;
        // Rebuilt when the list track, the drag callback or any of the four u03 values changes.
        boolean itemSetChanged = composerImpl.f(currentTrackIdState) | composerImpl.h(track) | composerImpl.f(playingIdState)
                | composerImpl.f(onLongClick) | composerImpl.f(onSwipe) | composerImpl.h(dragCallback);
        Object itemSetValue = composerImpl.O();
        if (itemSetChanged || itemSetValue == empty) {
            itemSetValue = new ItemSetLambda(track, dragCallback, currentTrackIdState, playingIdState, onSwipe, onLongClick, 0);
            composerImpl.l0(itemSetValue);
        }
        Function0 itemSetHandler = (Function0) itemSetValue;
        float itemHeight = this.itemHeight;
        int itemIndex = this.itemIndex;
        DragState interactionState = this.interactionState;
        CoreProvider layoutConfig = this.layoutConfig;
        // itemHeight and itemIndex are tracked through c and d; a change in height, index, drag
        // state or layout config yields a new TrackReorderHandler.
        boolean reorderChanged = composerImpl.f(currentTrackIdState) | composerImpl.f(playingIdState) | composerImpl.f(onSwipe)
                | composerImpl.c(itemHeight) | composerImpl.d(itemIndex) | composerImpl.f(interactionState) | composerImpl.h(layoutConfig);
        Object reorderValue = composerImpl.O();
        if (reorderChanged || reorderValue == empty) {
            TrackReorderHandler reorder = new TrackReorderHandler(itemHeight, itemIndex, interactionState, layoutConfig, currentTrackIdState, playingIdState, onSwipe);
            composerImpl.l0(reorder);
            reorderValue = reorder;
        }
        Function1 reorderHandler = (Function1) reorderValue;
        Function1 trailingAction = this.trailingAction;
        boolean trailingChanged = composerImpl.f(onSwipe) | composerImpl.f(currentTrackIdState) | composerImpl.f(playingIdState)
                | composerImpl.f(onLongClick) | composerImpl.f(trailingAction);
        Object trailingValue = composerImpl.O();
        if (trailingChanged || trailingValue == empty) {
            // The two ItemStatesLambda objects differ in their first argument: this one wraps
            // trailingAction, the next one the track list.
            trailingValue = new ItemStatesLambda(trailingAction, onSwipe, currentTrackIdState, playingIdState, onLongClick);
            composerImpl.l0(trailingValue);
        }
        Function0 trailingHandler = (Function0) trailingValue;
        List list = this.trackList;
        boolean listChanged = composerImpl.h(list) | composerImpl.f(onLongClick) | composerImpl.f(onSwipe)
                | composerImpl.f(currentTrackIdState) | composerImpl.f(playingIdState);
        Object listValue = composerImpl.O();
        if (listChanged || listValue == empty) {
            listValue = new ItemStatesLambda(list, onLongClick, onSwipe, currentTrackIdState, playingIdState);
            composerImpl.l0(listValue);
        }
        // TrackRow receives the displayed track rather than the list track, together with the
        // rewritten download state.
        PlaylistComposables.TrackRow(displayTrack, showActive, playingNotHighlighted, progress, clickAction, rowModifier, downloadState, selected, showMenu, menuAction, tertiaryHandler, animateItems, primaryTapHandler, itemSetHandler, reorderHandler, trailingHandler, (Function0) listValue, composerImpl, 0);
        return ge5.a;
    }
}
