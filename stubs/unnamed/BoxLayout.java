package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Join: BoxKt.maybeCachedBoxMeasurePolicy under this name (= {@code g20.c}). */
public final class BoxLayout {
    private BoxLayout() {}
    public static MeasurePolicy measurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return g20.c(alignment, propagateMinConstraints);
    }

    /** The radio page's name of the empty Box ({@code g20.a}). */
    public static void box(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        g20.a(modifier, composer, changed);
    }

    /** The search body's name of the Box measure policy ({@code g20.c}). */
    public static MeasurePolicy layoutPolicy(Alignment alignment, boolean propagateMinConstraints) {
        return g20.c(alignment, propagateMinConstraints);
    }
}
