package unnamed

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Обработчик выбора элемента из очереди.
 */
class LoadPositionCoroutine(
    private val source: PagerState,
    private val position: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("unused") private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Both kinds (PlayerScreens.scrollToPage, 0, and the skip buttons' scrollToPageAndNotify, 1) animate to the page:
     * the pagers' settle effects act when the scroll they see ends.
     */
    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        source.animateScrollToPage(position)
    }

    /**
     * Waits for layout, then snaps to the coerced position without animation.
     */
    suspend fun restore() {
        val queue = source
        queue.scrollToPage(position.coerceIn(0, (queue.pageCount - 1).coerceAtLeast(0)), 0f)
    }
}
