package unnamed

import kotlinx.coroutines.CoroutineScope
import ru.dj.android.service.MusicService

// Подписки сервиса на его потоки: номер выбирает поток и обработчик его значений
class MusicServiceCollector(
    private val service: MusicService,
    private val index: Int
) : suspend (CoroutineScope) -> Unit {

    /** As MusicService builds it: the continuation slot of the decompiled lambda is unused. */
    constructor(service: MusicService, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?, index: Int) : this(service, index)

    /**
     * Runs one collection per instance: the index picks both the source flow and the handler, and
     * collection suspends until that flow completes or the scope is cancelled.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (index) {
            0 -> service.exoPlayerManager.playbackEvents.collect(MusicServiceStateCollector(service, 0))
            1 -> service.exoPlayerManager.playerState.collect(ServiceEventCollector(service, 1))
            2 -> service.queueManager.queueState.collect(MusicServiceStateCollector(service, 1))
            3 -> service.networkStateMonitor.networkState.collect(MusicServiceStateCollector(service, 2))
            4 -> service.premiumAccessManager.premiumStatus.collect(MusicServiceStateCollector(service, 3))
            // Index 5 is focus changes; any other value, including negatives, falls through to
            // performance metrics.
            5 -> service.audioFocusManager.focusChanges.collect(ServiceEventCollector(service, 2))
            else -> service.performanceMonitor.metrics.collect(ServiceEventCollector(service, 3))
        }
    }
}
