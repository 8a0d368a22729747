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

    /** Compose's KeyEvent.key (the text field's key handler). */
    public static long getKey(android.view.KeyEvent event) {
        return KeyMapper.fromKeyCode(event.getKeyCode());
    }

    /** Compose's KeyEvent.type: 2 KeyDown, 1 KeyUp, 0 Unknown. */
    public static int getType(android.view.KeyEvent event) {
        return event.getAction() == android.view.KeyEvent.ACTION_DOWN ? 2 : event.getAction() == android.view.KeyEvent.ACTION_UP ? 1 : 0;
    }

    /** AnimatableKt.Animatable(initialValue) with its default visibility threshold (the full player's offsets and alphas). */
    public static androidx.compose.animation.core.Animatable<Float, androidx.compose.animation.core.AnimationVector1D> createAnimatable(float initialValue) {
        return androidx.compose.animation.core.AnimatableKt.Animatable(initialValue, 0.01f);
    }

    /** {@code va2.W} under the home screen's name. */
    public static ComposableLambda W(int key, Object block, Composer composer) {
        return va2.W(key, block, composer);
    }
}
