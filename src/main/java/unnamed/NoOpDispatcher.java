/*
 * DispatcherBase subclass with no members of its own, shared through the single INSTANCE.
 */
package unnamed;

public final class NoOpDispatcher extends DispatcherBase {
    public static final NoOpDispatcher INSTANCE = new NoOpDispatcher();
}
