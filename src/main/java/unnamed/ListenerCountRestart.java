/*
 * Restarts the ListenerCount composable with the arguments captured when it first ran, so the
 * runtime can recompose just that call when a state it read changes.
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

/** R8's restart lambda of RadioScreenKt.ListenerCount: recomposes it with the same arguments. */
final class ListenerCountRestart implements Function2<Composer, Integer, Unit> {
    private final int f0;
    private final float f1;
    private final float f2;
    private final long f3;
    private final float f4;
    private final boolean f5;
    private final Modifier f6;
    private final int f7;
    private final int f8;

    /**
     * f0 to f6 are ListenerCount's arguments in order, f7 the changed flags of the first call and
     * f8 the value passed after the composer.
     */
    ListenerCountRestart(int f0, float f1, float f2, long f3, float f4, boolean f5, Modifier f6, int f7, int f8) {
        this.f0 = f0;
        this.f1 = f1;
        this.f2 = f2;
        this.f3 = f3;
        this.f4 = f4;
        this.f5 = f5;
        this.f6 = f6;
        this.f7 = f7;
        this.f8 = f8;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // Setting bit 0 of the saved flags forces the restarted call to run its body instead of
        // skipping.
        RadioScreenKt.ListenerCount(f0, f1, f2, f3, f4, f5, f6, composer, RecomposeScopeImplKt.updateChangedFlags(f7 | 1), f8);
        return Unit.INSTANCE;
    }
}
