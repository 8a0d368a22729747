/*
 * Captures the arguments and the changed flags of one ToggleScaffold call, so Compose can run it
 * again with the same inputs when its scope is invalidated.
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

/** R8's restart lambda of RadioScreenKt.ToggleScaffold: recomposes it with the same arguments. */
final class ToggleScaffoldRestart implements Function2<Composer, Integer, Unit> {
    private final boolean f0;
    private final String f1;
    private final Function0 f2;
    private final Function0 f3;
    private final Function1 f4;
    private final Function0 f5;
    /**
     * f6 holds the call's changed flags, not an argument of the scaffold itself.
     */
    private final int f6;

    ToggleScaffoldRestart(boolean f0, String f1, Function0 f2, Function0 f3, Function1 f4, Function0 f5, int f6) {
        this.f0 = f0;
        this.f1 = f1;
        this.f2 = f2;
        this.f3 = f3;
        this.f4 = f4;
        this.f5 = f5;
        this.f6 = f6;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // The incoming changed value is ignored; OR-ing 1 into the stored flags forces the rerun,
        // and updateChangedFlags adjusts them for the restart.
        RadioScreenKt.ToggleScaffold(f0, f1, f2, f3, f4, f5, composer, RecomposeScopeImplKt.updateChangedFlags(f6 | 1));
        return Unit.INSTANCE;
    }
}
