/*
 * Static helpers that build a MessagingStyle message from text, timestamp and sender, and return a
 * Person unchanged as Parcelable.
 */
package unnamed;

import android.app.Notification;
import android.app.Person;
import android.os.Parcelable;

public abstract class MessagingStyleHelper {

    public static Notification.MessagingStyle.Message createMessage(CharSequence text, long timestamp, Person sender) {
        return new Notification.MessagingStyle.Message(text, timestamp, sender);
    }

    public static Parcelable toParcelable(Person person) {
        return person;
    }
}
