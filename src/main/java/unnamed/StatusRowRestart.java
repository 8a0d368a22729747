/*
 * Re-runs StatusRow with the four arguments of the call that created this instance when the
 * runtime restarts that scope. The composer comes from the runtime, and f4 supplies the changed
 * flags with the force bit set by |1.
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

/** R8's restart lambda of RadioScreenKt.StatusRow: recomposes it with the same arguments. */
final class StatusRowRestart implements Function2<Composer, Integer, Unit> {
    private final String f0;
    private final String f1;
    private final boolean f2;
    private final ItemStatus f3;
    private final int f4;
    private final int f5;

    StatusRowRestart(String f0, String f1, boolean f2, ItemStatus f3, int f4, int f5) {
        this.f0 = f0;
        this.f1 = f1;
        this.f2 = f2;
        this.f3 = f3;
        this.f4 = f4;
        this.f5 = f5;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // Four arguments at three bits each fit in one changed word.
        RadioScreenKt.StatusRow(f0, f1, f2, f3, composer, RecomposeScopeImplKt.updateChangedFlags(f4 | 1));
        return Unit.INSTANCE;
    }
}
