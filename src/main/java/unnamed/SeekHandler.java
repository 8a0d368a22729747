/*
 * A no-argument callback bound to one fixed position, captured at construction rather than read
 * from any state, so each call repeats the same three writes in the same order.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * TrackItem's slider change finished: the released position becomes the pending seek (shown until playback catches
 * up), dragging ends and onSeek gets the position.
 */
public final class SeekHandler implements Function0 {
    public final float value;
    public final Function1 onSeek;
    public final MutableState pendingSeekState;
    public final MutableState draggingState;

    public SeekHandler(float value, Function1 onSeek, MutableState pendingSeekState, MutableState draggingState) {
        this.value = value;
        this.onSeek = onSeek;
        this.pendingSeekState = pendingSeekState;
        this.draggingState = draggingState;
    }

    @Override
    public final Object invoke() {
        pendingSeekState.setValue(value);
        draggingState.setValue(Boolean.FALSE);
        // onSeek is a raw Function1, so the float is boxed to a Float for the call.
        onSeek.invoke(value);
        return Unit.INSTANCE;
    }
}
