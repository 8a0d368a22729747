package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Join: ColumnKt.columnMeasurePolicy under the comments screen's name (= he0.a). */
public final class ColumnMeasurePolicies {
    private ColumnMeasurePolicies() {}

    public static MeasurePolicy columnMeasurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment,
            Composer composer, int changed) {
        return he0.a(arrangement, alignment, composer, changed);
    }
}
