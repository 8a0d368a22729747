/*
 * Passes the arrangement, alignment, composer and changed flags unchanged to za4.a.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Join: RowKt.rowMeasurePolicy under the comments screen's name (= za4.a). */
public final class RowColumnMeasure {
    private RowColumnMeasure() {}

    public static MeasurePolicy rowMeasurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment,
            Composer composer, int changed) {
        return za4.a(arrangement, alignment, composer, changed);
    }
}
