package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.SnapshotStateKt;
import java.util.Set;
import kotlin.collections.SetsKt;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Join: R8-merged names of the sign-in screen: {@code collectAsState}/{@code collectAsMutableState} =
 * SnapshotStateKt.collectAsState(flow) (a State), {@code listOf} = SetsKt.setOf (VK ID's scopes are a set).
 */
public final class MediaTypes {
    private MediaTypes() {}

    public static State collectAsState(StateFlow flow, Composer composer) {
        return SnapshotStateKt.collectAsState(flow, null, composer, 0, 1);
    }

    public static State collectAsMutableState(StateFlow flow, Composer composer) {
        return SnapshotStateKt.collectAsState(flow, null, composer, 0, 1);
    }

    public static Set listOf(Object element) {
        return SetsKt.setOf(element);
    }

    /** The full player's name of material3 IconButton ({@code v10.d}: onClick, modifier, enabled, colors, content). */
    public static void Button(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier,
            boolean enabled, Object colors, Object content, Composer composer, int changed, int mask) {
        v10.d(onClick, modifier, enabled, colors, content, composer, changed, mask);
    }

    /** The radio page's name of material3 IconButton (= {@link #Button}). */
    public static void iconButton(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier,
            boolean enabled, Object colors, Object content, Composer composer, int changed, int mask) {
        v10.d(onClick, modifier, enabled, colors, content, composer, changed, mask);
    }

    /** ComposableRenderer's name of material3 IconButton (= {@link #Button}). */
    public static void Icon(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier,
            boolean enabled, Object colors, Object content, Composer composer, int changed, int mask) {
        v10.d(onClick, modifier, enabled, colors, content, composer, changed, mask);
    }
}
