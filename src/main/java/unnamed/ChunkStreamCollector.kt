package unnamed

/**
 * Walks the link chain of the set behind [view], starting at its head slot, and yields each
 * element; the slot being yielded is recorded in [cursor] first.
 */
fun linkedElements(view: LinkedSetView, cursor: LinkedSetIterator): Iterator<Any?> = iterator {
    val links = view.set.links
    var index = view.set.head
    // Int.MAX_VALUE marks the end of the chain
    while (index != Int.MAX_VALUE) {
        // The next-slot index sits in bits 31 to 61 of the link word, masked to 31 bits.
        val next = ((links[index] shr 31) and 0x7fffffffL).toInt()
        // The cursor is updated before yielding, so it names the slot whose element the caller is
        // holding.
        cursor.current = index
        yield(view.set.elements[index])
        index = next
    }
}
