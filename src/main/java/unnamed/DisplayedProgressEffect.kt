/*
 * A suspend function object that carries one progress value. Invoking it passes that value to the
 * callback, and it does nothing when the callback is null.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * TrackItem's effect for each shown progress value: hands the value to the optional callback (MemoryTrimCoroutine's
 * first mode, which cannot come in before the music service it also serves).
 */
class DisplayedProgressEffect(
    private val onDisplayedProgress: ((Float) -> Unit)?,
    private val value: Float,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        onDisplayedProgress?.invoke(value)
    }
}
