package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Join: BoxKt.maybeCachedBoxMeasurePolicy under the comments screen's name (= g20.c). */
public final class BoxMeasurePolicies {
    private BoxMeasurePolicies() {}

    public static MeasurePolicy boxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return g20.c(alignment, propagateMinConstraints);
    }
}
