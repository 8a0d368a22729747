/*
 * Routes one boolean activity result to its target, chosen by kind.
 */
package unnamed

import androidx.activity.result.ActivityResultCallback
import ru.dj.android.ui.MainActivity

/**
 * MainActivity's result callbacks by [kind]: 14 takes the answer to the notification-permission request; once
 * it is granted, the push sync that needs notifications allowed (PushNotificationManager.scheduleSync) runs.
 */
class DeviceIdProviderAdapter(private val kind: Int, private val target: Any) : ActivityResultCallback<Boolean> {
    override fun onActivityResult(result: Boolean) {
        // Only kind 14 with a granted result acts, and then target must be a MainActivity or the
        // cast throws; any other kind, or a refusal, does nothing.
        if (kind == 14 && result) (target as MainActivity).getAndroidPushCoordinator().scheduleSync()
    }
}
