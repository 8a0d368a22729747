/*
 * Resumption state for AppVersionPolicyManager.fetchPolicy: on resume it records the result, flags
 * the resume in label and re-enters fetchPolicy with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchPolicyContinuation extends ContinuationImpl {
  public Mutex mutex;

  public final AppVersionPolicyManager manager;

  public int attempt;

  public Object result;

  public int label;

  public FetchPolicyContinuation(AppVersionPolicyManager policyManager, ContinuationImpl continuation) {
    super(continuation);
    manager = policyManager;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    result = obj;
    label |= Integer.MIN_VALUE;
    Object fetchPolicy = manager.fetchPolicy(this);
    // The suspension marker passes through unwrapped so the caller suspends too; other values come
    // back in a ResultWrapper.
    if (fetchPolicy == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return fetchPolicy;
    }
    return new ResultWrapper(fetchPolicy);
  }
}
