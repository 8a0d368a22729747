package unnamed;

import android.graphics.RectF;

import androidx.collection.ScatterSet;
import androidx.collection.MutableScatterSet;
import androidx.compose.runtime.Composer;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

/*
 * Stand-ins for the names that LambdaDispatcher's library kinds use. R8 merged into that class, beside the app's
 * restart lambdas, lambdas of libraries that the app never builds (the real libraries run their own): kind 0 a
 * comparator over rectangles' keys, kind 2 the composition's read observer, kind 15 the Recomposer's snapshot apply
 * observer, kind 17 a scrollable node's semantics scroll, kind 18 a snapshot flow's apply observer, kind 19 the
 * snapshot state observer's notification queue. Nothing in the tree constructs those kinds; these types only let the
 * copies compile and hold what they read, no more. Kinds 5, 7, 8 and 9 are lambdas of app parts that exist nowhere in
 * the tree (nothing constructs them either): their shapes are those of the calls.
 */

/** Kind 0: the comparator of the keys. */
interface RectComparator {
    int compare(Object a, Object b);
}

/** Kind 0: the key a rectangle is sorted by (its top, then by the comparator). */
final class RectKeys {
    private RectKeys() {}

    static Object key(RectF rect) {
        return rect.top;
    }
}

/** Kind 2: the observer of reads. */
interface ChannelEndpoint {
}

/** Kind 2: a state read in a composition. */
interface NetworkFlowState {
}

/** Kind 2: a subscription read in a composition. */
interface SubscriptionEvent {
}

/** Kind 2: the observer that keeps the states read and the derived states among them. */
abstract class ReadObserverPair implements ChannelEndpoint {
    Object lockedStates;
    Object flowStates;

    abstract void onSubscription(SubscriptionEvent event);
}

/** Kind 5: what the badge shows. */
interface ItemSource {
}

/** Kind 5: a badge of an item's source, which exists nowhere in the tree: it shows nothing. */
final class ItemSourceBadge {
    private ItemSourceBadge() {}

    static void Render(ItemSource source, Composer composer, int changed) {
    }
}

/** Kind 7: an instance composable. */
interface ComposableContent {
    void Content(int changed, Composer composer);
}

/** Kind 8: told of a position (a packed Offset). */
interface TimestampHandler {
    void onTimestamp(long packedOffset);
}

/** Kind 9: where a track's availability goes: a command when it plays, an error when it does not. */
final class TrackAvailability {
    final CommandSink commands;
    final ErrorSink errors;

    TrackAvailability(CommandSink commands, ErrorSink errors) {
        this.commands = commands;
        this.errors = errors;
    }
}

/** Kind 9: the player's commands. */
interface CommandSink {
    void send(PlayerCommand command);
}

/** Kind 9: the errors shown. */
interface ErrorSink {
    void emit(TrackErrors error);
}

/** Kind 9: the player command sent for an available track. */
enum PlayerCommand {
    DEFAULT
}

/** Kind 9: the error of a track that cannot play. */
enum TrackErrors {
    TRACK_UNAVAILABLE
}

/** Kinds 15, 18, 19: the snapshot that was applied. */
interface SnapshotRef {
}

/** Kinds 15, 18: a set of changed states backed by a scatter set. */
final class FrozenSet extends AbstractSet<Object> {
    final ScatterSet backing;

    FrozenSet(ScatterSet backing) {
        this.backing = backing;
    }

    @Override
    public Iterator<Object> iterator() {
        return backing.asSet().iterator();
    }

    @Override
    public int size() {
        return backing.getSize();
    }
}

/** Kind 15: the Recomposer as its apply observer reads it. */
abstract class ViewModelRef {
    final Object lock = new Object();
    MutableStateFlow state;
    final MutableScatterSet pendingChanges = new MutableScatterSet(6);

    /** The work continuation to resume, if the state asks for one. */
    abstract Object nextContinuation();
}

/** Kind 15: the continuation resumed. */
interface PendingContinuation extends Continuation<Object> {
}

/** Kind 17: a scrollable node: its coroutine scope and its scroll by a distance. */
interface ScrollingNode {
    CoroutineScope getCoroutineScope();

    Object scrollBy(float x, float y, Continuation<? super Object> continuation);
}

/** Kind 17: the launched scroll. */
final class SuspendLambdaF implements Function2<CoroutineScope, Continuation<? super Object>, Object> {
    final ScrollingNode node;
    final float x;
    final float y;

    SuspendLambdaF(ScrollingNode node, float x, float y, Continuation<?> completion, int kind) {
        this.node = node;
        this.x = x;
        this.y = y;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Object> continuation) {
        return node.scrollBy(x, y, continuation);
    }
}

/** Kind 18: the producer told of changes. */
interface ProducerImpl {
    void onChanged(Set<?> changes);
}

/** Kind 19: the pending notifications and their drain. */
abstract class NotificationQueue {
    final AtomicReference<Object> pendingChanges = new AtomicReference<>();
    Function1 scheduler;

    /** Whether a drain should be scheduled. */
    abstract boolean drainChanges();

    /** Sends the pending notifications. */
    abstract void drain();
}

/** Kind 19: the scheduled drain. */
final class NotifyRunnable implements Function0<Object>, Runnable {
    final NotificationQueue queue;

    NotifyRunnable(int kind, NotificationQueue queue) {
        this.queue = queue;
    }

    @Override
    public void run() {
        queue.drain();
    }

    @Override
    public Object invoke() {
        queue.drain();
        return kotlin.Unit.INSTANCE;
    }
}

/** Kind 19: an unexpected notification. */
final class LogUtils {
    private LogUtils() {}

    static void reportError(String message) {
        throw new IllegalStateException(message);
    }
}

/** Kind 21: the empty collection. */
final class ErrorsUtils {
    private ErrorsUtils() {}

    static void noSuchElement(String message) {
        throw new java.util.NoSuchElementException(message);
    }
}

/**
 * Kinds 15, 18: whether a changed value counts for a reader kind (1 composition, 4 snapshot flow): a plain value
 * always, a state object when it was read in that kind (StateObjectImpl.isReadIn, whose JVM name Java cannot spell: by a
 * MethodHandle).
 */
final class ReaderKinds {
    private ReaderKinds() {}

    private static final java.lang.invoke.MethodHandle IS_READ_IN;

    static {
        try {
            IS_READ_IN = java.lang.invoke.MethodHandles.publicLookup().findVirtual(
                    androidx.compose.runtime.snapshots.StateObjectImpl.class, "isReadIn-h_f27i8$runtime",
                    java.lang.invoke.MethodType.methodType(boolean.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    static boolean counts(Object value, int kind) {
        if (!(value instanceof androidx.compose.runtime.snapshots.StateObjectImpl)) {
            return true;
        }
        try {
            return (boolean) IS_READ_IN.invoke((androidx.compose.runtime.snapshots.StateObjectImpl) value, kind);
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}
