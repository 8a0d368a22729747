/*
 * Resumption state for MasterHostApi.getAllExistingHostList_IoAF18A, re-entering that call with
 * itself each time it is resumed.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

import com.vk.push.core.network.data.source.MasterHostApi;

public final class GetAllExistingHostListContinuation extends ContinuationImpl {
  public final MasterHostApi api;

  public Object result;

  public int label;

  public GetAllExistingHostListContinuation(MasterHostApi masterHostApi, Continuation continuation) {
    super(continuation);
    api = masterHostApi;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    result = obj;
    // Setting the sign bit of label marks this call as a resume of existing state rather than a
    // fresh call.
    label |= Integer.MIN_VALUE;
    Object allExistingHostList_IoAF18A = api.getAllExistingHostList_IoAF18A(this);
    // Only a finished result is wrapped in ResultWrapper; the suspension marker is returned as is.
    if (allExistingHostList_IoAF18A == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return allExistingHostList_IoAF18A;
    }
    return new ResultWrapper(allExistingHostList_IoAF18A);
  }
}
