package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Join: BoxKt.maybeCachedBoxMeasurePolicy under another name ({@code g20.c}). */
public final class BoxPolicies {
    private BoxPolicies() {}

    public static MeasurePolicy forAlignment(Alignment alignment, boolean propagateMinConstraints) {
        return g20.c(alignment, propagateMinConstraints);
    }

    /** The home screen's name ({@code g20.c}). */
    public static MeasurePolicy c(Alignment alignment, boolean propagateMinConstraints) {
        return g20.c(alignment, propagateMinConstraints);
    }
}
