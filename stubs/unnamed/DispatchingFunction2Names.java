package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/*
 * Stand-ins for the names that DispatchingFunction2's kinds 1, 2, 5, 6, 7, 14 and 16 use. DispatchingFunction2 is an
 * R8-merged lambda class; nothing in the tree constructs those kinds (only RadioScreenKt builds it, kinds 11-13), so
 * they never run. These types only let the copies compile and hold what the copies read: no behaviour is made up, the
 * composables draw nothing and the coroutine does nothing. Kind 16 copies hq's kind 16 (the settings top bar's
 * navigation icon) and the default kind hq's kind 17 (TagList's restart, pointed at SettingsScreenKt.TagList).
 * Kind 2 (a timestamp shift with a pending job), 7 (a seek launched on an anchored value) and 14 (a drag's scroll
 * step) are library lambdas; kinds 1, 5 and 6 restart composables that exist nowhere in the tree.
 */
final class DispatchingFunction2Names {
    private DispatchingFunction2Names() {}

    /** Kind 16: the boolean local that hides the main section's icon; false where nothing provides it. */
    static final CompositionLocal<Boolean> booleanFlag = CompositionLocalKt.staticCompositionLocalOf(() -> false);

    /** Kind 1: CommonFunctions.ConfigEntryItem(modifier, details, content), which exists nowhere. */
    static void configEntryItem(Object modifier, EntryDetails details, Object content, Composer composer, int changed) {
    }

    /** Kind 5: ListUtils.loadUser(userLoader, onFirst, onSecond), the UserLoader screen, which exists nowhere. */
    static void loadUser(UserLoader userLoader, Object onFirst, Object onSecond, Composer composer, int changed) {
    }

    /** Kind 6: TrackComposables.renderTrack(entry, options, content), which exists nowhere. */
    static void renderTrack(TrackEntry entry, TrackDisplayOptions options, Object content, Composer composer, int changed) {
    }

    /** Kind 16: MediaTypes.renderContent(onClick, modifier, enabled, colors, content, ...), the icon button. */
    static void renderContent(Object onClick, Object modifier, boolean enabled, Object colors, Object content,
            Composer composer, int changed, int defaults) {
    }
}

/** Kind 1: the entry's details. */
final class EntryDetails {
}

/** Kind 2: the holder of the running timestamp and the pending job. */
final class TimestampState {
    Long current;
    long lastUpdated;
    JobHolder2 pendingJob;

    /** The current timestamp, or the given default when there is none. */
    long getOrDefault(long defaultValue) {
        return current != null ? current : defaultValue;
    }
}

/** Kind 2: the last seen timestamp. */
final class ObjectHolder {
    long value;
}

/** Kind 2: where the shifted timestamp goes. */
final class UpdateTarget {
}

/** Kind 2: the event's timestamp and the comparisons of two timestamps. */
final class TimestampEvent {
    long value;

    static boolean isNewer(long a, long b) {
        return a < b;
    }

    static long difference(long a, long b) {
        return a - b;
    }

    static long plus(long a, long b) {
        return a + b;
    }
}

/** Kind 2: hands the shifted timestamp to the target. */
final class StateUpdates {
    private StateUpdates() {}

    static void apply(UpdateTarget target, Object item, long timestamp) {
    }
}

/** Kind 2: the pending job that takes the signals. */
final class JobHolder2 {
    void send(TimestampSignal signal) {
    }
}

/** Kind 2: the event's timestamp sent to the pending job. */
final class TimestampSignal {
    final long value;

    TimestampSignal(long value) {
        this.value = value;
    }
}

/** Kinds 6, 7: the anchored value. */
final class TrackEntry {
}

/** Kind 6: how the entry is drawn. */
final class TrackDisplayOptions {
}

/** Kind 7: the anchored state the seek moves. */
final class SeekController {
}

/** Kind 7: the seek coroutine (DownloadTaskCoroutine.runSeek's block); does nothing here. */
final class SeekToEntryLaunch implements Function2 {
    final float threshold;
    final SeekController seekController;
    final TrackEntry entry;

    SeekToEntryLaunch(float threshold, SeekController seekController, TrackEntry entry, Object continuation) {
        this.threshold = threshold;
        this.seekController = seekController;
        this.entry = entry;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}

/** Kind 14: the drag total already applied. */
final class ScrollAccumulator {
    float consumed;
}

/** Kind 14: the scroll logic: the axis and direction conversions and the scroll itself. */
final class ScrollController {
    Object scrollState;

    long toOffset(float value) {
        return 0L;
    }

    float applyDirection(float value) {
        return value;
    }

    float toAxisValue(long offset) {
        return 0f;
    }

    long performScroll(Object scrollState, long offset, int source) {
        return 0L;
    }
}

/** Kind 14: the drag scope. */
interface DragScope {
}

/** Kind 14: the drag scope over the scroll logic. */
final class DragScopeImpl implements DragScope {
    ScrollController controller;
}

/** Kind 16: the icon of the navigation button (main: menu, else back); draws nothing here. */
final class ComposableBlock implements Function2 {
    final boolean main;
    final int kind;

    ComposableBlock(boolean main, int kind) {
        this.main = main;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
