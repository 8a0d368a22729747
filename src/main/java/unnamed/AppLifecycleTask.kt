package unnamed

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Launched by AppLifecycleManager on each move to the foreground (kind 0) or the background (kind 1); logs it. */
class AppLifecycleTask(
    private val manager: AppLifecycleManager,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        Log.d("AppLifecycleManager", "Состояние приложения: " + manager._lifecycleState.value + " (" + kind + ")")
    }
}
