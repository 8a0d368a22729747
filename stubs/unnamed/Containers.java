package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

/** Join: Box(modifier) { content } as ContentBoxes calls it ({@code container(modifier, alignment, content, ...)}). */
public final class Containers {
    private Containers() {}

    public static void container(Modifier modifier, Object contentAlignment, Function3 content, Composer composer,
            int changed, int mask) {
        // Drops contentAlignment, which Box uses to place content.
        AccountComposables.container(modifier, content, composer, 0);
    }
}
