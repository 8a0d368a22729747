/*
 * Holds the state of a suspended ProcessingOwner.process call. Its fields keep a flag, two
 * objects, two JobRefs, a context and a StateEntry across each suspension. invokeSuspend stores
 * the result and sets the top bit of resumeLabel. It then calls process again with false, null and
 * this object.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ProcessContinuation extends ContinuationImpl {
    public boolean first;
    public Object second;
    public Object third;
    public JobRef firstRef;
    public JobRef secondRef;
    public CoroutineContext dispatcher;
    public StateEntry state;
    public Object result;
    public int resumeLabel;
    public final ProcessingOwner owner;

    public ProcessContinuation(ProcessingOwner owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        resumeLabel |= Integer.MIN_VALUE;
        return owner.process(false, null, this);
    }
}
