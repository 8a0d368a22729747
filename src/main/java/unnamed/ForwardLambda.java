/*
 * Wraps a one-argument callback and passes each value to it unchanged, always returning Unit; only
 * kind 4 is served.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Kind 4: the radio screen's callback, handed on as given (ScreenContentLambda3 variant 1 remembers it per callback). */
public final class ForwardLambda implements Function1 {
    public final Function1 callback;
    public final int kind;

    public ForwardLambda(Function1 callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        // A wrong kind is not rejected at construction; it fails only when the callback first
        // fires.
        if (kind != 4) {
            throw new IllegalStateException("ForwardLambda kind " + kind);
        }
        callback.invoke(value);
        return Unit.INSTANCE;
    }
}
