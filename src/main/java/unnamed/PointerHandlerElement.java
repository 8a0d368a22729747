/*
 * Coroutine context element keyed by PointerHandlerKey.INSTANCE that offers a suspending
 * handleGesture taking an action.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlin.jvm.functions.Function1;

public interface PointerHandlerElement extends CoroutineContext.Element {
    @Override
    default CoroutineContext.Key getKey() {
        return PointerHandlerKey.INSTANCE;
    }

    Object handleGesture(Function1 action, SuspendContinuation continuation);
}
