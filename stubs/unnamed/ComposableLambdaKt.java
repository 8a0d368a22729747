package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

/** Join: {@code composableLambda(key, block, composer)} = rememberComposableLambda (as {@code va2.W}). */
public final class ComposableLambdaKt {
    private ComposableLambdaKt() {}
    public static ComposableLambda composableLambda(int key, Object block, Composer composer) {
        return va2.W(key, block, composer);
    }
}
