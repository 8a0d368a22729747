/*
 * Icon slot content for the like button: draws TrackPlayerParts.LikeIcon with the scale and liked
 * flag fixed when the slot was created.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The like button's icon slot of TrackComposables.TrackControlsRow (TrackPlayerParts.LikeIcon). */
final class uv implements Function2<Composer, Integer, Unit> {
    private final float scale;
    private final boolean isLiked;

    uv(float scale, boolean isLiked) {
        this.scale = scale;
        this.isLiked = isLiked;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // A mask of 0 leaves Compose to compare scale and isLiked itself.
        TrackPlayerParts.LikeIcon(scale, isLiked, composer, 0);
        return Unit.INSTANCE;
    }
}
