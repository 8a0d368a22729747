package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

/** Join: decompiled name of androidx.compose.runtime.internal.ComposableLambdaKt (= va2); each name is rememberComposableLambda. */
public final class ComposableLambdas {
    private ComposableLambdas() {}

    /**
     * Unlike Compose's rememberComposableLambda, no tracked flag is passed here.
     */
    public static ComposableLambda rememberComposableLambda(int key, Object block, Composer composer) {
        return va2.W(key, block, composer);
    }

    public static ComposableLambda composableLambda(int key, Object block, Composer composer) {
        return va2.W(key, block, composer);
    }

    public static ComposableLambda rememberLambda(int key, Object block, Composer composer) {
        return va2.W(key, block, composer);
    }
}
