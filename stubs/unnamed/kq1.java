package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import ru.dj.android.data.model.TrackType;

/**
 * Join: R8's name (in TrackComposables) of the player's helpers that the later code has in {@link PlayerScreens}:
 * {@code g} PlayPauseButton, {@code j} formatDate, {@code k} formatDuration, {@code l} getTypeLabelRes.
 */
public final class kq1 {
    private kq1() {}

    public static void g(boolean isPlaying, boolean isBuffering, Function0 onClick, float scale, Composer composer,
            int changed, int defaults) {
        PlayerScreens.PlayPauseButton(isPlaying, isBuffering, onClick, scale, composer, changed, defaults);
    }

    public static String j(String value) {
        return PlayerScreens.formatDate(value);
    }

    public static String k(int seconds) {
        return PlayerScreens.formatDuration(seconds);
    }

    public static int l(TrackType type) {
        return PlayerScreens.getTypeLabelRes(type);
    }
}
