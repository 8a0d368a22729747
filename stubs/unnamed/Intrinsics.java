package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Join: the comments screen's R8-merged statics under Kotlin's name: {@code equals} = Intrinsics.areEqual,
 * {@code image(...10)} = foundation's Image (ComposeHelpers.image).
 */
public final class Intrinsics {
    private Intrinsics() {}

    public static boolean equals(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static void image(androidx.compose.ui.graphics.painter.Painter painter, String contentDescription,
            Modifier modifier, androidx.compose.ui.Alignment alignment, androidx.compose.ui.layout.ContentScale contentScale,
            float alpha, androidx.compose.ui.graphics.ColorFilter colorFilter, Composer composer, int changed, int mask) {
        androidx.compose.foundation.ImageKt.Image(painter, contentDescription, modifier, alignment, contentScale, alpha,
                colorFilter, composer, changed, mask);
    }
}
