package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

/** Join: foundation's LazyColumn in R8's argument order (state, arrangements, fling and reverse at their defaults). */
public final class ScaffoldKt {
    private ScaffoldKt() {}

    public static void lazyColumn(int changed, int mask, Object state, Object verticalArrangement, Composer composer,
            Object horizontalAlignment, Function1 content, Object flingBehavior, Modifier modifier, Object reverseLayout,
            PaddingValues contentPadding, boolean userScrollEnabled) {
        // Ignores state, arrangement, alignment, fling, reverseLayout and userScrollEnabled, which
        // LazyColumn applies.
        CommentsComposables.lazyColumn(modifier, contentPadding, content, composer, 0);
    }
}
