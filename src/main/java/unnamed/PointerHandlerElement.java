package unnamed;

/**
 * Every implementation registers under the same key, so a context holds at most one of them.
 */
public interface PointerHandlerElement extends SuspendDispatcher.Element {
    @Override
    default SuspendDispatcher.Key getKey() {
        return PointerHandlerKey.INSTANCE;
    }

    Object handleGesture(OneArgFunction action, SuspendContinuation continuation);
}
