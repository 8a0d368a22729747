package unnamed;

import androidx.compose.foundation.gestures.DraggableKt;
import androidx.compose.foundation.gestures.DraggableState;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/** Join: rememberDraggableState and Modifier.draggable as the compact main screen calls them (every argument given). */
public final class DragSupport {
    private DragSupport() {}

    public static DraggableState rememberDragState(Function1 onDelta, Composer composer) {
        return DraggableKt.rememberDraggableState(onDelta, composer, 0);
    }

    public static Modifier draggable(Modifier modifier, DraggableState state, Orientation orientation, boolean enabled,
            MutableInteractionSource interactionSource, boolean startDragImmediately, Function3 onDragStarted,
            Function3 onDragStopped, boolean reverseDirection, int mask) {
        // mask is ignored: masked arguments pass as given, not as draggable's defaults (enabled
        // true, no-op drag callbacks).
        return DraggableKt.draggable(modifier, state, orientation, enabled, interactionSource, startDragImmediately,
                onDragStarted, onDragStopped, reverseDirection);
    }
}
