/*
 * Analytics event named vkcm_sdk_client_init that carries a push token and a flag for whether
 * pushes are enabled. getParams ignores its continuation and builds the parameters directly from
 * the two fields. equals, hashCode and toString compare and print those same two fields.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

import com.vk.push.common.analytics.BaseAnalyticsEvent;
import com.vk.push.core.analytics.ExtensionsKt;

public final class ClientSdkInitAnalyticsEvent extends BaseAnalyticsEvent {
   public final String pushToken;
   public final boolean arePushesEnabled;

   public ClientSdkInitAnalyticsEvent(String pushToken, boolean arePushesEnabled) {
      super("vkcm_sdk_client_init");
      this.pushToken = pushToken;
      this.arePushesEnabled = arePushesEnabled;
   }

   @Override
   public final Object getParams(Continuation continuation) {
      ParamsBuilder params = new ParamsBuilder();
      // The token may be null, as hashCode and equals allow; the flag goes under the
      // are_pushes_enabled key.
      ExtensionsKt.setPushToken(params, this.pushToken);
      ExtensionsKt.set(params, "are_pushes_enabled", this.arePushesEnabled);
      return params.build();
   }

   @Override
   public final int hashCode() {
      String token = this.pushToken;
      int result = (token == null ? 0 : token.hashCode()) * 31;
      int enabled = this.arePushesEnabled ? 1 : 0;
      // Adds 1 when pushes are enabled and 0 otherwise, so a null token with pushes on gives 0 *
      // 31 + 1 = 1.
      return result + (enabled != 0 ? 1 : enabled);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ClientSdkInitAnalyticsEvent)) {
         return false;
      } else {
         ClientSdkInitAnalyticsEvent event = (ClientSdkInitAnalyticsEvent)other;
         // Intrinsics.areEqual treats two null tokens as equal.
         if (!Intrinsics.areEqual(this.pushToken, event.pushToken)) {
            return false;
         } else {
            return this.arePushesEnabled == event.arePushesEnabled;
         }
      }
   }

   @Override
   public final String toString() {
      return "ClientSdkInitAnalyticsEvent(pushToken=" + this.pushToken + ", arePushesEnabled=" + this.arePushesEnabled + ')';
   }
}
