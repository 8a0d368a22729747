/*
 * A suspend function object on a coroutine scope; invoking it just awaits MainViewModel.sync,
 * whatever scope or type it was built with.
 */
package unnamed

import kotlin.coroutines.Continuation

/**
 * The sync that MainActivity.onStart launches in [MainViewModel]'s scope (type 1): [MainViewModel.sync].
 */
internal class MainViewModelCoroutine(
    @JvmField val viewModel: MainViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    @JvmField val type: Int,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        viewModel.sync()
    }
}
