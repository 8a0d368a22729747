/*
 * Waits for the network to come back, then retries the track that was current when the wait began,
 * with playback on; if no track is current it returns before logging or waiting.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.first

/**
 * ExoPlayerManager.scheduleRetry's recovery: waits until the network monitor next reports a
 * connected network, then retries the track that failed at once.
 */
class PlayerNetworkCoroutine(
    private val manager: ExoPlayerManager,
    private val errorCode: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val trackId = manager.currentTrack?.id ?: return
        Log.i("ExoPlayerManager", "Ошибка $errorCode, ждем восстановления сети для трека $trackId")
        // drop(1) skips the first value collected, which for a state flow is the current state, so
        // only a later emission whose name starts with CONNECTED ends the wait.
        manager.networkMonitor.stateFlow.drop(1).first { (it as NetworkState).name.startsWith("CONNECTED") }
        manager.retryTrack(trackId, true)
    }
}
