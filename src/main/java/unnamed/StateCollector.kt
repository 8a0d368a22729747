/*
 * Serves as a flow collector with two roles chosen by `kind`. With 0, a non-null value cancels the
 * renewal job and starts a pause that is not awaited. With any other kind, each value must be a
 * Boolean that decides whether the session is cleared.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

class StateCollector(
    private val owner: AndroidDeviceSession,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                if (value != null) {
                    owner.renewalJob?.cancel()
                    val bridge = owner.playbackBridge
                    bridge.scope.launch {
                        bridge.pause()
                    }
                }
            }
            else -> cleanup(release = value as Boolean)
        }
    }

    suspend fun cleanup(release: Boolean) {
        // Clearing happens only for false, under the owner's mutex.
        if (release) return
        owner.mutex.withLock {
            owner.renewalJob?.cancel()
            owner.sessionToken = null
            owner.leaseApi.release()
            owner.stateFlow.value = null
        }
    }
}
