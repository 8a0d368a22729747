/*
 * Attaches a data MIME type and URI to a messaging-style notification message through the
 * platform's setData and returns its result.
 */
package unnamed;

import android.app.Notification;
import android.net.Uri;

public abstract class MessageCompat {
    public static Notification.MessagingStyle.Message setMessageData(Notification.MessagingStyle.Message message, String dataMimeType, Uri dataUri) {
        return message.setData(dataMimeType, dataUri);
    }
}
