/*
 * Packs many small two-argument functions into one Function2. Each call to invoke switches on kind
 * and casts target and both arguments to the types that kind expects, so a caller passing the
 * wrong types fails with ClassCastException. Among the cases, Compose cases pass the Composer on
 * to content functions. Two cases rebuild a list with matching entries swapped. Three cases filter
 * a set of changed objects and then wake a continuation, notify a producer or queue the set. One
 * case checks a flow collector's coroutine context. Two cases find the next delimiter from a start
 * index. The last three turn a size into an aligned offset. Both fields are final, so invoke never
 * changes the dispatcher itself.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.collection.MutableScatterSet;
import androidx.collection.ScatterSet;
import androidx.collection.ScatterSetKt;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.Recomposer;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.unit.IntSize;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;
import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.flow.internal.SafeCollector;
import kotlinx.coroutines.internal.ScopeCoroutine;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;

import android.graphics.RectF;

import androidx.media3.common.MediaItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import ru.dj.android.data.model.Playlist;
import ru.dj.android.data.model.Track;
import ru.dj.android.data.model.TrackType;
import androidx.compose.ui.Modifier;

public final class LambdaDispatcher implements Function2 {

    /**
     * Selects the branch of invoke. Values 0 to 23 have explicit cases, and any other int,
     * including a negative one, falls to the default alignment case.
     */
    public final int kind;
    /**
     * Captured value for the chosen kind, such as a comparator, a Compose model, a list entry to
     * swap in, a delimiter array or an alignment. Its real type is fixed only by the cast in the
     * matching case.
     */
    public final Object target;

    public LambdaDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            // Maps each rectangle through RectKeys.key and hands both keys to the comparator, so
            // the sign of the result follows the comparator's ordering of the keys.
            case 0: return ((RectComparator) target).compare(
                    RectKeys.key((RectF) p1),
                    RectKeys.key((RectF) p2));
            // Restart lambda that recomposes the badge for the captured TrackType with the given
            // Composer and the flags returned by IntUtils.updateChangedFlags(1). Cases 3, 4, 5, 7
            // and 14 follow the same pattern with other content functions.
            case 1: TrackComposables.TrackTypeBadge((TrackType) target, (Composer) p1, IntUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            // Observation callback. The getClass call makes a null p1 throw NullPointerException,
            // and p2 decides what happens. The three instanceof tests are independent, so each one
            // that matches runs.
            case 2: {
                ((Integer) p1).getClass();
                ChannelEndpoint endpoint = (ChannelEndpoint) target;
                if (p2 instanceof NetworkFlowState) {
                    NetworkFlowState flowState = (NetworkFlowState) p2;
                    ReadObserverPair pair = (ReadObserverPair) endpoint;
                    MutableScatterSet state = (MutableScatterSet) pair.lockedStates;
                    // The locked-state set is created on the first NetworkFlowState with capacity
                    // 6 and stored in pair.lockedStates, so later calls add to the same set.
                    if (state == null) {
                        ScatterSet empty = ScatterSetKt.emptyScatterSet();
                        state = new MutableScatterSet(6);
                        pair.lockedStates = state;
                    }
                    // The scatter set ignores a duplicate state, while the MutableVector add
                    // appends it again, so a repeated state is counted once in lockedStates but
                    // once per call in flowStates.
                    state.add(flowState);
                    ((MutableVector) pair.flowStates).add(flowState);
                }
                if (p2 instanceof SubscriptionEvent) ((ReadObserverPair) endpoint).onSubscription((SubscriptionEvent) p2);
                // A RecomposeScopeImpl argument is invalidated directly instead of being recorded.
                if (p2 instanceof RecomposeScopeImpl) ((RecomposeScopeImpl) p2).invalidate();
                return Unit.INSTANCE;
            }
            case 3: LambdaDispatcherParts.PlaylistSourceRow((PlaylistSource) target, (Composer) p1, IntUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 4: LeftOutHosts.deviceInfoSection((DeviceInfo) target, (Composer) p1, IntUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 5: ItemSourceBadge.Render((ItemSource) target, (Composer) p1, IntUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 6: {
                // skipping is false only when the low two bits equal 2; for example, flags 2 give
                // false while flags 0 or 3 give true. Bit 0 is passed separately to shouldExecute,
                // which decides whether MenuIcon runs.
                boolean skipping = ((Integer) p2 & 3) != 2;
                ComposerImpl composer = (ComposerImpl) p1;
                if (composer.shouldExecute(skipping, ((Integer) p2 & 1))) {
                    PlayerScreensUi.MenuIcon((TrackDownloadState) target, null, LayoutDimens.primarySpacing, LayoutDimens.secondarySpacing, false, composer, 3456, 18);
                } else {
                    // When the composer does not execute, skipToGroupEnd moves past this group's
                    // content instead of calling MenuIcon.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: ((ComposableContent) target).Content(IntUtils.updateChangedFlags(1), (Composer) p1);
                return Unit.INSTANCE;
            // Only p2 is read: ComposeBoxes.packedOffset unpacks it into a long that becomes the
            // timestamp.
            case 8: ((TimestampHandler) target).onTimestamp(ComposeBoxes.packedOffset(p2));
                return Unit.INSTANCE;
            case 9: {
                boolean available = (Boolean) p1;
                TrackAvailability ta = (TrackAvailability) target;
                // True sends PlayerCommand.DEFAULT on the commands channel and false emits
                // TRACK_UNAVAILABLE on errors, so exactly one of the two happens per call.
                if (available) ta.commands.send(PlayerCommand.DEFAULT);
                else ta.errors.emit(TrackErrors.TRACK_UNAVAILABLE);
                return Unit.INSTANCE;
            }
            // Returns a new list of the same size and order in which every entry whose id equals
            // the captured track's id is replaced by that track. For example, [a(id 1), b(id 2)]
            // with a track of id 2 gives [a, track]. The input list is left as it was, and
            // Intrinsics.areEqual treats two null ids as equal.
            case 10: {
                Track track = (Track) target;
                List<Track> list = (List<Track>) p2;
                // The capacity comes from CollectionUtils.sizeOrDefault with 10 as its second
                // argument; it only presizes the result.
                ArrayList<Track> result = new ArrayList<>(CollectionUtils.sizeOrDefault(list, 10));
                for (Track t : list) {
                    result.add(Intrinsics.areEqual(t.getId(), track.getId()) ? track : t);
                }
                return result;
            }
            // Same rebuild as case 10, but keyed on MediaItem.mediaId, so every entry with that id
            // is replaced by the captured item.
            case 11: {
                MediaItem item = (MediaItem) target;
                List<MediaItem> list = (List<MediaItem>) p2;
                ArrayList<MediaItem> result = new ArrayList<>(CollectionUtils.sizeOrDefault(list, 10));
                for (MediaItem m : list) {
                    result.add(Intrinsics.areEqual(m.mediaId, item.mediaId) ? item : m);
                }
                return result;
            }
            // Same changed-flags gate as case 6; when the composer executes, it renders the
            // captured playlist's cover.
            case 12: {
                boolean skipping = ((Integer) p2 & 3) != 2;
                ComposerImpl composer = (ComposerImpl) p1;
                if (composer.shouldExecute(skipping, ((Integer) p2 & 1))) {
                    PlaylistComposablesKt.PlaylistCover((Playlist) target, androidx.compose.foundation.layout.d.d(Modifier.Companion, 1.0f), false, false, composer, 432, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Consumes the pointer change first, then passes a float to the callback. The float is
            // the low 32 bits of the packed offset reinterpreted with intBitsToFloat, and the high
            // 32 bits are not read.
            case 13: {
                PointerInputChange state = (PointerInputChange) p1;
                long packedValue = ComposeBoxes.packedOffset(p2);
                // A null change throws NullPointerException here, before consume is reached.
                state.getClass();
                state.consume();
                ((Function1) target).invoke(Float.intBitsToFloat((int) (packedValue & 0xffffffffL)));
                return Unit.INSTANCE;
            }
            case 14: RadioScreenKt.PlainStatusRow((RadioCurrent) target, (Composer) p1, IntUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            // Apply-observer for snapshot changes. Under vm.lock, and only when the Recomposer
            // state is Idle or later in enum order, changed values accepted by
            // ReaderKinds.counts(value, 1) go into pendingChanges and one waiting continuation is
            // taken.
            case 15: {
                Object cont = null;
                Set<? extends Object> set = (Set<? extends Object>) p1;
                SnapshotRef runNotification = (SnapshotRef) p2;
                ViewModelRef vm = (ViewModelRef) target;
                synchronized (vm.lock) {
                    // Enum compareTo follows declaration order, so states declared before Idle
                    // skip both the recording and the continuation lookup.
                    if (((Recomposer.State) vm.state.getValue()).compareTo(Recomposer.State.Idle) >= 0) {
                        MutableScatterSet changes = vm.pendingChanges;
                        // A FrozenSet exposes its backing ScatterSet, so its metadata and elements
                        // arrays are read directly instead of through an iterator.
                        if (set instanceof FrozenSet) {
                            ScatterSet backing = ((FrozenSet) set).backing;
                            Object[] elements = backing.elements;
                            long[] metadata = backing.metadata;
                            // With metadata.length 3, lastIndex is 1 and groups 0 and 1 are
                            // visited. A length below 2 gives a negative lastIndex and skips the
                            // walk.
                            int lastIndex = metadata.length - 2;
                            if (lastIndex >= 0) {
                                int group = 0;
                                // Walks the occupied slots of each metadata group of the scatter set
                                while (true) {
                                    long slot = metadata[group];
                                    // A group whose masked metadata equals the constant is skipped
                                    // without reading any of its slots.
                                    if ((~slot << 7 & slot & 0x8080808080808080L) != -9187201950435737472L) {
                                        // For a group below lastIndex, the complement of the
                                        // negative difference is non-negative, so the shift gives
                                        // 0 and count is 8. For the last group the difference is
                                        // 0, its complement is -1 and the unsigned shift gives 1,
                                        // so count is 7.
                                        int count = 8 - (~(group - lastIndex) >>> 31);
                                        for (int j = 0; j < count; j++) {
                                            // Each slot uses one byte of the metadata long,
                                            // starting from the lowest byte. A byte below 128
                                            // means the slot's element is read.
                                            if ((slot & 0xffL) < 128L) {
                                                // The element index is group times 8 plus the slot;
                                                // for example, group 1 slot 2 reads elements[10].
                                                Object value = elements[(group << 3) + j];
                                                if (ReaderKinds.counts(value, 1)) {
                                                    changes.add(value);
                                                }
                                            }
                                            // Shifting by 8 moves the next slot's byte into the
                                            // low position.
                                            slot >>= 8;
                                        }
                                        // Only the last group has count 7, so this break ends the
                                        // walk after that group.
                                        if (count != 8) {
                                            break;
                                        }
                                    }
                                    if (group == lastIndex) {
                                        break;
                                    }
                                    group++;
                                }
                            }
                        } else {
                            // Other Set types are iterated normally with the same filter.
                            for (Object value : set) {
                                if (ReaderKinds.counts(value, 1)) {
                                    changes.add(value);
                                }
                            }
                        }
                        // The continuation is taken while the lock is still held, so the state
                        // check and the removal of the waiter happen together.
                        cont = vm.nextContinuation();
                    }
                }
                // resumeWith runs after the synchronized block, so the continuation resumes
                // without vm.lock held. A null value means the state was before Idle or no waiter
                // was returned.
                if (cont != null) {
                    Unit r = Unit.INSTANCE;
                    ((PendingContinuation) cont).resumeWith(r);
                }
                return Unit.INSTANCE;
            }
            // Fold step over an emitting coroutine context, checked against the collector's
            // context. count is the running total, and each element matching the collector's
            // element under the same key adds one.
            case 16: {
                int count = (Integer) p1;
                CoroutineContext.Element element = (CoroutineContext.Element) p2;
                CoroutineContext.Key key = element.getKey();
                CoroutineContext.Element collectorElement = ((SafeCollector) target).collectContext.get(key);
                // For the Job key, identity is not required: the emitting job may sit inside scope
                // coroutines below the collector's job.
                if (key == Job.Key) {
                    Job collectorJob = (Job) collectorElement;
                    Job parent = (Job) element;
                    // Skips scope coroutines to reach the job that really emits
                    while (true) {
                        if (parent == null) {
                            break;
                        }
                        // The climb stops at the collector's job or at the first job that is not a
                        // ScopeCoroutine. A scope with no parent handle ends the climb with parent
                        // null.
                        if (parent == collectorJob || !(parent instanceof ScopeCoroutine)) {
                            break;
                        }
                        ScopeCoroutine scope = (ScopeCoroutine) parent;
                        ChildHandle handle = scope.getParentHandle$kotlinx_coroutines_core();
                        if (handle != null) {
                            parent = handle.getParent();
                            continue;
                        }
                        parent = null;
                    }
                    // The job reached must be the collector's job itself, otherwise the flow
                    // invariant error is thrown. When both are null, the check passes.
                    if (parent != collectorJob) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + parent + ", expected child of " + collectorJob + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                    }
                    // A null collector job is not counted.
                    return collectorJob != null ? count + 1 : count;
                } else {
                    // For other keys, an element not identical to the collector's element returns
                    // Integer.MIN_VALUE instead of a count, and adding one to that still leaves a
                    // negative number.
                    return element != collectorElement ? Integer.MIN_VALUE : count + 1;
                }
            }
            // Launches SuspendLambdaF with the node and the x and y values in the node's coroutine
            // scope. It returns true at once, without waiting for the launched work.
            case 17: {
                ScrollingNode node = (ScrollingNode) target;
                float x = (Float) p1;
                float y = (Float) p2;
                Builders.launch(node.getCoroutineScope(), null, null, new SuspendLambdaF(node, x, y, null, 3), 3);
                return Boolean.TRUE;
            }
            // Apply-observer for a producer. It calls producer.onChanged once if any changed value
            // passes ReaderKinds.counts(value, 4), and it passes the whole set rather than the
            // matching value.
            case 18: {
                Set<? extends Object> set = (Set<? extends Object>) p1;
                SnapshotRef runNotification = (SnapshotRef) p2;
                ProducerImpl producer = (ProducerImpl) target;
                // Same group walk as case 15, but the return inside the slot loop stops at the
                // first match, so onChanged runs at most once.
                if (set instanceof FrozenSet) {
                    ScatterSet backing = ((FrozenSet) set).backing;
                    Object[] elements = backing.elements;
                    long[] metadata = backing.metadata;
                    int lastIndex = metadata.length - 2;
                    if (lastIndex >= 0) {
                        int group = 0;
                        // Walks the occupied slots of each metadata group of the scatter set
                        while (true) {
                            long slot = metadata[group];
                            if ((~slot << 7 & slot & 0x8080808080808080L) != -9187201950435737472L) {
                                int count = 8 - (~(group - lastIndex) >>> 31);
                                for (int j = 0; j < count; j++) {
                                    if ((slot & 0xffL) < 128L) {
                                        Object value = elements[(group << 3) + j];
                                        if (ReaderKinds.counts(value, 4)) {
                                            producer.onChanged(set);
                                            return Unit.INSTANCE;
                                        }
                                    }
                                    slot >>= 8;
                                }
                                if (count != 8) {
                                    break;
                                }
                            }
                            if (group == lastIndex) {
                                break;
                            }
                            group++;
                        }
                    }
                    // A FrozenSet with no match ends here and never reaches the iterator path
                    // below.
                    return Unit.INSTANCE;
                }
                Iterable<? extends Object> iterable = set;
                // An empty collection returns before any iterator is created.
                if (iterable instanceof Collection && ((Collection) iterable).isEmpty()) {
                    return Unit.INSTANCE;
                }
                for (Object element : iterable) {
                    if (ReaderKinds.counts(element, 4)) {
                        producer.onChanged(set);
                        // The break keeps onChanged to a single call even when several values
                        // match.
                        break;
                    }
                }
                return Unit.INSTANCE;
            }
            // Apply-observer that queues the changed set without a lock by updating
            // holder.pendingChanges through compare-and-set. It then checks whether the queue
            // should be drained.
            case 19: {
                Set<? extends Object> set = (Set<? extends Object>) p1;
                SnapshotRef runNotification = (SnapshotRef) p2;
                NotificationQueue holder = (NotificationQueue) target;
                AtomicReference ref = holder.pendingChanges;
                retry:
                while (true) {
                    Object prev = ref.get();
                    Collection next;
                    // Pending states: null becomes the set itself, a single set becomes a
                    // two-element list of sets, and a list is combined with the new set by
                    // CollectionOps.plus. For example, null then s1 then s2 gives s1, then [s1,
                    // s2].
                    if (prev == null) {
                        next = (Collection) set;
                    } else if (prev instanceof Set) {
                        // A second pending set turns the entry into a list of sets
                        next = (Collection) ListUtils.listOf(new Set[]{(Set) prev, set});
                    } else if (prev instanceof List) {
                        next = CollectionOps.plus((Collection) prev, (Iterable) ListUtils.asList(set));
                    } else {
                        // Any other stored type reports an error and goes to
                        // UnreachableBranch.fail; return null follows it.
                        LogUtils.reportError("Unexpected notification");
                        UnreachableBranch.fail();
                        return null;
                    }
                    // compareAndSet succeeds only while ref still holds prev. If another thread
                    // stored a different value, the outer loop rebuilds next from that value. If
                    // ref still equals prev, the swap is simply tried again.
                    while (!ref.compareAndSet(prev, next)) {
                        if (ref.get() != prev) {
                            continue retry;
                        }
                    }
                    // Scheduling happens only after the new value is stored and only when
                    // drainChanges returns true. The NotifyRunnable of kind 7 wraps the holder.
                    if (holder.drainChanges()) {
                        holder.scheduler.invoke(new NotifyRunnable(7, holder));
                    }
                    return Unit.INSTANCE;
                }
            }
            // Searches from idx for any of the delimiter chars, case-sensitively. It returns a
            // Pair of the found index and match length 1, or null when no delimiter remains.
            case 20: {
                char[] delimiters = (char[]) target;
                CharSequence str = (CharSequence) p1;
                int idx = (Integer) p2;
                str.getClass();
                int charAt = StringsKt.indexOfAny(str, delimiters, idx, false);
                return charAt >= 0 ? new Pair(charAt, 1) : null;
            }
            // Returns a Pair of the match index and the matched delimiter's length, or null. With
            // exactly one delimiter it uses indexOf. Otherwise it scans each position from idx,
            // clamped at 0, up to str.length(), and takes the first delimiter in collection order
            // that matches there.
            case 21: {
                List delimiters = (List) target;
                CharSequence str = (CharSequence) p1;
                int idx = (Integer) p2;
                str.getClass();
                Collection collection = (Collection) delimiters;
                Pair pair;
                search: {
                    if (collection.size() == 1) {
                        Iterable iterable = (Iterable) collection;
                        Object single;
                        if (iterable instanceof List) {
                            // For a List, single returns its one element; the iterator branch does
                            // the same for other collections.
                            single = CollectionOps.single((List) iterable);
                        } else {
                            Iterator iter = iterable.iterator();
                            if (!iter.hasNext()) {
                                ErrorsUtils.noSuchElement("Collection is empty.");
                                return null;
                            }
                            single = iter.next();
                            if (iter.hasNext()) {
                                CoroutineErrors.illegalArgument("Collection has more than one element.");
                                return null;
                            }
                        }
                        String s = (String) single;
                        int charAt = StringsKt.indexOf(str, s, idx, false);
                        if (charAt >= 0) {
                            pair = new Pair(charAt, s);
                        } else {
                            pair = null;
                        }
                    } else {
                        // IntRange(start, str.length()) has step 1. A start past the end makes the
                        // range empty, so the scan below is skipped and the result is null.
                        IntProgression range = new IntRange(idx = idx < 0 ? 0 : idx, str.length());
                        int step = range.getStep();
                        int last = range.getLast();
                        // String receivers use String.regionMatches, and other CharSequences use
                        // StringsKt.regionMatchesImpl with case sensitivity. Both test each
                        // delimiter at the current index.
                        if (str instanceof String) {
                            if (step > 0 && idx <= last || step < 0 && last <= idx) {
                                while (true) {
                                    String match = null;
                                    // Collection order decides ties: delimiters ["ab", "a"] on
                                    // "xab" from 0 match nothing at 0, then "ab" at 1, giving
                                    // Pair(1, 2), although "a" also matches there.
                                    for (Object candidate : collection) {
                                        String s = (String) candidate;
                                        if (s.regionMatches(0, (String) str, idx, s.length())) {
                                            match = s;
                                            break;
                                        }
                                    }
                                    if (match != null) {
                                        pair = new Pair(idx, match);
                                        break search;
                                    }
                                    // The last index equals str.length(), and there regionMatches
                                    // succeeds only for an empty delimiter.
                                    if (idx == last) {
                                        break;
                                    }
                                    idx += step;
                                }
                                pair = null;
                            } else {
                                pair = null;
                            }
                        } else if (step > 0 && idx <= last || step < 0 && last <= idx) {
                            while (true) {
                                String match = null;
                                for (Object candidate : collection) {
                                    String s = (String) candidate;
                                    if (StringsKt.regionMatchesImpl(s, 0, str, idx, s.length(), false)) {
                                        match = s;
                                        break;
                                    }
                                }
                                if (match != null) {
                                    pair = new Pair(idx, match);
                                    break search;
                                }
                                if (idx == last) {
                                    break;
                                }
                                idx += step;
                            }
                            pair = null;
                        } else {
                            pair = null;
                        }
                    }
                }
                // The matched string is reduced to its length, so both delimiter cases return the
                // same Pair(index, length) shape.
                return pair != null ? new Pair(pair.getFirst(), ((String) pair.getSecond()).length()) : null;
            }
            // Reads the width from the high 32 bits of the packed size. It aligns a zero-width
            // item within that width for the layout direction and puts the result in the high 32
            // bits, leaving y as 0.
            case 22: {
                Alignment.Horizontal alignment = (Alignment.Horizontal) target;
                IntSize size = (IntSize) p1;
                LayoutDirection direction = (LayoutDirection) p2;
                int width = (int) (ComposeBoxes.packedSize(size) >> 32);
                // For example, an align result of 40 gives the packed value 40 shifted left by 32,
                // which reads as offset (40, 0).
                long packed = (long) alignment.align(0, width, direction) << 32;
                return ComposeBoxes.intOffset(packed);
            }
            // Vertical counterpart: the height comes from the low 32 bits and the aligned value
            // fills the low 32 bits, with x as 0. The mask stops a negative result from spilling
            // into the high half.
            case 23: {
                Alignment.Vertical alignment = (Alignment.Vertical) target;
                IntSize size = (IntSize) p1;
                int height = (int) (ComposeBoxes.packedSize(size) & 0xffffffffL);
                long packed = alignment.align(0, height) & 0xffffffffL;
                return ComposeBoxes.intOffset(packed);
            }
            // Handles kind 24 and every other unlisted value by aligning a zero size within the
            // full packed size, using the BiasAlignment and the layout direction.
            default: {
                BiasAlignment alignment = (BiasAlignment) target;
                IntSize size = (IntSize) p1;
                LayoutDirection direction = (LayoutDirection) p2;
                return ComposeBoxes.intOffset(ComposeBoxes.align(alignment, 0L, ComposeBoxes.packedSize(size), direction));
            }
        }
    }

    /**
     * Alternate constructor that takes kind as its third argument; the second int is not stored.
     */
    public LambdaDispatcher(Object target, int unused, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
