package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

/** Join: ComposableLambdaKt.rememberComposableLambda under these names ({@code va2.W}). */
public final class KeyEventUtils {
    private KeyEventUtils() {}

    public static ComposableLambda composableLambda(int key, Object block, Composer composer) {
        return va2.W(key, block, composer);
    }

    public static ComposableLambda rememberComposableLambda(int key, Object block, Composer composer) {
        return va2.W(key, block, composer);
    }
}
