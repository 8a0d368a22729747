/*
 * Continuation that stores the resumed result and re-enters handler.handle with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation2 extends ContinuationImpl {
    public final ResumeHandler handler;
    public int labelBits;
    public Object result;
    public ResumeHandler state;

    public ResumeContinuation2(ResumeHandler handler, SuspendContinuation completion) {
        super(completion);
        this.handler = handler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of labelBits is set on every resume, before control goes back to the
        // handler.
        this.labelBits |= Integer.MIN_VALUE;
        return this.handler.handle(this);
    }
}
