/*
 * Holds the saved locals and resume point for ConfigRepository.loadAppInfo while it is suspended,
 * and invokeSuspend re-enters loadAppInfo with this object so the call carries on from label.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.vk.push.common.AppInfo;

public final class AppInfoContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public ConfigRepository service;
   public AppInfo appInfo;
   public boolean isAppInfoLoaded;
   public final ConfigRepository repository;

   public AppInfoContinuation(ConfigRepository repository, ContinuationImpl completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit marks this continuation as already in use, so loadAppInfo resumes
      // from the saved label instead of wrapping it in a fresh continuation.
      this.label |= Integer.MIN_VALUE;
      return this.repository.loadAppInfo(null, false, this);
   }
}
