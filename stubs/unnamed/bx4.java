package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;

/** Join: R8's name of SuspendingPointerInputFilterKt: {@code a(modifier, key, handler)} = pointerInput(key, handler). */
public final class bx4 {
    private bx4() {}

    public static Modifier a(Modifier modifier, Object key, PointerInputEventHandler handler) {
        return SuspendingPointerInputFilterKt.pointerInput(modifier, key, handler);
    }

    /** {@code b(modifier, key1, key2, handler)} = pointerInput(key1, key2, handler) (the settings slider). */
    public static Modifier b(Modifier modifier, Object key1, Object key2, PointerInputEventHandler handler) {
        return SuspendingPointerInputFilterKt.pointerInput(modifier, key1, key2, handler);
    }
}
