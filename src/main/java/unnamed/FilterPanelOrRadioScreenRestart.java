/*
 * Holds the nine arguments of one of two composable calls and replays that call when the runtime
 * asks its scope to recompose. The first slot decides the target: an ItemListViewModel there means
 * RadioScreen, and anything else means FilterPanel. The same untyped slots therefore carry
 * differently typed values for each target and are cast back on every call. The last slot keeps
 * the original changed bits.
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

/** R8's restart lambda of RadioScreenKt.FilterPanel and of RadioScreen (told apart by the first argument): recomposes it with the same arguments. */
final class FilterPanelOrRadioScreenRestart implements Function2<Composer, Integer, Unit> {
    private final Object f0;
    private final Object f1;
    private final Object f2;
    private final Object f3;
    private final Object f4;
    private final Object f5;
    private final Function1 f6;
    private final Object f7;
    private final int f8;

    FilterPanelOrRadioScreenRestart(Object f0, Object f1, Object f2, Object f3, Object f4, Object f5, Function1 f6, Object f7, int f8) {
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
        // This test must come first. FilterPanel's first argument is a List, never an
        // ItemListViewModel, and each target's slot order has to match the casts below or the call
        // fails with ClassCastException.
        if (f0 instanceof ItemListViewModel) {
            // Setting bit 0 of the stored bits marks the call as forced, so it runs again even
            // when its inputs look unchanged.
            RadioScreenKt.RadioScreen((ItemListViewModel) f0, (Integer) f1, (String) f2, (String) f3, (Function1) f4,
                    (Function1) f5, (Function1) f6, ((Boolean) f7).booleanValue(), composer,
                    RecomposeScopeImplKt.updateChangedFlags(f8 | 1));
            return Unit.INSTANCE;
        }
        RadioScreenKt.FilterPanel((List) f0, (List) f1, (Set) f2, (Set) f3, ((Boolean) f4).booleanValue(), (Function0) f5, (Function1) f6, (Function1) f7, composer, RecomposeScopeImplKt.updateChangedFlags(f8 | 1));
        return Unit.INSTANCE;
    }
}
