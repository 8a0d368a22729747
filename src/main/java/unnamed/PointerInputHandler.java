/*
 * Pointer-input handler whose behaviour is chosen by kind. Kind 0 runs SyncConstants.runSync with
 * callbacks built from the four captured objects; any other kind runs a CollectorCoroutine. The
 * untyped fields are cast according to kind, so a caller passing the wrong types gets a
 * ClassCastException.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerInputHandler implements PointerInputEventHandler {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public PointerInputHandler(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(FlowDispatcher pointerInputScope, Continuation continuation) {
        int kind = this.kind;
        CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        Object unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                // Kind 0 expects Function0 for first, second and third and a Function1 for fourth;
                // third and fourth are wrapped in RequestCallback and LambdaDispatcher.
                RequestCallback callback = new RequestCallback(3, (Function0) third);
                Function0 function0 = (Function0)first;
                Function0 function1 = (Function0)second;
                Function1 function11 = (Function1)fourth;
                Object runSync = SyncConstants.runSync(pointerInputScope, callback, function0, function1, new LambdaDispatcher(13, function11), continuation);
                if (runSync == suspendState) {
                    return runSync;
                }
                return unit;
            default:
                // Any other kind expects a CoroutineScope3, a BooleanState, a FlowSourceOwner and
                // a second BooleanState, which FlagUpdater wraps.
                CollectorState collectorState = new CollectorState((CoroutineScope3)first, (BooleanState)second, (FlowSourceOwner)third, null);
                FlagUpdater flagUpdater = new FlagUpdater((BooleanState)fourth, 22);
                Object delayDefault = DelayKt.DEFAULT;
                ConnectionHandler connectionHandler = new ConnectionHandler(pointerInputScope);
                Object run = CoroutineBuilders.run(new CollectorCoroutine(pointerInputScope, collectorState, flagUpdater, connectionHandler, null), continuation);
                // Any value other than the suspend marker becomes Unit, so the caller only ever
                // gets the marker or Unit.
                if (run != suspendState) {
                    run = unit;
                }
                if (run == suspendState) {
                    return run;
                }
                return unit;
        }
    }
}
