/*
 * Context with no elements, kept as one shared INSTANCE. A returns initial without calling the
 * operation, Y gives null for any key, X returns the given context unchanged, and J returns this
 * instance. Each argument is null-checked through getClass, and hashCode is a constant 0.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import java.io.Serializable;

public final class EmptyCoroutineContext implements ip0, Serializable {
    public static final EmptyCoroutineContext INSTANCE = new EmptyCoroutineContext();

    @Override
    public final Object A(Function2 operation, Object initial) {
        return initial;
    }

    @Override
    public final ip0.a Y(ip0.b key) {
        key.getClass();
        return null;
    }

    @Override
    public final ip0 X(ip0 context) {
        context.getClass();
        return context;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final ip0 J(ip0.b key) {
        key.getClass();
        return this;
    }

    @Override
    public final String toString() {
        return "EmptyCoroutineContext";
    }
}
