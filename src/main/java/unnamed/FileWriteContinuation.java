/*
 * Continuation for a suspended FlowableFileDataStoreImpl.write call, carrying data, input, flow
 * and label for that call between suspensions. On resume it stores the result in flow and calls
 * write again with a null first argument and itself, so write continues from the saved label.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.vk.push.core.filedatastore.flow.FlowableFileDataStoreImpl;

public final class FileWriteContinuation extends ContinuationImpl
{
    public Object data;
    public Object input;
    public Object flow;
    public int label;
    public final FlowableFileDataStoreImpl store;
    
    public FileWriteContinuation(final FlowableFileDataStoreImpl store, final vn0 continuation) {
        super(continuation);
        this.store = store;
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        this.flow = o;
        // sign bit marks the continuation as resumed
        this.label |= 0x80000000;
        return this.store.write(null, this);
    }
}
