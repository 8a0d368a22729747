/*
 * Cancellation exception that keeps the given uj1 in value and carries a fixed message.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class AbortFlowException extends CancellationException {
    public final transient Object value;

    public AbortFlowException(uj1 owner) {
        super("Flow was aborted, no more elements needed");
        this.value = owner;
    }

    @Override
    public final Throwable fillInStackTrace() {
        // No frames are recorded, so the trace stays empty.
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
