/*
 * Keeps the flags RadioScreenKt.LoadingIndicator was called with, so Compose can call it again
 * when its scope recomposes.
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

/** R8's restart lambda of RadioScreenKt.LoadingIndicator: recomposes it with the same arguments. */
final class RadioLoadingIndicatorRestart implements Function2<Composer, Integer, Unit> {
    private final int f0;
    private final int f1;

    RadioLoadingIndicatorRestart(int f0, int f1) {
        this.f0 = f0;
        this.f1 = f1;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // Only f0 is used: with its lowest bit set and passed through updateChangedFlags, it
        // becomes the call's flags. The changed value handed to invoke plays no part.
        RadioScreenKt.LoadingIndicator(RecomposeScopeImplKt.updateChangedFlags(f0 | 1), composer);
        return Unit.INSTANCE;
    }
}
