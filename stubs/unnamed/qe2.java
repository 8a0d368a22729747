package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

/**
 * Join: R8's LazyColumn in its argument order: {@code a(changed, mask, ..., composer, ..., content, ..., modifier, ...,
 * contentPadding, reverseLayout)}; the callers' mask (506) leaves all but modifier and contentPadding at their defaults.
 */
public final class qe2 {
    private qe2() {}

    /**
     * Arrangement, alignment, flingBehavior, userScrollEnabled, reverseLayout and the mask are not
     * passed on, unlike LazyColumn, which honours them.
     */
    public static void a(int changed, int mask, Object state, Object verticalArrangement, Composer composer,
            Object horizontalAlignment, Function1 content, Object flingBehavior, Modifier modifier, Object userScrollEnabled,
            PaddingValues contentPadding, boolean reverseLayout) {
        if (state instanceof androidx.compose.foundation.lazy.LazyListState) {
            // The home list passes its own state (its pull and its effects read it).
            HomeComposeNames.lazyColumn((androidx.compose.foundation.lazy.LazyListState) state, modifier, contentPadding, content,
                    composer, 0);
            return;
        }
        RadioComposeNames.lazyColumn(modifier, contentPadding, content, composer, 0);
    }
}
