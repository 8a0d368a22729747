/*
 * Loads a page of items for the media type and user, ignoring any exception.
 */
package unnamed

suspend fun loadItems(receiver: PagedSource, mediaType: Int, userId: Int, items: List<*>) {
    try {
        receiver.loadPage(mediaType, userId, items)
    } catch (e: Exception) {
        // Errors are ignored
    }
}
