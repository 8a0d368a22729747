package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

/** Join: BoxKt under another name: {@code box} = Box(modifier) ({@code g20.a}), {@code boxMeasurePolicy} = {@code g20.c}. */
public final class Boxes {
    private Boxes() {}

    public static void box(Modifier modifier, Composer composer, int changed) {
        g20.a(modifier, composer, changed);
    }

    public static MeasurePolicy boxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return g20.c(alignment, propagateMinConstraints);
    }

    /** The main screen's name for {@code g20.c} (Box's measure policy). */
    public static MeasurePolicy measurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return g20.c(alignment, propagateMinConstraints);
    }
}
