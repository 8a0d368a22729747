/*
 * Replays a SettingsScreen call when Compose restarts its scope. The constructor captures all 35
 * arguments and six int words at the original call. invoke passes them back in the same order with
 * the composer the runtime supplies, so the restarted screen sees the same state objects and the
 * same callback instances as before.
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

/** R8's restart lambda of RadioScreenKt.SettingsScreen: recomposes it with the same arguments. */
final class RadioSettingsScreenRestart implements Function2<Composer, Integer, Unit> {
    /**
     * f0 to f34 are SettingsScreen's arguments in call order. Many of them share the raw Function0
     * or Function1 type, so a swapped pair would still compile and would quietly wire one settings
     * action to another.
     */
    private final SettingsItemState f0;
    private final PlayerUiState f1;
    private final Set f2;
    private final boolean f3;
    private final Function0 f4;
    private final boolean f5;
    private final Function0 f6;
    private final Function0 f7;
    private final Function1 f8;
    private final Function0 f9;
    private final Function0 f10;
    private final Function1 f11;
    private final Function1 f12;
    private final Function0 f13;
    private final Function0 f14;
    private final Function1 f15;
    private final Function1 f16;
    private final Function0 f17;
    private final Function1 f18;
    private final Function0 f19;
    private final Function0 f20;
    private final Function0 f21;
    private final Function0 f22;
    private final Function0 f23;
    private final Function0 f24;
    private final Function0 f25;
    private final Function1 f26;
    private final Function0 f27;
    private final Function0 f28;
    private final Function0 f29;
    private final Function0 f30;
    private final Function1 f31;
    private final Function0 f32;
    private final Function1 f33;
    private final Function1 f34;
    /**
     * f35 to f40 are the int words that follow the composer in the call. They are stored as given
     * and never recomputed here.
     */
    private final int f35;
    private final int f36;
    private final int f37;
    private final int f38;
    private final int f39;
    private final int f40;

    /**
     * The constructor copies by position, with no checks, so its parameter order must match both
     * the fields and invoke's argument list.
     */
    RadioSettingsScreenRestart(SettingsItemState f0, PlayerUiState f1, Set f2, boolean f3, Function0 f4, boolean f5, Function0 f6, Function0 f7, Function1 f8, Function0 f9, Function0 f10, Function1 f11, Function1 f12, Function0 f13, Function0 f14, Function1 f15, Function1 f16, Function0 f17, Function1 f18, Function0 f19, Function0 f20, Function0 f21, Function0 f22, Function0 f23, Function0 f24, Function0 f25, Function1 f26, Function0 f27, Function0 f28, Function0 f29, Function0 f30, Function1 f31, Function0 f32, Function1 f33, Function1 f34, int f35, int f36, int f37, int f38, int f39, int f40) {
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
        this.f16 = f16;
        this.f17 = f17;
        this.f18 = f18;
        this.f19 = f19;
        this.f20 = f20;
        this.f21 = f21;
        this.f22 = f22;
        this.f23 = f23;
        this.f24 = f24;
        this.f25 = f25;
        this.f26 = f26;
        this.f27 = f27;
        this.f28 = f28;
        this.f29 = f29;
        this.f30 = f30;
        this.f31 = f31;
        this.f32 = f32;
        this.f33 = f33;
        this.f34 = f34;
        this.f35 = f35;
        this.f36 = f36;
        this.f37 = f37;
        this.f38 = f38;
        this.f39 = f39;
        this.f40 = f40;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // Changed flags hold three bits per parameter, ten parameters to an int, so 35 arguments
        // need four words. These are f35 to f38, each passed through updateChangedFlags, and only
        // the first gets | 1. f39 and f40 are handed over exactly as stored.
        RadioScreenKt.SettingsScreen(f0, f1, f2, f3, f4, f5, f6, f7, f8, f9, f10, f11, f12, f13, f14, f15, f16, f17, f18, f19, f20, f21, f22, f23, f24, f25, f26, f27, f28, f29, f30, f31, f32, f33, f34, composer, RecomposeScopeImplKt.updateChangedFlags(f35 | 1), RecomposeScopeImplKt.updateChangedFlags(f36), RecomposeScopeImplKt.updateChangedFlags(f37), RecomposeScopeImplKt.updateChangedFlags(f38), f39, f40);
        return Unit.INSTANCE;
    }
}
