/*
 * Publishes player state on each emission of `playerStateFlow` when `kind` is 0; otherwise every
 * 250 ms while the player is playing.
 */
package unnamed

import kotlinx.coroutines.delay

class PlaybackPoller(
    private val player: ExoPlayerManager,
    private val kind: Int,
) {
    suspend fun run() {
        when (kind) {
            0 -> player.playerStateFlow.collect {
                player.publishState()
            }
            else -> {
                while (player.player.isPlaying) {
                    player.publishState()
                    delay(250)
                }
            }
        }
    }
}
