/*
 * Holds the arguments of one top-bar call and replays the call when Compose restarts that scope.
 * f1 selects the target, and f0 carries the caller's changed flags. f2 is the title text or the
 * quality level, and f3 and f4 are the two callbacks handed back in order.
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

/**
 * R8's restart lambda of a top bar: RadioScreenKt.DetailTopBar (11) and the settings screen's StatusDialog (14);
 * recomposes it with the same arguments.
 */
final class ai implements Function2<Composer, Integer, Unit> {
    private final int f0;
    private final int f1;
    private final Object f2;
    private final Function0 f3;
    private final Function0 f4;

    ai(int f0, int f1, Object f2, Function0 f3, Function0 f4) {
        this.f0 = f0;
        this.f1 = f1;
        this.f2 = f2;
        this.f3 = f3;
        this.f4 = f4;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // Only 14 picks StatusDialog. Every other f1 value, 11 included, goes to DetailTopBar,
        // where f2 must be a String.
        if (f1 == 14) {
            // OR with 1 sets bit 0 so the replayed call recomposes instead of skipping. The
            // changed argument of invoke is not read.
            SettingsScreenKt.StatusDialog((QualityLevel) f2, f3, f4, composer, RecomposeScopeImplKt.updateChangedFlags(f0 | 1));
        } else {
            RadioScreenKt.DetailTopBar((String) f2, f3, f4, composer, RecomposeScopeImplKt.updateChangedFlags(f0 | 1));
        }
        return Unit.INSTANCE;
    }
}
