/*
 * Adapts the player, network monitor, feature flags and audio focus controller to the flows
 * MusicService collects, and supplies the collectors that act on each value. The track and queue
 * flows are derived from the player's single state holder and drop repeats. A state change that
 * leaves the current track id, or the queue length and index, unchanged therefore emits nothing.
 * Each collector chooses its action from a kind number fixed at construction: updates to the
 * session run on the main dispatcher, and the other kinds only log.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import ru.dj.android.service.MusicService

// The flows MusicServiceCollector subscribes the service to, under the names it reads, and the two
// handlers of their values.

/** The track changes of the player (its current track's id). */
val ExoPlayerManager.playbackEvents: Flow<String?>
    get() = playerStateHolder.map { it.currentTrack?.id }.distinctUntilChanged()

/** The player's state. */
val ExoPlayerManager.playerState: StateFlow<PlayerState>
    get() = playerStateHolder

/** The queue is the player's: MusicService reaches it through its ExoPlayerManager. */
val MusicService.queueManager: ExoPlayerManager
    get() = exoPlayerManager

/** The queue's shape: its length and the current index (ExoPlayerManager's own, readable off the player's thread). */
val ExoPlayerManager.queueState: Flow<Pair<Int, Int>>
    get() = playerStateHolder.map { queue.size to currentIndex }.distinctUntilChanged()

/**
 * The monitor's own StateFlow is returned without mapping, so a collector gets the current value
 * at once and then each distinct change.
 */
val NetworkStateMonitor.networkState: Flow<NetworkState>
    @Suppress("UNCHECKED_CAST")
    get() = stateFlow as StateFlow<NetworkState>

/** The premium status comes from the same flags that gate the features. */
val MusicService.premiumAccessManager: FeatureFlags
    get() = settings

/** Premium as the player's state changes (a status the server sent is read at each change). */
val FeatureFlags.premiumStatus: Flow<Boolean>
    get() = kotlinx.coroutines.flow.flow { emit(authProvider.isPremium()) }

/** Whether the service holds audio focus, as the player's state changes. */
val AudioFocusController.focusChanges: Flow<Boolean>
    get() = kotlinx.coroutines.flow.flow { emit(hasFocus) }

/**
 * The service's handlers of its flows: a track change refreshes the session's metadata (kind 0),
 * a queue change the car's buttons (kind 1); network (kind 2) and premium (kind 3) changes are
 * logged.
 */
class MusicServiceStateCollector(private val service: MusicService, private val kind: Int) : FlowCollector<Any?> {
    /**
     * One class serves four subscriptions through the fixed kind; any kind other than 0, 1 or 2 is
     * logged as premium.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            // withContext suspends emit until the main-thread update finishes, so the next value
            // is not handled before the current one is done.
            0 -> withContext(Dispatchers.Main) { service.updateMediaMetadata() }
            1 -> withContext(Dispatchers.Main) { service.updateMediaButtonPreferences() }
            2 -> Log.d("MusicService", "Сеть: $value")
            else -> Log.d("MusicService", "Премиум: $value")
        }
    }
}

/** A player state change refreshes the car's shuffle and repeat buttons (kind 1); focus (kind 2) and metrics (kind 3) are logged. */
class ServiceEventCollector(private val service: MusicService, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // There is no branch for kind 0 here, so it falls to the else and is logged as metrics.
        when (kind) {
            1 -> withContext(Dispatchers.Main) { service.updateMediaButtonPreferences() }
            2 -> Log.d("MusicService", "Аудио фокус: $value")
            else -> Log.d("MusicService", "Метрики: $value")
        }
    }
}
