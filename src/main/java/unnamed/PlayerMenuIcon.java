package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The full player's menu button icon: the playing track's download state. */
public final class PlayerMenuIcon implements Function2 {
    public final TrackDownloadState state;

    public PlayerMenuIcon(TrackDownloadState state) {
        this.state = state;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        if (c.shouldExecute(((Integer) changed & 3) != 2, (Integer) changed & 1)) {
            PlayerScreensUi.MenuIcon(state, c, 0);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
