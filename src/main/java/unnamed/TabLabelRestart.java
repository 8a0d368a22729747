/*
 * Re-runs TabLabel with its stored text and long argument when the runtime restarts that scope,
 * handing over the composer it receives.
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

/** R8's restart lambda of RadioScreenKt.TabLabel: recomposes it with the same arguments. */
final class TabLabelRestart implements Function2<Composer, Integer, Unit> {
    private final String f0;
    private final long f1;
    private final int f2;

    TabLabelRestart(String f0, long f1, int f2) {
        this.f0 = f0;
        this.f1 = f1;
        this.f2 = f2;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // The stored f2 supplies the changed flags, and |1 forces recomposition. The runtime's own
        // Integer is not used.
        RadioScreenKt.TabLabel(f0, f1, composer, RecomposeScopeImplKt.updateChangedFlags(f2 | 1));
        return Unit.INSTANCE;
    }
}
