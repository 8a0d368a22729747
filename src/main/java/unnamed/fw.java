/*
 * Replays DragHandle with the same box scope and top offset when Compose restarts that scope.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** R8's restart lambda of TrackComposables.DragHandle: recomposes it with the same arguments. */
final class fw implements Function2<Composer, Integer, Unit> {
    private final BoxWithConstraintsScope boxScope;
    /**
     * The offset as the caller gave it, for example the 0.0F from cw.
     */
    private final float topOffset;
    private final int changed;

    fw(BoxWithConstraintsScope boxScope, float topOffset, int changed) {
        this.boxScope = boxScope;
        this.topOffset = topOffset;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // Sets bit 0 of the saved mask so the restarted handle recomposes. The changed argument of
        // invoke is not read.
        TrackComposables.DragHandle(boxScope, topOffset, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
