/*
 * Coroutine continuation for ValidationService.validate. On resume it stores the incoming result,
 * flags state, and calls validate again with itself as the continuation, wrapping any
 * non-suspended value in a ResultWrapper.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ContinuationResultWrapper extends ContinuationImpl {

    public ContinuationResultWrapper(ValidationService owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // ORing with -2147483648 sets only bit 31 of state and keeps the low bits.
        this.state |= -2147483648;
        o = owner.validate(null, null, this);
        if (o == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return o;
        } else {
            return new ResultWrapper(o);
        }
    }

    public Object result;
    public int state;
    public final ValidationService owner;
}
