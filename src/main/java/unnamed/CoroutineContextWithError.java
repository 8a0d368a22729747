/*
 * Pairs a coroutine context with a Throwable and forwards every CoroutineContext operation to the
 * wrapped context.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class CoroutineContextWithError implements CoroutineContext {
    public final CoroutineContext context;
    public final Throwable error;

    public CoroutineContextWithError(CoroutineContext context, Throwable error) {
        this.context = context;
        this.error = error;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        // plus and minusKey return the wrapped context's result, so the context they return no
        // longer carries the error.
        return this.context.plus(context);
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        return this.context.minusKey(key);
    }

    @Override
    public final Object fold(Function2 operation, Object initial) {
        return this.context.fold(operation, initial);
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        return this.context.get(key);
    }
}
