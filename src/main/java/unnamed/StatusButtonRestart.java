/*
 * Keeps every argument of one StatusButton call so the runtime can re-run that call, with the
 * composer it passes in, when the scope is invalidated.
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

/** R8's restart lambda of RadioScreenKt.StatusButton: recomposes it with the same arguments. */
final class StatusButtonRestart implements Function2<Composer, Integer, Unit> {
    private final ItemStatus f0;
    private final Function0 f1;
    private final Modifier f2;
    private final float f3;
    private final float f4;
    private final float f5;
    private final float f6;
    private final float f7;
    private final float f8;
    private final float f9;
    private final float f10;
    /**
     * The eleven value arguments need two changed words, held in f11 and f12. f13 is the default
     * mask.
     */
    private final int f11;
    private final int f12;
    private final int f13;

    StatusButtonRestart(ItemStatus f0, Function0 f1, Modifier f2, float f3, float f4, float f5, float f6, float f7, float f8, float f9, float f10, int f11, int f12, int f13) {
        this.f0 = f0;
        this.f1 = f1;
        this.f2 = f2;
        this.f3 = f3;
        this.f4 = f4;
        this.f5 = f5;
        this.f6 = f6;
        this.f7 = f7;
        this.f8 = f8;
        this.f9 = f9;
        this.f10 = f10;
        this.f11 = f11;
        this.f12 = f12;
        this.f13 = f13;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // Only the first changed word gets the |1 force bit. The default mask f13 is passed
        // through unchanged, so any argument that took its default in the first call takes it
        // again on every restart.
        RadioScreenKt.StatusButton(f0, f1, f2, f3, f4, f5, f6, f7, f8, f9, f10, composer, RecomposeScopeImplKt.updateChangedFlags(f11 | 1), RecomposeScopeImplKt.updateChangedFlags(f12), f13);
        return Unit.INSTANCE;
    }
}
