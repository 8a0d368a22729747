package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** Join: an R8-merged holder of Kotlin's list helpers (kotlin.collections.CollectionsKt); each hands on to it. */
public final class ListUtils {
    private ListUtils() {}

    public static <T> List<T> listOf(T element) {
        return CollectionsKt.listOf(element);
    }

    public static <T> List<T> listOf(T[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static <T> T getOrNull(int index, List<? extends T> list) {
        return CollectionsKt.getOrNull(list, index);
    }

    public static int lastIndex(List<?> list) {
        return CollectionsKt.getLastIndex(list);
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    /** SetsKt.setOf(elements). */
    public static <T> java.util.Set<T> asSet(T[] elements) {
        return kotlin.collections.SetsKt.setOf(elements);
    }

    /**
     * BoxWithConstraints(modifier, contentAlignment, propagateMinConstraints, content) as the main screen calls it (R8
     * dropped propagateMinConstraints from the arguments; the mask still counts it).
     */
    public static void surface(androidx.compose.ui.Modifier modifier, androidx.compose.ui.Alignment contentAlignment,
            kotlin.jvm.functions.Function3 content, androidx.compose.runtime.Composer composer, int changed, int mask) {
        // propagateMinConstraints is always false here, so the content never gets the incoming
        // minimum constraints, unlike BoxWithConstraints called with true.
        androidx.compose.foundation.layout.BoxWithConstraintsKt.BoxWithConstraints(modifier, contentAlignment, false,
                content, composer, changed, mask);
    }

    /** The full player: Modifier.scale(scaleX, scaleY). */
    public static androidx.compose.ui.Modifier scale(androidx.compose.ui.Modifier modifier, float scaleX, float scaleY) {
        return PlayerScreensCompose.scale(modifier, scaleX, scaleY);
    }

    /** The full player's name of {@link #surface} (BoxWithConstraints). */
    public static void boxWithConstraints(androidx.compose.ui.Modifier modifier,
            androidx.compose.ui.Alignment contentAlignment, kotlin.jvm.functions.Function3 content,
            androidx.compose.runtime.Composer composer, int changed, int mask) {
        surface(modifier, contentAlignment, content, composer, changed, mask);
    }

    /** The home screen's top bar title (R8's singleton lambda), written in HomeScreen.kt. */
    public static final Object c = HomeScreenKt.homeTitle;

    /** LambdaDispatcher kind 19: listOf(element) (Kotlin's CollectionsKt.listOf). */
    public static <T> List<T> asList(T element) {
        return listOf(element);
    }

    /** ComposableRenderer kind 1 (the home top bar's action): the icon button's content. */
    public static final Object iconContent = HomeScreenKt.homeActionIcon;
}
