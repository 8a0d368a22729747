/*
 * Zero-argument action behind playlist UI events, where kind selects one of four behaviours over
 * the generic slots first, second, third and extra plus a shared state holder. Kind 0 confirms a
 * download choice, and kind 1 works out which download action to offer. Kind 2 finishes a drag
 * reorder by reporting the new order of ids. Any other kind merges incoming tracks with a saved
 * order of ids. The generic constructor takes kind as an argument, the other two fix it at 2 and
 * 3, and each constructor fills the slots that its branch casts back.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;

import ru.dj.android.data.model.Playlist;
import ru.dj.android.data.model.Track;

public final class PlaylistTask implements Function0
{
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object extra;
    /**
     * The one holder each branch shares: the chosen action in kinds 0 and 1, the dragged track
     * list in kind 2, and the saved ids in the remaining kinds.
     */
    public final BooleanState state;

    /**
     * Kind 2 layout: the reorder callback goes in second, and the dragged-item, drag-offset and
     * initial-id holders go in first, third and extra, matching the casts in invoke.
     */
    public PlaylistTask(final Function1 onReorder, final BooleanState state, final BooleanState draggedItem, final BooleanState dragOffset, final BooleanState initialIds) {
        this.kind = 2;
        this.second = onReorder;
        this.state = state;
        this.first = draggedItem;
        this.third = dragOffset;
        this.extra = initialIds;
    }

    public PlaylistTask(final Enum first, final Object second, final Object third, final Playlist playlist, final BooleanState state, final int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.extra = playlist;
        this.state = state;
    }

    /**
     * Kind 3 layout: the incoming tracks go in first, and the holders for the ordered tracks, the
     * dragged item and the drag offset go in second, third and extra.
     */
    public PlaylistTask(final List tracks, final BooleanState state, final BooleanState orderedTracks, final BooleanState draggedItem, final BooleanState dragOffset) {
        this.kind = 3;
        this.first = tracks;
        this.state = state;
        this.second = orderedTracks;
        this.third = draggedItem;
        this.extra = dragOffset;
    }

    @Override
    public final Object invoke() {
        final Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                final PlaylistDownloadAction selectedAction = (PlaylistDownloadAction)this.first;
                final Function1 onConfirm = (Function1)this.second;
                final TwoArgFunction onPlaylistConfirm = (TwoArgFunction)this.third;
                final Playlist playlist = (Playlist)this.extra;
                // The held selection is cleared before either callback runs.
                this.state.setValue(null);
                // Every selection except DELETE_ALL, including null, counts as keeping the
                // downloads.
                final boolean keepDownloads = selectedAction != PlaylistDownloadAction.DELETE_ALL;
                // The one-argument callback is used when present. Otherwise the two-argument
                // callback also receives the playlist and must then be non-null.
                if (onConfirm != null) {
                    onConfirm.invoke(keepDownloads);
                }
                else {
                    onPlaylistConfirm.invoke(playlist, keepDownloads);
                }
                return unit;
            }
            case 1: {
                final DownloadStatus downloadStatus = (DownloadStatus)this.first;
                final Boolean downloadedFlag = (Boolean)this.second;
                final DownloadManager downloadManager = (DownloadManager)this.third;
                final Playlist playlist = (Playlist)this.extra;
                DownloadStatus value;
                // The status is resolved in order: an explicit status, then the explicit
                // downloaded flag, then a lookup in the download manager by playlist id. The last
                // two can only yield DOWNLOADED or NONE.
                if (downloadStatus != null) {
                    value = downloadStatus;
                }
                else {
                    final DownloadStatus downloadStatus2 = DownloadStatus.DOWNLOADED;
                    boolean isDownloaded;
                    if (downloadedFlag != null) {
                        isDownloaded = downloadedFlag;
                    }
                    else {
                        final DownloadStatus currentStatus = downloadManager.getStatus(playlist.getId(), null);
                        isDownloaded = (currentStatus == DownloadStatus.DOWNLOADED);
                    }
                    if (isDownloaded) {
                        value = downloadStatus2;
                    }
                    else {
                        value = DownloadStatus.NONE;
                    }
                }
                PlaylistDownloadAction action;
                // Picks the action by ordinal, so the order of the DownloadStatus constants
                // matters. Ordinal 0 offers DOWNLOAD_ALL, 1 and 2 offer nothing, 3 offers
                // DELETE_ALL, and 4 and 5 offer DOWNLOAD_MISSING. Any other ordinal goes to
                // noMatch.
                switch (value.ordinal()) {
                    default: {
                        BranchErrors.noMatch();
                        return null;
                    }
                    case 4:
                    case 5: {
                        action = PlaylistDownloadAction.DOWNLOAD_MISSING;
                        break;
                    }
                    case 0: {
                        action = PlaylistDownloadAction.DOWNLOAD_ALL;
                        break;
                    }
                    case 1:
                    case 2: {
                        action = null;
                        break;
                    }
                    case 3: {
                        action = PlaylistDownloadAction.DELETE_ALL;
                        break;
                    }
                }
                // A null action, from ordinals 1 and 2, is stored as well.
                this.state.setValue(action);
                return unit;
            }
            case 2: {
                final Function1 onReorder = (Function1)this.second;
                final BooleanState draggedItem = (BooleanState)this.first;
                final BooleanState dragOffset = (BooleanState)this.third;
                final BooleanState initialIds = (BooleanState)this.extra;
                // In this kind the shared holder carries the current track list, which is reduced
                // to its ids in order. The new list is presized from the list's size, with 10
                // passed as the fallback.
                final List list = (List)this.state.getValue();
                final ArrayList ids = new ArrayList(CollectionIterablesKt.collectionSizeOrDefault(list, 10));
                for (final Object track : list) {
                    ids.add(((Track)track).getId());
                }
                // The drag state is reset whether or not the order changed.
                draggedItem.setValue(null);
                dragOffset.setValue(0.0f);
                // The callback fires only when the ids differ from those held in initialIds. A
                // move from [a,b,c] to [b,a,c] is reported, while dropping an item back where it
                // started reports nothing.
                if (!ids.equals((List)initialIds.getValue())) {
                    onReorder.invoke(ids);
                }
                // initialIds is emptied afterwards, so a later run compares against an empty list
                // unless it is filled again.
                initialIds.setValue(EmptyList.INSTANCE);
                return unit;
            }
            default: {
                final Iterable iterable = (Iterable)this.first;
                final BooleanState orderedTracks = (BooleanState)this.second;
                final BooleanState draggedItem = (BooleanState)this.third;
                final BooleanState dragOffset = (BooleanState)this.extra;
                // Capacity is mapCapacity of the size estimate, raised to at least 16.
                final int capacity = CollectionCapacityKt.mapCapacity(CollectionIterablesKt.collectionSizeOrDefault(iterable, 10));
                int initialCapacity;
                if (capacity < 16) {
                    initialCapacity = 16;
                }
                else {
                    initialCapacity = capacity;
                }
                // Insertion-ordered map from id to track. A repeated id keeps the last track seen
                // but its first position.
                final LinkedHashMap tracksById = new LinkedHashMap(initialCapacity);
                for (final Object next : iterable) {
                    tracksById.put(((Track)next).getId(), next);
                }
                // The saved ids go into a set, so the second pass can test membership without
                // scanning the list.
                final HashSet savedIds = CollectionsKt.toHashSet((Iterable)(List)this.state.getValue());
                final MutableTrackList result = ListUtils.createListBuilder();
                // First pass: tracks in saved-id order, skipping ids with no matching track; an id
                // saved twice adds its track twice. Second pass: unsaved tracks in incoming order.
                // Saved [c,a] with tracks [a,b,c,d] gives [c,a,b,d].
                for (final Object id : (List)this.state.getValue()) {
                    final Track track = (Track)tracksById.get(id);
                    if (track != null) {
                        result.add(track);
                    }
                }
                for (final Object next : iterable) {
                    if (!savedIds.contains(((Track)next).getId())) {
                        result.add(next);
                    }
                }
                // Publishes the merged list, then resets the drag state and clears the saved ids.
                orderedTracks.setValue(ListUtils.build(result));
                draggedItem.setValue(null);
                dragOffset.setValue(0.0f);
                this.state.setValue(EmptyList.INSTANCE);
                return unit;
            }
        }
    }
}
