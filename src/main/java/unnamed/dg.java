package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import ru.dj.android.data.model.TrackType;

/** R8's restart lambda (kind 1) of TrackComposables.TrackTypeBadge (LambdaDispatcher's kind 1 in the later code): recomposes it with the same type. */
final class dg implements Function2<Composer, Integer, Unit> {
    private final TrackType type;
    private final int changed;
    private final int kind;

    dg(TrackType type, int changed, int kind) {
        this.type = type;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        TrackComposables.TrackTypeBadge(type, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
