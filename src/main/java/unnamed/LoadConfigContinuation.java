/*
 * Resumption state for MasterHostConfigStore.loadConfig; on resume it stores the outcome, flags
 * the resume in label and calls loadConfig with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadConfigContinuation extends ContinuationImpl {
  public final MasterHostConfigStore me;

  public IntLimiter limiter;
  public MasterHostConfigStore store;
  public Mutex mutex;

  public Object result;

  public int label;

  public LoadConfigContinuation(MasterHostConfigStore configStore, ContinuationImpl continuation) {
    super(continuation);
    me = configStore;
  }

  @Override
  public final Object invokeSuspend(Object outcome) {
    this.result = outcome;
    this.label |= Integer.MIN_VALUE;
    Object config = me.loadConfig(this);
    // loadConfig's return value, suspension marker included, goes back unchanged and unwrapped.
    return config;
  }
}
