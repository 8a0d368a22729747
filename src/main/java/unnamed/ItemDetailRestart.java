/*
 * Keeps the arguments of one RadioScreenKt.ItemDetail call, a SettingsItemState, a float and five
 * callbacks, and replays that call when its restart scope is invalidated. The runtime's changed
 * value is not used; the stored bits in f7 are reused with the force bit set.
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

/** R8's restart lambda of RadioScreenKt.ItemDetail: recomposes it with the same arguments. */
final class ItemDetailRestart implements Function2<Composer, Integer, Unit> {
    private final SettingsItemState f0;
    private final float f1;
    private final Function0 f2;
    private final Function0 f3;
    private final Function1 f4;
    private final Function0 f5;
    private final Function1 f6;
    private final int f7;
    private final int f8;

    ItemDetailRestart(SettingsItemState f0, float f1, Function0 f2, Function0 f3, Function1 f4, Function0 f5, Function1 f6, int f7, int f8) {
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
        // Kinds 0 and 1 are ItemDetail's two restart points; both recompose it the same way.
        RadioScreenKt.ItemDetail(f0, f1, f2, f3, f4, f5, f6, composer, RecomposeScopeImplKt.updateChangedFlags(f7 | 1));
        return Unit.INSTANCE;
    }
}
