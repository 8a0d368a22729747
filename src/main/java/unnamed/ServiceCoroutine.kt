/*
 * A suspend block that logs a warning under the MusicService tag, then calls checkAndRestoreCache
 * on the service's smartCacheManager, inside whichever coroutine launched it.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import ru.dj.android.service.MusicService
import kotlin.coroutines.Continuation

/**
 * Launched by PerformanceMonitor on MusicService's scope when the average response time passes 2000 ms (kind 0):
 * the service's recovery work, a check of the player cache that restores it when it is damaged.
 */
class ServiceCoroutine(
    private val service: MusicService,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        Log.w("MusicService", "Проверка кэша после медленного отклика")
        service.smartCacheManager.checkAndRestoreCache()
    }
}
