/*
 * Runs every stored action handler in index order, each with the same bounds.
 */
package unnamed

class ActionQueue : ActionTarget {
    val handlers = ItemVector(arrayOfNulls<ActionHandler>(16))

    suspend fun dispatch(bounds: HingeBounds) {
        val content = handlers.content
        // The count is read once before the loop, so the loop bound stays fixed.
        val size = handlers.size
        for (index in 0 until size) {
            runHandler(content[index] as ActionHandler) { bounds }
        }
    }
}
