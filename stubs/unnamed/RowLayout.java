/*
 * Passes its four arguments to za4.a, the same call as RowColumnMeasure.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Join: RowKt.rowMeasurePolicy under another name ({@code za4.a}). */
public final class RowLayout {
    private RowLayout() {}

    public static MeasurePolicy measurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment,
            Composer composer, int changed) {
        return za4.a(arrangement, alignment, composer, changed);
    }
}
