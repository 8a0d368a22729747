/*
 * Flow collector that fails on every emit by throwing the exception it was built with; the value
 * and continuation are ignored.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FailedState implements FlowCollector2 {
    public final Throwable exception;

    public FailedState(Throwable exception) {
        this.exception = exception;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        try {
            // A null exception makes this throw statement raise NullPointerException instead.
            throw exception;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast passes the original throwable on unwrapped, whether it is checked or
        // not.
        throw (T) thrown;
    }
}
