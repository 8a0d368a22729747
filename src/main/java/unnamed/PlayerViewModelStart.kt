/*
 * Starts the equaliser-state read on viewModelScope, which cancels it if the view model is cleared
 * first.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/** PlayerViewModel's start on its own scope: the equaliser state read once the model is built. */
object PlayerViewModelStart {
    @JvmStatic
    fun start(viewModel: PlayerViewModel) {
        viewModel.viewModelScope.launch { viewModel.updateEqualizerState() }
    }
}
