package unnamed

import androidx.compose.ui.text.input.TextFieldValue
import ru.dj.android.data.comments.TrackComment

/**
 * Состояние комментариев трека [query]: загруженные комментарии, курсор следующей страницы,
 * счётчики всех и корневых ([pageCount]) комментариев, можно ли писать корневой ([hasMore])
 * и писал ли уже зритель ([isComplete]).
 */
data class TrackCommentsState(
    val query: String = "",
    val isLoading: Boolean = false,
    val items: List<TrackComment> = emptyList(),
    val nextCursor: String? = null,
    val totalCount: Int = 0,
    val pageCount: Int = 0,
    val hasMore: Boolean = false,
    val isComplete: Boolean = false,
    val page: Int = 0,
    val error: String? = null,
    /** The text being written, the comment it answers or edits, the track moment chosen for a new root comment. */
    val draft: TextFieldValue = TextFieldValue(),
    val replyTo: TrackComment? = null,
    val editing: TrackComment? = null,
    /** The own comment whose deletion waits for the listener's confirmation. */
    val pendingDelete: TrackComment? = null,
    val selectedPosition: Int = 0,
    /** Root comments whose replies are shown. */
    val expandedReplies: Set<Long> = emptySet(),
    val submitting: Boolean = false,
    /** The reason a post, an edit, a deletion or a like failed; the screen shows it until it is cleared. */
    val operationError: String? = null,
)
