package unnamed;

import androidx.compose.runtime.Composer;

/** Join: the radio screen's bottom padding for the mini player: {@code z(shown, height)} is the height while shown, else 0. */
public final class y42 {
    private y42() {}

    public static float z(boolean shown, float height, Composer composer, int changed) {
        return shown ? height : 0.0F;
    }
}
