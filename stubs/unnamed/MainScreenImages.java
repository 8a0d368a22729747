package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Join: CacheKeys.loadImage's call of the main screen's RemoteImage with the composer the Java code holds. */
public final class MainScreenImages {
    private MainScreenImages() {}

    public static void load(String url, Modifier modifier, Composer composer) {
        MainScreenImagesKt.RemoteImage(url, modifier, composer, 0);
    }
}
