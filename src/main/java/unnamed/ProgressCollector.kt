/*
 * Copies each Boolean the collected flow emits into the settings state, into one flag when mode is
 * 0 and into another for any other mode.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * PlaybackActionCoroutine's collector for the settings state: mode 0 takes the account's premium flag,
 * mode 1 the player's high-quality stream switch (the switch itself only asks the player to flip it).
 */
class ProgressCollector(private val viewModel: EqualiserViewModel, private val mode: Int) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        val state = viewModel.state
        // The state is read at each emission, so every new value builds on the state as it stands
        // at that moment.
        val current = state.value as EqualizerState
        state.value = if (mode == 0) {
            EqualizerState.copy(current, false, null, null, false, false, false, value, false, null, false, null, null, 8063)
        } else {
            EqualizerState.copy(current, false, null, null, value, false, false, false, false, null, false, null, null, 8183)
        }
    }
}
