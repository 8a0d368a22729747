package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

/** Join: R8's name of androidx.compose.ui.res.PainterResources_androidKt; `Q` hands on to painterResource. */
public final class o75 {
    private o75() {}

    public static Painter Q(int id, int changed, Composer composer) {
        return PainterResources_androidKt.painterResource(id, composer, changed);
    }

    /** CompositionLocalKt.CompositionLocalProvider(value, content). */
    public static void k(androidx.compose.runtime.ProvidedValue value, kotlin.jvm.functions.Function2 content, Composer composer,
            int changed) {
        androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(value, content, composer, changed);
    }

    /** CompositionLocalKt.CompositionLocalProvider(context, content) (ScreenContentLambda kind 11, its restart lambda). */
    public static void r(androidx.compose.runtime.CompositionLocalContext context, kotlin.jvm.functions.Function2 content,
            Composer composer, int changed) {
        androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(context, content, composer, changed);
    }
}
