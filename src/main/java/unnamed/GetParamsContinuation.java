/*
 * Holds the suspended state of ParamsProvider.getParams: three saved ParamValue slots, the last
 * resumed result and a flag word. Resuming stores the result and re-enters getParams with this
 * object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GetParamsContinuation extends ContinuationImpl {
    public ParamValue firstState;
    public ParamValue secondState;
    public ParamValue thirdState;
    public Object result;
    public int resultFlags;
    public final ParamsProvider owner;

    public GetParamsContinuation(ParamsProvider owner, SuspendContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the sign bit and leaves the lower flag bits as they were.
        this.resultFlags |= Integer.MIN_VALUE;
        return this.owner.getParams(this);
    }
}
