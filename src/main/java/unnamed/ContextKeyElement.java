package unnamed;

/**
 * Single context element. fold applies the operation once, with this as the only element, and get,
 * minusKey and plus go through CoroutineContextKt helpers.
 */
public final class ContextKeyElement implements SuspendDispatcher.Element {
    public static final ContextKey Key = new ContextKey();

    @Override
    public final Object fold(TwoArgFunction operation, Object initial) {
        return operation.invoke(initial, this);
    }

    @Override
    public final SuspendDispatcher minusKey(SuspendDispatcher.Key key) {
        return CoroutineContextKt.removeMatchingKey(this, key);
    }

    @Override
    public final SuspendDispatcher plus(SuspendDispatcher suspendDispatcher) {
        return CoroutineContextKt.plusElement(this, suspendDispatcher);
    }

    @Override
    public final SuspendDispatcher.Element get(SuspendDispatcher.Key key) {
        return CoroutineContextKt.getMatchingElement(this, key);
    }

    @Override
    public final SuspendDispatcher.Key getKey() {
        // Every instance reports the same static Key.
        return Key;
    }
}
