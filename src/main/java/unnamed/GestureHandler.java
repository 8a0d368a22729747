/*
 * Pointer input handler that runs detectGestures with an ExclusiveLaunchCoroutine built from the
 * owning scope and two captured values. The constructor used sets kind: kind 0 captures a
 * Function1 target, kind 1 a MutableState target, and invoke passes them in a different order for
 * each.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.pointer.PointerInputScope;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class GestureHandler implements PointerInputEventHandler {

    public final int kind;


    public final CoroutineScope owner;
    /**
     * Holds a Function1 for kind 0 and a MutableState for kind 1; invoke casts it to match.
     */
    public final Object target;
    public final MutableState controller;

    public GestureHandler(CoroutineScope owner, Function1 target, MutableState controller) {
        this.kind = 0;
        this.owner = owner;
        this.target = target;
        this.controller = controller;
    }

    public GestureHandler(CoroutineScope owner, MutableState controller, MutableState target) {
        this.kind = 1;
        this.owner = owner;
        this.controller = controller;
        this.target = target;
    }

    @Override
    public Object invoke(PointerInputScope scope, Continuation continuation) {
        int kind = this.kind;

        Object result = UnitValue.INSTANCE;
        Object state = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object c = this.target;
        MutableState controller = this.controller;
        CoroutineScope owner = this.owner;


        switch (kind) {
            case 0:
                Object outcome = DelayKt2.detectGestures(
                        scope,
                        new ExclusiveLaunchCoroutine(owner, (Function1) c,
                                controller, null),
                        null, continuation, 11);

                // detectGestures returning the COROUTINE_SUSPENDED marker means it suspended, so
                // that marker is passed up; any other result completes the call with Unit.
                return outcome == state ? outcome : result;

            default:
                // Kind 1 puts controller before the target state, the reverse of the kind 0 order.
                Object otherOutcome = DelayKt2.detectGestures(
                        scope,
                        new ExclusiveLaunchCoroutine(owner, controller,
                                (MutableState) c, null),
                        null, continuation, 11);

                return otherOutcome == state ? otherOutcome : result;
        }
    }
}
