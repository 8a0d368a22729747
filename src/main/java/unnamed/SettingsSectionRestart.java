/*
 * Keeps every argument of one SettingsSection call so the runtime can run that call again, with
 * the composer it then passes in, when its scope is invalidated. The fields are final, so each
 * restart repeats the captured values; new values arrive only through a fresh instance made by the
 * next ordinary call.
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

/** R8's restart lambda of RadioScreenKt.SettingsSection: recomposes it with the same arguments. */
final class SettingsSectionRestart implements Function2<Composer, Integer, Unit> {
    private final SettingsItemState f0;
    private final float f1;
    private final boolean f2;
    private final Function0 f3;
    private final Function0 f4;
    private final Function1 f5;
    private final Function0 f6;
    private final Function0 f7;
    private final Function1 f8;
    private final Function1 f9;
    private final Function0 f10;
    private final Function0 f11;
    private final Function1 f12;
    private final Function1 f13;
    /**
     * SettingsSection takes 14 value arguments. At three flag bits each, they overflow a single
     * changed word, so f14 and f15 carry two words.
     */
    private final int f14;
    private final int f15;

    SettingsSectionRestart(SettingsItemState f0, float f1, boolean f2, Function0 f3, Function0 f4, Function1 f5, Function0 f6, Function0 f7, Function1 f8, Function1 f9, Function0 f10, Function0 f11, Function1 f12, Function1 f13, int f14, int f15) {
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
        this.f14 = f14;
        this.f15 = f15;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // The |1 sets the force bit, so the restarted call recomposes instead of skipping. The
        // Integer handed to invoke is never read.
        RadioScreenKt.SettingsSection(f0, f1, f2, f3, f4, f5, f6, f7, f8, f9, f10, f11, f12, f13, composer, RecomposeScopeImplKt.updateChangedFlags(f14 | 1), RecomposeScopeImplKt.updateChangedFlags(f15));
        return Unit.INSTANCE;
    }
}
