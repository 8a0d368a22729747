package unnamed;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

/**
 * Pointer input handler with two modes. kind 0 pairs a callback with a state, and kind 1 pairs two
 * boolean states.
 */
public final class GestureHandler implements PointerInputEventHandler {

    public final int kind;


    public final CoreProvider owner;
    public final Object target;
    public final BooleanState controller;

    public GestureHandler(CoreProvider owner, Function1 target, BooleanState controller) {
        this.kind = 0;
        this.owner = owner;
        this.target = target;
        this.controller = controller;
    }

    public GestureHandler(CoreProvider owner, BooleanState controller, BooleanState target) {
        this.kind = 1;
        this.owner = owner;
        this.controller = controller;
        this.target = target;
    }

    @Override
    public Object invoke(FlowDispatcher scope, SuspendContinuation continuation) {
        int kind = this.kind;

        Object result = UnitValue.INSTANCE;
        CoroutineMarker state = CoroutineMarker.COROUTINE_SUSPENDED;
        Object c = this.target;
        BooleanState controller = this.controller;
        CoreProvider owner = this.owner;


        // A suspension marker is passed through as is so the caller suspends. Any completed
        // outcome becomes Unit.
        switch (kind) {
            case 0:
                Object outcome = DelayKt2.detectGestures(
                        scope,
                        new ExclusiveLaunchCoroutine(owner, (Function1) c,
                                controller, null),
                        null, continuation, 11);

                return outcome == state ? outcome : result;

            default:
                Object otherOutcome = DelayKt2.detectGestures(
                        scope,
                        new ExclusiveLaunchCoroutine(owner, controller,
                                (BooleanState) c, null),
                        null, continuation, 11);

                return otherOutcome == state ? otherOutcome : result;
        }
    }
}
