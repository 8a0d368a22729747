/*
 * Keeps the latest device conflict in a StateFlow. onConflict builds a LeaseState from the
 * ApiError's code and its message, or a fixed text when the message is null, and state is the
 * read-only view of it.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Hears that the account is active on another device (APP_ACTIVE_ON_ANOTHER_DEVICE) and holds it as
 * the conflict the UI shows; null while this device may play.
 */
class DeviceConflictListener {
    val mutableState = MutableStateFlow<LeaseState?>(null)

    val state: StateFlow<LeaseState?> = mutableState.asStateFlow()

    fun onConflict(error: ApiError) {
        mutableState.value = LeaseState(error.getMessage() ?: "Аккаунт активен на другом устройстве", error.getCode())
    }
}
