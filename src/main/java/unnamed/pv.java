/*
 * Icon slot content that draws TrackPlayerParts.ControlIcon for the captured kind at the captured
 * scale.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** R8's merged icon slots of TrackComposables' transport buttons: 1 the side button, 2/4 previous, 3/5 next (TrackPlayerParts.ControlIcon). */
final class pv implements Function2<Composer, Integer, Unit> {
    private final float scale;
    private final int kind;

    pv(float scale, int kind) {
        this.scale = scale;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // kind is passed through unchanged as the icon selector, so the number each button
        // captured decides its icon.
        TrackPlayerParts.ControlIcon(kind, scale, composer, 0);
        return Unit.INSTANCE;
    }
}
