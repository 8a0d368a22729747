/*
 * Pointer-input handler that runs one drag gesture over a track. invoke builds a DragConfig, a
 * DragStartHandler and a DragMoveHandler that share the threshold, drag state, listener and track.
 * It passes them with the completion to SyncConstants.runGesture. The mode field only selects the
 * integer, 0 or 1, that those three objects receive.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import ru.dj.android.data.model.Track;

public final class TrackDragHandler implements PointerInputEventHandler {

    public final int mode;
    public final BackCallbackPriority dragState;
    public final float threshold;
    public final Track track;
    public final CoreProvider listener;

    /**
     * The argument order differs from the field order: threshold comes first and track last.
     */
    public TrackDragHandler(float threshold, int mode, BackCallbackPriority dragState,
                            CoreProvider listener, Track track) {
        this.mode = mode;
        this.dragState = dragState;
        this.threshold = threshold;
        this.track = track;
        this.listener = listener;
    }

    @Override
    public final Object invoke(FlowDispatcher pointerInputScope,
                               vn0 completion) {
        // Mode 0 passes 0. Every other mode, negatives included, takes the second branch and
        // passes 1.
        switch (mode) {
            case 0:
                Object gestureResult = SyncConstants.runGesture(pointerInputScope,
                        new DragConfig(threshold, 0, dragState, listener, track),
                        new DragStartHandler(track, listener, dragState, 0),
                        new DragMoveHandler(threshold, 0, dragState, listener, track),
                        completion);
                // The suspension marker is passed up unchanged. Any finished gesture result is
                // replaced by ge5.a.
                if (gestureResult != xp0.COROUTINE_SUSPENDED) {
                    return ge5.a;
                }
                return gestureResult;
            default:
                Object gestureResult2 = SyncConstants.runGesture(pointerInputScope,
                        new DragConfig(threshold, 1, dragState, listener, track),
                        new DragStartHandler(track, listener, dragState, 1),
                        new DragMoveHandler(threshold, 1, dragState, listener, track),
                        completion);
                if (gestureResult2 != xp0.COROUTINE_SUSPENDED) {
                    return ge5.a;
                }
                return gestureResult2;
        }
    }
}
