/*
 * Applies a selection change. The index comes from selectedIndex in primary mode, or from
 * state.currentIndex otherwise, and is clamped into the list's range before being stored in
 * selectedState. Re-selecting the last index while progress is above zero sets progress to 1; any
 * other selection clears lastSelected and resets progress to 0. Only primary mode with
 * notifyOnChange reports the chosen episode to the repository.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SelectionUpdateCoroutine(
    private val primary: Boolean,
    private val primaryItems: List<PlaybackItem>,
    private val selectedIndex: Int,
    private val notifyOnChange: Boolean,
    private val secondaryItems: List<PlaybackItem>,
    private val state: PlayerUiState,
    private val lastSelected: MutableState<Int?>,
    private val progress: MutableState<Float>,
    private val selectedState: MutableState<Int>,
    private val repository: RequestHost,
    private val context: Context
) {
    suspend fun invoke() {
        if (primary) {
            // An empty list returns without changing anything; coerceIn(0, -1) would otherwise
            // throw.
            if (primaryItems.isEmpty()) return
            // For example, an index of 7 with five items becomes 4, and -1 becomes 0.
            val safeIndex = selectedIndex.coerceIn(0, primaryItems.lastIndex)
            val settings = FlowSettings.defaults
            // This reads lastSelected before selectedState is written, so the comparison is
            // against the earlier selection.
            val isSameIndex = lastSelected.value == safeIndex && FlowSettings.readFloat(progress) > 0f
            selectedState.value = safeIndex
            if (isSameIndex) {
                FlowSettings.writeFloat(1f, progress)
            } else {
                lastSelected.value = null
                FlowSettings.writeFloat(0f, progress)
            }
            if (notifyOnChange) {
                val episode = PlaybackHandle.episodeKey(primaryItems[safeIndex])
                // The repository call runs on the IO dispatcher, and invoke suspends until it
                // completes.
                withContext(Dispatchers.IO) {
                    repository.onEpisodeSelected(context, episode)
                }
            }
        } else {
            if (secondaryItems.isEmpty()) return
            // Secondary mode ignores selectedIndex and never notifies the repository.
            val safeIndex = state.currentIndex.coerceIn(0, secondaryItems.lastIndex)
            val settings = FlowSettings.defaults
            val isSameIndex = lastSelected.value == safeIndex && FlowSettings.readFloat(progress) > 0f
            selectedState.value = safeIndex
            if (isSameIndex) {
                FlowSettings.writeFloat(1f, progress)
            } else {
                lastSelected.value = null
                FlowSettings.writeFloat(0f, progress)
            }
        }
    }
}
