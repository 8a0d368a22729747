/*
 * Creates a new Android DecoratedCustomViewStyle so custom notification content keeps the system
 * decorations.
 */
package unnamed;

import android.app.Notification;

public abstract class NotificationStyleFactory {
    public static Notification.Style createDecoratedCustomStyle() {
        return new Notification.DecoratedCustomViewStyle();
    }
}
