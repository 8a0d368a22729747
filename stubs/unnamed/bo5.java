package unnamed;

import kotlin.ResultKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

/** Join: R8's merged holder of Kotlin's Result helpers (kotlin.ResultKt); each method hands on to it. */
public final class bo5 {
    private bo5() {}

    public static void M(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static Object failureOf(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    /** The settings screen's (R8 merged SnapshotStateKt here too): {@code i(flow, composer)} = collectAsState(flow). */
    public static State i(StateFlow flow, Composer composer) {
        return SnapshotStateKt.collectAsState(flow, null, composer, 0, 1);
    }

    /** {@code h(flow, initial, composer, changed, mask)} = collectAsState(flow, initial) (mask 2: the default context). */
    public static State h(Flow flow, Object initial, Composer composer, int changed, int mask) {
        return SnapshotStateKt.collectAsState(flow, initial, null, composer, changed, mask);
    }

    /** {@code P(modifier, insets)} = windowInsetsPadding (TrackComposables). */
    public static androidx.compose.ui.Modifier P(androidx.compose.ui.Modifier modifier,
            androidx.compose.foundation.layout.WindowInsets insets) {
        return androidx.compose.foundation.layout.WindowInsetsPaddingKt.windowInsetsPadding(modifier, insets);
    }
}
