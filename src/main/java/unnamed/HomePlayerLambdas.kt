/*
 * Two small dispatchers on a kind number that route home-screen work to HomeViewModel. HomeTask
 * runs suspending jobs inside a coroutine, and ViewModelValueAction turns a callback's value into
 * a view-model call. An unknown kind throws IllegalStateException when invoked, not when built.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The home screen's launched player and refresh work (PlayerActionInvoker): kind 1 the pull's load, after which a new
 * pull is allowed; 2 and 3 step the playing track 10 s back and on.
 */
internal class HomeTask(private val viewModel: HomeViewModel, completion: Continuation<*>?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            1 -> try {
                viewModelLoad(viewModel, true)
            } finally {
                viewModel.refreshAllowed = true
            }
            2 -> viewModel.seekBackward()
            3 -> viewModel.seekForward()
            else -> throw IllegalStateException("HomeTask kind $kind")
        }
    }
}

/** The player bar's value callbacks on the home screen: 0 seeks to a fraction, 1 the volume, 2 plays the queue's track at an index. */
internal class ViewModelValueAction(private val viewModel: HomeViewModel, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            // Casting through Number accepts any numeric box, so an Int or Double value works as
            // well; a value that is not a number throws ClassCastException.
            0 -> viewModel.seekToProgress((value as Number).toFloat())
            1 -> viewModel.updateDisplayProgress((value as Number).toFloat())
            2 -> viewModel.seekToTrack((value as Number).toInt())
            else -> throw IllegalStateException("ViewModelValueAction kind $kind")
        }
    }
}
