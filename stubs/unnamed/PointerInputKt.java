package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

/** Join: Modifier.pointerInput(key1, key2, handler) under the comments screen's name (= bx4.b). */
public final class PointerInputKt {
    private PointerInputKt() {}

    public static Modifier pointerInput(Modifier modifier, Object key1, Object key2, PointerInputEventHandler handler) {
        return bx4.b(modifier, key1, key2, handler);
    }

    /** pointerInput(key, handler) (the full player's artwork and seek bar). */
    public static Modifier pointerInput(Modifier modifier, Object key, PointerInputEventHandler handler) {
        return bx4.a(modifier, key, handler);
    }
}
