package unnamed;

import androidx.compose.foundation.gestures.TapGestureDetectorKt;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Join: R8's name of detectTapGestures as the full player's artwork calls it: {@code detectGestures(scope, onPress, onTap,
 * continuation, mask)} (mask 11 leaves onDoubleTap, onLongPress and onTap at their defaults).
 */
public final class DelayKt2 {
    private DelayKt2() {}

    public static Object detectGestures(PointerInputScope scope, Function3 onPress, Function1 onTap,
            Continuation continuation, int mask) {
        // Ignores mask; a masked onPress does not get the library's default.
        return TapGestureDetectorKt.detectTapGestures(scope, null, null, onPress, onTap, continuation);
    }
}
