/*
 * Keeps the arguments a progress ring was composed with, so Compose can call
 * RadioScreenKt.ProgressRing again with them when that ring's scope recomposes.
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

/** R8's restart lambda of RadioScreenKt.ProgressRing: recomposes it with the same arguments. */
final class ProgressRingRestart implements Function2<Composer, Integer, Unit> {
    /**
     * f0 and f1 are the ring's own two arguments, passed back unchanged; f2 holds the flags the
     * first call had.
     */
    private final float f0;
    private final Modifier f1;
    private final int f2;
    private final int f3;

    ProgressRingRestart(float f0, Modifier f1, int f2, int f3) {
        this.f0 = f0;
        this.f1 = f1;
        this.f2 = f2;
        this.f3 = f3;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // The changed value given to invoke is not used. Instead, f2 with its lowest bit set goes
        // through updateChangedFlags and becomes the call's flags, marking the call as forced.
        RadioScreenKt.ProgressRing(f0, f1, composer, RecomposeScopeImplKt.updateChangedFlags(f2 | 1));
        return Unit.INSTANCE;
    }
}
