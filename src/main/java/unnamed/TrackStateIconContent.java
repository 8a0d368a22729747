/*
 * Draws the like icon for one track inside a composable lambda. The icon is filled when likedIds
 * holds the track's id. Compose calls invoke with the composer and the changed flags each time it
 * recomposes this slot.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import ru.dj.android.data.model.Track;

/** The full player's like button icon (kind 7): filled when the track's id is among the liked ids. */
public final class TrackStateIconContent implements Function2 {
    public final Set likedIds;
    public final Track track;
    public final int kind;

    public TrackStateIconContent(Set likedIds, Track track, int kind) {
        this.likedIds = likedIds;
        this.track = track;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        // Skips only when the low two bits of the changed flags equal 2, meaning nothing changed,
        // and the composer allows skipping. skipToGroupEnd then keeps the earlier output.
        if (c.shouldExecute(((Integer) changed & 3) != 2, (Integer) changed & 1)) {
            // A null likedIds draws the empty icon instead of throwing.
            PlayerScreensUi.LikeIcon(likedIds != null && likedIds.contains(track.getId()), c, 0);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
