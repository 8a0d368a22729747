/*
 * Drag callback for reordering a list of tracks. Each call receives a signed drag delta, adds it
 * to the stored offset, and moves the dragged track one slot each time the offset passes half a
 * track width. It then checks whether the dragged track sits at the visible edge in the drag
 * direction and, if so, launches a PlayerSeekLambda coroutine in the given scope with the drag
 * state and delta. State lives in three MutableState holders: the dragged track's id, the
 * remaining offset, and the track list, which is replaced by a new copy on every move.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import ru.dj.android.data.model.Track;

public final class TrackReorderHandler implements Function1 {
    /**
     * Width of one track slot, in the same units as the deltas; half of it is the threshold that
     * triggers a move.
     */
    public final float $trackWidth;
    /**
     * List item index of the first track, used to turn a position in the track list into an index
     * among the visible items.
     */
    public final int $indexOffset;
    public final DragState $store;
    public final CoreProvider $scope;
    public final MutableState $draggingTrackId$delegate;
    public final MutableState $dragOffset$delegate;
    public final MutableState $tracks$delegate;

    public TrackReorderHandler(float f, int indexOffset, DragState dragState, CoreProvider scope, MutableState draggingTrackId, MutableState dragOffset, MutableState tracks) {
        this.$trackWidth = f;
        this.$indexOffset = indexOffset;
        this.$store = dragState;
        this.$scope = scope;
        this.$draggingTrackId$delegate = draggingTrackId;
        this.$dragOffset$delegate = dragOffset;
        this.$tracks$delegate = tracks;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.a;
        // The delta is signed: negative values drag toward the start of the list and positive
        // values toward the end.
        float intValue = ((Float) obj).floatValue();
        String str = (String) this.$draggingTrackId$delegate.getValue();
        // With no drag in progress the delta is dropped and the offset is left unchanged.
        if (str == null) {
            return unit;
        }
        MutableState dragOffset = this.$dragOffset$delegate;
        dragOffset.setValue(((Number) dragOffset.getValue()).floatValue() + intValue);
        MutableState tracks = this.$tracks$delegate;
        // Linear search for the dragged track's position. If the track is missing, the offset has
        // already been updated but nothing moves.
        Iterator iterator = ((List) tracks.getValue()).iterator();
        int index = 0;
        while (true) {
            if (!iterator.hasNext()) {
                index = -1;
                break;
            }
            if (Intrinsics.k(((Track) iterator.next()).getId(), str)) {
                break;
            }
            index++;
        }
        if (index < 0) {
            return unit;
        }
        float trackWidth2 = this.$trackWidth;
        // Move the dragged track one slot for every half track width it has been dragged past
        while (((Number) dragOffset.getValue()).floatValue() > trackWidth2 / 2.0f && index < ListUtils.lastIndex((List) tracks.getValue())) {
            ArrayList listMutable = CollectionsKt.F0((Collection) ((List) tracks.getValue()));
            // Example: with width 100, offset 260 and index 2, the track moves to 3 (offset 160),
            // then to 4 (offset 60), and stops because 60 is not above 50. It also stops at the
            // last index, whatever offset is left.
            int indexAfterIncrement = index + 1;
            listMutable.add(indexAfterIncrement, listMutable.remove(index));
            tracks.setValue(listMutable);
            dragOffset.setValue(((Number) dragOffset.getValue()).floatValue() - trackWidth2);
            index = indexAfterIncrement;
        }
        // Mirrors the forward loop and stops at index 0. With a positive width only one of the two
        // loops can run on a call, because the forward loop leaves the offset above minus half a
        // width.
        while (((Number) dragOffset.getValue()).floatValue() < (-trackWidth2) / 2.0f && index > 0) {
            ArrayList listMutable2 = CollectionsKt.F0((Collection) ((List) tracks.getValue()));
            listMutable2.add(index - 1, listMutable2.remove(index));
            tracks.setValue(listMutable2);
            dragOffset.setValue(((Number) dragOffset.getValue()).floatValue() + trackWidth2);
            index--;
        }
        int firstIndex = this.$indexOffset;
        int trackIndex = index + firstIndex;
        DragState relativePositions = this.$store;
        List visibleItems = ((ListLayoutInfo) relativePositions.getLayoutInfo()).visibleItems;
        Iterator it3 = visibleItems.iterator();
        Object next;
        while (true) {
            if (!it3.hasNext()) {
                next = null;
                break;
            }
            next = it3.next();
            // Finds the first visible item at or after indexOffset; items before the track section
            // are skipped.
            if (((ListItemInfo) (ListItem) next).index >= firstIndex) {
                break;
            }
        }
        ListItem firstVisible = (ListItem) next;
        Integer n = firstVisible != null ? ((ListItemInfo) firstVisible).index : null;
        ListItem lastVisible = (ListItem) CollectionsKt.s0(visibleItems);
        Integer n2 = lastVisible != null ? ((ListItemInfo) lastVisible).index : null;
        // Scroll when the dragged track reaches the first or last visible item in the drag direction
        if ((intValue < 0.0f && n != null && n.intValue() == trackIndex) || (intValue > 0.0f && n2 != null && n2.intValue() == trackIndex)) {
            PlayerSeekLambda action = new PlayerSeekLambda(relativePositions, intValue, null, 4);
            // A new coroutine starts on every call that meets the edge condition, so continued
            // dragging at an edge launches one coroutine per delta.
            BuildersKt.c(this.$scope, null, null, action, 3);
        }
        return unit;
    }
}
