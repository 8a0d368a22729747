package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Join: a decompiled name of ColumnKt.columnMeasurePolicy (= he0.a). */
public final class Columns {
    private Columns() {}

    public static MeasurePolicy columnMeasurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment,
            Composer composer, int changed) {
        return he0.a(arrangement, alignment, composer, changed);
    }
}
