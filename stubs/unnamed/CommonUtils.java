package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Join: an R8-merged holder of static helpers; each method hands on to the real one it stands for. */
public final class CommonUtils {
    private CommonUtils() {}

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** foundation's ImageKt.Image(painter, description, modifier, alignment, contentScale, alpha, colorFilter). */
    public static void image(androidx.compose.ui.graphics.painter.Painter painter, String contentDescription,
            androidx.compose.ui.Modifier modifier, androidx.compose.ui.Alignment alignment,
            androidx.compose.ui.layout.ContentScale contentScale, float alpha,
            androidx.compose.ui.graphics.ColorFilter colorFilter, androidx.compose.runtime.Composer composer,
            int changed, int mask) {
        androidx.compose.foundation.ImageKt.Image(painter, contentDescription, modifier, alignment, contentScale,
                alpha, colorFilter, composer, changed, mask);
    }

    /** The caller found the slot empty: a new interaction source, remembered in it. */
    public static androidx.compose.foundation.interaction.MutableInteractionSource rememberInteractionSource(
            androidx.compose.runtime.Composer composer) {
        return ComposeHelpers.createInteractionSource(composer);
    }

    public static <T> void applyCompositeKeyHash(int hash, androidx.compose.runtime.Composer composer, int value,
            kotlin.jvm.functions.Function2<T, Integer, kotlin.Unit> setter) {
        qf1.q(hash, composer, value, setter);
    }
}
