package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Join: R8's name of kotlin.jvm.internal.Intrinsics ({@code q62.k} is areEqual); each method hands on to it. */
public final class q62 {
    private q62() {}

    public static boolean k(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** ImageKt.Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter) (same JVM signature). */
    public static void d(androidx.compose.ui.graphics.painter.Painter painter, String contentDescription,
            androidx.compose.ui.Modifier modifier, androidx.compose.ui.Alignment alignment,
            androidx.compose.ui.layout.ContentScale contentScale, float alpha,
            androidx.compose.ui.graphics.ColorFilter colorFilter, androidx.compose.runtime.Composer composer,
            int changed, int defaults) {
        androidx.compose.foundation.ImageKt.Image(painter, contentDescription, modifier, alignment, contentScale, alpha,
                colorFilter, composer, changed, defaults);
    }

    /** InputStream.copyTo(out): kotlin.io's ByteStreamsKt with its default buffer. */
    public static long z(java.io.InputStream input, java.io.OutputStream output) {
        return kotlin.io.ByteStreamsKt.copyTo(input, output, 8192);
    }

    /** The top bar's actions as the settings screen passes them (dn.b's fourth argument): none. */
    public static final kotlin.jvm.functions.Function3<androidx.compose.foundation.layout.RowScope, androidx.compose.runtime.Composer, Integer, kotlin.Unit> b =
            (scope, composer, changed) -> kotlin.Unit.INSTANCE;
}
