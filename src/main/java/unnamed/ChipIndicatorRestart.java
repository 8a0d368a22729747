/*
 * Captures ChipIndicator's arguments so the Compose runtime can call it again when its recompose
 * scope is invalidated.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import java.util.List;
import java.util.Set;
import ru.dj.android.data.radio.RadioStation;

/** R8's restart lambda of RadioScreenKt.ChipIndicator: recomposes it with the same arguments. */
final class ChipIndicatorRestart implements Function2<Composer, Integer, Unit> {
    private final boolean f0;
    private final boolean f1;
    private final float f2;
    private final float f3;
    private final Modifier f4;
    private final int f5;

    ChipIndicatorRestart(boolean f0, boolean f1, float f2, float f3, Modifier f4, int f5) {
        this.f0 = f0;
        this.f1 = f1;
        this.f2 = f2;
        this.f3 = f3;
        this.f4 = f4;
        this.f5 = f5;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // Bit 0 is set on the captured flags so the call runs again rather than being skipped. The
        // flags come from the captured f5, not from the runtime's changed argument.
        RadioScreenKt.ChipIndicator(f0, f1, f2, f3, f4, composer, RecomposeScopeImplKt.updateChangedFlags(f5 | 1));
        return Unit.INSTANCE;
    }
}
