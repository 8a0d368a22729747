package unnamed;

/**
 * Supplies a SuspendDispatcher to callers.
 */
public interface CoreProvider {
    SuspendDispatcher provide();
}
