/*
 * Turns NetworkStateMonitor's state into a connected flag, and carries buffering failures, keyed
 * by track id, from the code that reports them to the collectors of bufferingFailures.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.map

/**
 * Tells PlayerManager whether a track that keeps buffering can load at all: without a connected network it cannot,
 * and the failure is published by the track's id.
 */
class BufferingMonitor(private val networkStateMonitor: NetworkStateMonitor) {
    /**
     * With no collector, tryEmit drops the id; with collectors, up to 16 ids wait, and beyond that
     * tryEmit fails and the id is lost.
     */
    private val failures = MutableSharedFlow<String>(extraBufferCapacity = 16)

    val bufferingFailures: SharedFlow<String> = failures

    val isConnected: Flow<Boolean> = networkStateMonitor.stateFlow.map { isConnected(it as NetworkState) }

    suspend fun isTrackOffline(trackId: String): Boolean = !isConnected(networkStateMonitor.stateFlow.value as NetworkState)

    fun notifyBufferingFailure(trackId: String) {
        failures.tryEmit(trackId)
    }

    /**
     * Every state other than DISCONNECTED and UNKNOWN counts as connected.
     */
    private fun isConnected(state: NetworkState): Boolean = state != NetworkState.DISCONNECTED && state != NetworkState.UNKNOWN
}
