package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ScaleKt;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Join: an R8-merged name: {@code Q(modifier, scaleX, scaleY)} is androidx.compose.ui.draw.ScaleKt.scale; {@code D} is
 * Kotlin's listOf(vararg) (kotlin.collections.CollectionsKt).
 */
public final class yz5 {
    private yz5() {}

    public static Modifier Q(Modifier modifier, float scaleX, float scaleY) {
        return ScaleKt.scale(modifier, scaleX, scaleY);
    }

    @SafeVarargs
    public static <T> List<T> D(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    /** {@code a(modifier, contentAlignment, content, composer, changed, mask)} = BoxWithConstraints (as ListUtils.surface). */
    public static void a(Modifier modifier, androidx.compose.ui.Alignment contentAlignment,
            kotlin.jvm.functions.Function3 content, androidx.compose.runtime.Composer composer, int changed, int mask) {
        ListUtils.surface(modifier, contentAlignment, content, composer, changed, mask);
    }
}
