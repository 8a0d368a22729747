package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Join: BoxKt.maybeCachedBoxMeasurePolicy under this name (= {@code g20.c}). */
public final class BoxLayout {
    private BoxLayout() {}
    public static MeasurePolicy measurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return g20.c(alignment, propagateMinConstraints);
    }
}
