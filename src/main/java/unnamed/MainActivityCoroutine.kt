package unnamed

import android.Manifest
import android.content.pm.PackageManager
import android.media.AudioManager
import android.os.Build
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import ru.dj.android.ui.MainActivity

/**
 * Suspend lambdas started by [MainActivity]; [type] picks the body.
 */
class MainActivityCoroutine(
    @JvmField val activity: MainActivity,
    completion: Any?,
    @JvmField val type: Int
) : suspend (CoroutineScope) -> Unit {
    /**
     * Types 1, 3 and 5 wrap types 0, 2 and 4 in repeatOnLifecycle so collection runs only while
     * the activity is at least started and restarts after each return to that state.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val type = this.type
        val started = Lifecycle.State.STARTED
        val activity = this.activity
        when (type) {
            0 -> {
                    val authManager = activity.authTokenStore
                    val sessionFlow = authManager.loggedInLiveData
                    val profileFlow = authManager.userLiveData
                    // Session and profile flows are combined so the collector sees both values
                    // together whenever either one changes.
                    val collector = MainActivityCollector(activity, 0)
                    combine(sessionFlow, profileFlow) { session, profile -> Pair(session, profile) }.collect(collector)
            }
            1 -> {
                    // Type 0 runs afresh each time repeatOnLifecycle restarts the block.
                    val block = MainActivityCoroutine(activity, null, 0)
                    activity.lifecycle.repeatOnLifecycle(started, block)
            }
            2 -> {
                    // Collecting the events suspends until the flow completes or the lifecycle
                    // scope is cancelled.
                    val events = activity.getViewModel().events
                    val collector = MainActivityCollector(activity, 1)
                    events.collect(collector)
            }
            3 -> {
                    val block = MainActivityCoroutine(activity, null, 2)
                    activity.lifecycle.repeatOnLifecycle(started, block)
            }
            4 -> {
                    val playerManager = activity.playerManager
                    val playbackFlow = playerManager.observePlayerState()
                    // Duplicate playback values with the same selected key are dropped, so the
                    // collector runs only when that key changes.
                    val distinct = playbackFlow.map { it.isPlaying }.distinctUntilChanged()
                    val collector = MainActivityCollector(activity, 2)
                    distinct.collect(collector)
            }
            else -> {
                    val block = MainActivityCoroutine(activity, null, 4)
                    activity.lifecycle.repeatOnLifecycle(started, block)
            }
        }
    }
}

/** What MainActivity does with the values of [MainActivityCoroutine]'s flows; [type] picks the flow. */
class MainActivityCollector(private val activity: MainActivity, private val type: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (type) {
            // Signed in with a profile: from Android 13 on, the permission to post the pushes is asked for
            // while the app lacks it.
            0 -> {
                val (session, profile) = value as Pair<*, *>
                val permission = Manifest.permission.POST_NOTIFICATIONS
                if (session == true && profile != null && Build.VERSION.SDK_INT >= 33 &&
                    ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED
                ) {
                    activity.requestPostNotifications.launch(permission)
                }
            }
            // The view model's one-off notices (string resources).
            1 -> Toast.makeText(activity, value as Int, Toast.LENGTH_SHORT).show()
            // While a track plays, the volume keys set the music volume.
            else -> activity.volumeControlStream = if (value == true) AudioManager.STREAM_MUSIC else AudioManager.USE_DEFAULT_STREAM_TYPE
        }
    }
}
