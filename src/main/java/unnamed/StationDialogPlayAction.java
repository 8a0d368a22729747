/*
 * Wraps one play-button click as a no-argument action that hands the captured station to the
 * onPlay callback. Whether the station plays or stops is decided by that callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** R8's action of RadioScreenKt.SettingsScreen (3): the station dialog's play button plays (or stops) its station. */
final class StationDialogPlayAction implements Function0<Unit> {
    private final Function1 onPlay;
    private final Object station;
    private final int kind;

    StationDialogPlayAction(Function1 onPlay, Object station, int kind) {
        this.onPlay = onPlay;
        this.station = station;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        onPlay.invoke(station);
        return Unit.INSTANCE;
    }
}
