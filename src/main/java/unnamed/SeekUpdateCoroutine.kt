/*
 * Looks up a selection range for the query on the repository's work context and maps both ends
 * through session. The result goes to the text field controller only when it differs from
 * lastPosition.
 */
package unnamed

import kotlinx.coroutines.withContext

class SeekUpdateCoroutine(
    private val owner: PlayerRepository,
    private val query: String,
    private val positionMs: Long,
    private val lastPosition: SelectionUtils,
    private val converter: TextFieldController,
    private val session: SetUtils2,
) {

    suspend fun run() {
        val repository = owner as PlayerRepositoryImpl
        // An empty query or a collapsed range is not looked up.
        if (query.length == 0) return
        if (SelectionUtils.isCollapsed(positionMs)) return
        val result = withContext(
            repository.workContext,
            ContextTask(repository, SelectionLookup(query, positionMs, repository, null), null, 12),
        )

        // A null lookup result leaves the selection unchanged.
        val drmInfo = result as SelectionUtils? ?: return
        val packed = drmInfo.packed
        // Start and end are packed into the high and low 32 bits.
        val mapped = SelectionRanges.pack(
            session.map((packed shr 32).toInt()),
            session.map((packed and 0xffffffffL).toInt()),
        )
        if (!SelectionUtils.sameAs(mapped, lastPosition)) {
            val inc = converter.state().value
            // The text or the mapping may have changed while the lookup ran, so the range is
            // applied only if both still match what was looked up.
            if (inc.text == query && session === converter.mapping) {
                converter.onValueChange.invoke(TextFieldController.withSelection(converter.state().value, mapped))
                converter.lastSelection = SelectionUtils(mapped)
            }
        }
    }
}
