/*
 * Replays one TabBar call for the runtime. The selected tab f2 and its callback f3 go back to
 * TabBar along with the composer handed in, and f0 supplies the changed flags with the force bit
 * set.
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

/** R8's restart lambda of RadioScreenKt.TabBar: recomposes it with the same arguments. */
final class TabBarRestart implements Function2<Composer, Integer, Unit> {
    private final int f0;
    private final int f1;
    private final DetailTab f2;
    private final Function1 f3;

    TabBarRestart(int f0, int f1, DetailTab f2, Function1 f3) {
        this.f0 = f0;
        this.f1 = f1;
        this.f2 = f2;
        this.f3 = f3;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // The Integer passed by the runtime is ignored; the flags come from the stored f0.
        RadioScreenKt.TabBar(f2, f3, composer, RecomposeScopeImplKt.updateChangedFlags(f0 | 1));
        return Unit.INSTANCE;
    }
}
