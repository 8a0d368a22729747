package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Join: BoxKt.maybeCachedBoxMeasurePolicy under the name {@code boxMeasurePolicy} (= {@code g20.c}). */
public final class BoxKt {
    private BoxKt() {}
    public static MeasurePolicy boxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return g20.c(alignment, propagateMinConstraints);
    }
}
