/*
 * A suspending body run in a coroutine scope: only type 5 has work, a single pausePlayback call on
 * the manager, and any other type returns at once without touching it.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Work that MainActivity launches on [manager]'s scope; [type] picks the body. 5: the app was left (a real
 * stop, not a configuration change) by a listener whose status allows no background playback, so the player
 * pauses.
 */
internal class PlayerManagerCoroutine(
    @JvmField val manager: PlayerManager,
    completion: Any?,
    @JvmField val type: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (type == 5) manager.pausePlayback()
    }
}
