/*
 * Rebuilds one of two stream composables when Compose restarts its scope. The captured station,
 * compact flag and change mask are passed back unchanged, and kind picks which composable gets
 * them. The Composer given at restart is passed through, but the Integer argument is ignored in
 * favour of the captured mask.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import ru.dj.android.data.radio.RadioStation;

/** R8's merged restart lambdas of TrackComposables: 0 StreamCounterRow, 1 StreamInfo; each recomposes it with the same arguments. */
final class gw implements Function2<Composer, Integer, Unit> {
    private final RadioStation stream;
    private final boolean isCompact;
    private final int changed;
    private final int kind;

    gw(RadioStation stream, boolean isCompact, int changed, int kind) {
        this.stream = stream;
        this.isCompact = isCompact;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // Only kind 1 goes to StreamInfo; every other value, not just 0, falls through to
        // StreamCounterRow.
        if (kind == 1) {
            // ORing in bit 1 sets the Compose force flag, so the call runs its body instead of
            // skipping it.
            TrackComposables.StreamInfo(stream, isCompact, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        } else {
            TrackComposables.StreamCounterRow(stream, isCompact, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        }
        return Unit.INSTANCE;
    }
}
