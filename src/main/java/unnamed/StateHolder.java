/*
 * Generic StateBase subclass declaring no members of its own.
 */
package unnamed;

public final class StateHolder<S> extends StateBase {
}
