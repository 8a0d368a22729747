/*
 * Runs on every value change the slider reports. The row is flagged as dragging first, any pending
 * seek is cleared next, and only then does the slider state take the new position, so the shown
 * value follows the finger rather than a queued seek.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * TrackItem's slider value change: the slider follows the finger (its value state), a pending seek is dropped, and
 * the row counts as dragging until the change is finished (SeekHandler). The decompiled code calls it ActionInvoker,
 * the name of R8's merged lambdas with a kind, which take other arguments.
 */
public final class SliderValueChange implements Function1 {
    public final MutableState sliderState;
    public final MutableState pendingSeekState;
    public final MutableState draggingState;

    public SliderValueChange(MutableState sliderState, MutableState pendingSeekState, MutableState draggingState) {
        this.sliderState = sliderState;
        this.pendingSeekState = pendingSeekState;
        this.draggingState = draggingState;
    }

    @Override
    public final Object invoke(Object value) {
        draggingState.setValue(Boolean.TRUE);
        pendingSeekState.setValue(null);
        // Any boxed Number is accepted and narrowed to a float.
        sliderState.setValue(((Number) value).floatValue());
        return Unit.INSTANCE;
    }
}
