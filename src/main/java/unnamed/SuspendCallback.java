/*
 * Saved state for a suspended ChannelHolder.handle call: the holder is fixed at construction, and
 * resuming stores the result, sets the top bit of labelBits and calls handle again with two null
 * arguments and this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendCallback extends ContinuationImpl {

    public ChannelHolder continuation2;
    public Object result;
    public int labelBits;
    public final ChannelHolder continuation;

    public SuspendCallback(ChannelHolder channelHolder, Continuation continuation) {
        super(continuation);
        this.continuation = channelHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= 0x80000000;
        return this.continuation.handle(null, null, this);
    }
}
