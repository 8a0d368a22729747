package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/** Join: R8's name of androidx.compose.runtime.internal.ComposableLambdaKt; `W` is rememberComposableLambda. */
public final class va2 {
    private va2() {}

    public static ComposableLambda W(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0);
    }

    /** {@code a(value)} = Animatable(value) (AnimatableKt; the default visibility threshold 0.01). */
    public static androidx.compose.animation.core.Animatable a(float value) {
        return androidx.compose.animation.core.AnimatableKt.Animatable(value, 0.01f);
    }
}
