/*
 * Runnable that performs one of two deferred calls, chosen by kind from the constructor used. Kind
 * 0 passes an id, a second int and a Bundle to an ActivityHolder's onActivityResized callback;
 * kind 1 puts a SystemForegroundService into the foreground with a notification. The fields are
 * shared: notification holds the Bundle or the Notification, and foregroundServiceType holds the
 * second int of either constructor.
 */
package unnamed;

import android.app.Notification;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.work.impl.foreground.SystemForegroundService;

public final class ServiceRunnable implements Runnable {
  public final int foregroundServiceType;
  public final int id;
  public final Parcelable notification;
  public final Object target;
  public final int kind;

  public ServiceRunnable(ActivityHolder mHolder, int id, int requestedOrientation, Bundle options) {
    this.kind = 0;
    this.target = (Object)mHolder;
    this.id = id;
    this.foregroundServiceType = requestedOrientation;
    this.notification = (Parcelable)options;
  }

  public ServiceRunnable(SystemForegroundService service, int startId, Notification notification, int foregroundServiceType) {
    this.kind = 1;
    this.target = service;
    this.id = startId;
    this.notification = notification;
    this.foregroundServiceType = foregroundServiceType;
  }

  public void run() {
    switch(this.kind) {
      case 0:
        ((ActivityHolder)this.target).callbacks.onActivityResized(this.id, this.foregroundServiceType, (Bundle)this.notification);
        break;
      default:
        SystemForegroundService service = (SystemForegroundService)this.target;
        // Passing a foreground service type needs API 29 or later; below that the two-argument
        // startForeground is used and the type is dropped.
        if (Build.VERSION.SDK_INT >= 31) {
          Api31.startForeground(service, this.id, (Notification)this.notification, this.foregroundServiceType);
        } else if (Build.VERSION.SDK_INT >= 29) {
          Api29.startForeground(service, this.id, (Notification)this.notification, this.foregroundServiceType);
        } else {
          service.startForeground(this.id, (Notification)this.notification);
        }
    }

  }
}
