/*
 * Service connection that, once bound, sends one analytics event made of the package name, action
 * and string extras to the provider. On connect it resolves the binder to a provider, builds a
 * Bundle from extras and calls trackEvent with a result callback wrapping this connection.
 * Failures while doing so, and any disconnect, are reported through the error callback.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;

import java.util.Map;
import java.util.Set;

public final class AnalyticsServiceConnection implements ServiceConnection {

   public final String packageName;
   public final String action;
   public final Map extras;
   public final SwitchedLambda onConnectedCallback;
   public final BranchLambda onErrorCallback;

   public AnalyticsServiceConnection(String packageName, String action, Map extras, SwitchedLambda onConnectedCallback, BranchLambda onErrorCallback) {
      this.packageName = packageName;
      this.action = action;
      this.extras = extras;
      this.onConnectedCallback = onConnectedCallback;
      this.onErrorCallback = onErrorCallback;
   }

   @Override
   public final void onServiceConnected(ComponentName name, IBinder service) {
      String errorMessage;
      try {
         int stubVersion = AnalyticsProviderStub.version;
         AnalyticsProvider provider;
         // With a null binder the provider stays null, so the trackEvent call below throws and the
         // catch reports it.
         if (service == null) {
            provider = null;
         } else {
            // Use the in-process implementation if present, else wrap the binder.
            IInterface localInterface = service.queryLocalInterface("ru.vk.store.provider.analytics.AnalyticsProvider");
            if (localInterface != null && localInterface instanceof AnalyticsProvider) {
               provider = (AnalyticsProvider) localInterface;
            } else {
               // Remote case: the proxy forwards calls over the given binder.
               AnalyticsProviderProxy proxy = new AnalyticsProviderProxy();
               provider = proxy;
               proxy.remote = service;
            }
         }

         AnalyticsResultCallback callback = new AnalyticsResultCallback(this);
         Map extras = this.extras;
         // Every extras key and value must be a String; any other type makes the cast throw, and
         // the catch reports that as an error.
         Bundle bundle = new Bundle(extras.size());
         for (Map.Entry entry : (Set<Map.Entry>) extras.entrySet()) {
            bundle.putString((String) entry.getKey(), (String) entry.getValue());
         }
         ((AnalyticsProviderProxy) provider).trackEvent(this.packageName, this.action, bundle, callback);
      } catch (Exception e) {
         // Any exception from resolving or sending goes to onErrorCallback. A null message becomes
         // an empty string, so AnalyticsError always gets text.
         errorMessage = e.getMessage();
         AnalyticsError error = new AnalyticsError(errorMessage == null ? "" : errorMessage);
         this.onErrorCallback.invoke(error);
      }

   }

   @Override
   public final void onServiceDisconnected(ComponentName name) {
      // A lost connection is reported through the same error callback, with the fixed message
      // onServiceDisconnected.
      AnalyticsError error = new AnalyticsError("onServiceDisconnected");
      this.onErrorCallback.invoke(error);
   }
}
