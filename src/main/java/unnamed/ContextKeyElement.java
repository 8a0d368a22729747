/*
 * Coroutine context element with one shared key, Key. Lookup, removal and combination go to
 * CoroutineContextKt helpers, while fold applies the operation once to the initial value and this
 * element.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ContextKeyElement implements CoroutineContext.Element {
    /**
     * Every instance reports this same key, so a context holds at most one of them.
     */
    public static final ContextKey Key = new ContextKey();

    @Override
    public final Object fold(TwoArgFunction operation, Object initial) {
        return operation.invoke(initial, this);
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        return CoroutineContextKt.removeMatchingKey(this, key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext suspendDispatcher) {
        return CoroutineContextKt.plusElement(this, suspendDispatcher);
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        return CoroutineContextKt.getMatchingElement(this, key);
    }

    @Override
    public final CoroutineContext.Key getKey() {
        return Key;
    }
}
