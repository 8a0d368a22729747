/*
 * A restart function that keeps ExpandArrow's two flags, its callback and its changed flags, and
 * calls RadioScreenKt.ExpandArrow again with them when Compose invokes it.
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

/** R8's restart lambda of RadioScreenKt.ExpandArrow: recomposes it with the same arguments. */
final class ExpandArrowRestart implements Function2<Composer, Integer, Unit> {
    private final boolean f0;
    private final boolean f1;
    private final Function0 f2;
    private final int f3;
    private final int f4;

    ExpandArrowRestart(boolean f0, boolean f1, Function0 f2, int f3, int f4) {
        this.f0 = f0;
        this.f1 = f1;
        this.f2 = f2;
        this.f3 = f3;
        this.f4 = f4;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // OR-ing in bit 1 marks the call as forced, so ExpandArrow runs again even when its
        // arguments look unchanged; the composer is the one Compose passes in.
        RadioScreenKt.ExpandArrow(f0, f1, f2, composer, RecomposeScopeImplKt.updateChangedFlags(f3 | 1));
        return Unit.INSTANCE;
    }
}
