package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

/** Join: LazyColumn under the search body's name, with qe2.a's arguments; the list state it passes is kept. */
public final class LazyListLayout {
    private LazyListLayout() {}
    public static void column(int changed, int mask, Object verticalArrangement, Object horizontalAlignment, Composer composer,
            Object flingBehavior, Function1 content, Object state, Modifier modifier, Object userScrollEnabled,
            PaddingValues contentPadding, boolean reverseLayout) {
        if (state instanceof LazyListState) {
            // For a LazyListState, arrangement, alignment, fling behavior, userScrollEnabled and
            // reverseLayout are dropped, so LazyColumn's defaults replace them.
            HomeComposeNames.lazyColumn((LazyListState) state, modifier, contentPadding, content, composer, 0);
            return;
        }
        qe2.a(changed, mask, verticalArrangement, horizontalAlignment, composer, flingBehavior, content, state, modifier,
                userScrollEnabled, contentPadding, reverseLayout);
    }
}
