package unnamed

import android.content.Context
import androidx.core.app.NotificationManagerCompat

/** The user's consent to notifications: whether the system lets the app post them. */
class AdsHelper(val context: Context) {
    val isEnabled: Boolean
        get() = NotificationManagerCompat.from(context).areNotificationsEnabled()
}
