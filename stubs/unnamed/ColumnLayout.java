package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Join: ColumnKt.columnMeasurePolicy under this name ({@code he0.a}). */
public final class ColumnLayout {
    private ColumnLayout() {}

    public static MeasurePolicy measurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment,
            Composer composer, int changed) {
        return he0.a(arrangement, alignment, composer, changed);
    }

    /** The search body's name of the Column measure policy ({@code he0.a}). */
    public static MeasurePolicy columnPolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment,
            Composer composer, int changed) {
        return he0.a(arrangement, alignment, composer, changed);
    }
}
