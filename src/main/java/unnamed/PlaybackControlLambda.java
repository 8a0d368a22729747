/*
 * A two-argument function that, when called with a composer and an int, draws
 * BadgeComposables.priceLabel from the volume, size index, start time, duration and modifier held
 * in its fields.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlaybackControlLambda implements Function2 {
    public final long startTimeMs;
    public final Modifier playbackSpeed;
    public final float volume;
    public final long durationMs;
    public final int sizeIndex;

    public PlaybackControlLambda(float volume, int mode, int sizeIndex, long startTimeMs, long durationMs, Modifier playbackSpeed) {
        this.startTimeMs = startTimeMs;
        this.playbackSpeed = playbackSpeed;
        this.volume = volume;
        this.durationMs = durationMs;
        this.sizeIndex = sizeIndex;
    }

    @Override
    public final Object invoke(Object composer, Object o11) {
        Composer composerImpl = (Composer) composer;
        ((Integer) o11).intValue();
        // The incoming int is unboxed and ignored; priceLabel instead receives whatever
        // IntUtils.computeChanged(1) returns.
        int changed = IntUtils.computeChanged(1);
        BadgeComposables.priceLabel(this.volume, changed, this.sizeIndex, this.startTimeMs, this.durationMs, composerImpl, this.playbackSpeed);
        return Unit.INSTANCE;
    }
}
