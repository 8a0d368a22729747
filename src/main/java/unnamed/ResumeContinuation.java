/*
 * Continuation that hands each resumption back to ResumeOwner.resume. invokeSuspend saves the
 * result, sets bit 31 of suspendFlags and returns resume's value unchanged. resultRef is a public
 * field that nothing here touches.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ResumeContinuation extends ContinuationImpl {

    public ResumeContinuation(final ResumeOwner owner,
                              final Continuation reusable) {
        super(reusable);
        this.owner = owner;
    }

    public Object result;
    public int suspendFlags;
    public JobRef resultRef;
    public final ResumeOwner owner;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.suspendFlags |= 0x80000000;
        return owner.resume(this);
    }
}
