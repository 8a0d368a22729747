/*
 * Drives the track comments screen from one MutableStateFlow of TrackCommentsState, which every
 * action rewrites. Pages load through search (the first page) and loadMore (the next page); posts,
 * edits and deletes call the repository and then fetch the first page again, while likes patch the
 * list in place. Load, retry and loadMore share searchJob, so a new load or retry cancels the
 * running fetch; other requests run uncancelled in viewModelScope. Answers are matched to the open
 * track through state.query, and actions that need a track return early while query is empty.
 */
package unnamed

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.dj.android.data.comments.TrackComment
import java.util.ArrayList
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

/**
 * searchRepository serves every comment request (pages, deletes, likes, posts, edits);
 * radioRepository receives only launchSearch.
 */
internal class TrackCommentsViewModel(
    private val searchRepository: ArtistRepository,
    private val radioRepository: PlayerManager
) : ViewModel() {
    /**
     * All writes except load's go through update, an atomic read-modify-write, so coroutines that
     * finish at the same time keep each other's fields.
     */
    private val _state = MutableStateFlow(TrackCommentsState())
    val state: StateFlow<TrackCommentsState> = _state.asStateFlow()

    /**
     * Holds the latest load, retry or loadMore coroutine; load and retry cancel it before they
     * start their own.
     */
    var searchJob: Job? = null

    /**
     * Searches may overlap, so each result is checked against the query current when it arrives.
     */
    suspend fun search(q: String) {
        // A null cursor asks for the first page; loadMore passes the server's cursor instead.
        searchRepository
            .searchAll(q, null)
            .onSuccess { response ->
                // Results for a query that is no longer current are ignored
                if (_state.value.query == q) {
                    // Items are reset to the first page and page to 0, so results from any earlier
                    // query are dropped before paging restarts.
                    _state.update { current ->
                        current.copy(
                            isLoading = false,
                            items = ArrayList(response.items.orEmpty()),
                            nextCursor = response.nextCursor,
                            totalCount = response.totalCount,
                            pageCount = response.rootCount,
                            hasMore = response.isCanCommentRoot,
                            isComplete = response.isViewerHasCommented,
                            page = 0,
                            error = null
                        )
                    }

                    // Runs only for the current query, after the state holds the new totals.
                    launchSearch(q, response.isViewerHasCommented, response.totalCount)
                }
            }.onFailure { throwable ->
                if (_state.value.query == q) {
                    // Earlier items and paging fields are left untouched on failure; a null
                    // message becomes an empty string.
                    _state.update { current ->
                        current.copy(
                            isLoading = false,
                            error = throwable.message ?: ""
                        )
                    }
                }
            }
    }

    fun launchSearch(query: String, isComplete: Boolean, totalCount: Int) {
        // Forwards to radioRepository with the count placed before the commented flag, the reverse
        // of this method's parameter order.
        radioRepository.launchSearch(query, totalCount, isComplete)
    }
    /** Opens the comments of track [trackId]: the first page is fetched afresh. */
    fun load(trackId: String) {
        // Cancelling first stops the previous track's fetch; search would drop a different track's
        // answer anyway.
        searchJob?.cancel()
        // A fresh state clears the previous track's items, cursor, drafts, expanded replies,
        // position and errors, and raises isLoading.
        _state.value = TrackCommentsState(query = trackId, isLoading = true)
        searchJob = viewModelScope.launch { search(trackId) }
    }

    /** Fetches the first page of the open track again (after a failed load). */
    fun retry() {
        val query = _state.value.query
        // An empty query means no track has been opened, so there is nothing to fetch.
        if (query.isEmpty()) return
        // The error is cleared before the request, so the screen leaves its error state while
        // loading; items already shown stay.
        _state.update { it.copy(isLoading = true, error = null) }
        searchJob?.cancel()
        searchJob = viewModelScope.launch { search(query) }
    }

    /** Appends the next page, when the server named one and no load is running. */
    fun loadMore() {
        val current = _state.value
        // A null cursor means the server named no further page, so the call does nothing.
        val cursor = current.nextCursor ?: return
        // Also returns during a first-page load or a retry, so the same cursor is never fetched
        // twice and pages are not appended out of order.
        if (current.isLoading) return
        _state.update { it.copy(isLoading = true) }
        // Assigned to searchJob, so a later load or retry cancels this page fetch.
        searchJob = viewModelScope.launch {
            // Query and cursor come from the snapshot taken at the call, and the success branch
            // checks the query again, so a closed track's page never lands in a new one. Example:
            // page 0 with 20 items plus 20 more gives 40 items and page 1.
            searchRepository.searchAll(current.query, cursor)
                .onSuccess { response ->
                    _state.update { state ->
                        if (state.query != current.query) state else state.copy(
                            isLoading = false,
                            items = state.items + response.items.orEmpty(),
                            nextCursor = response.nextCursor,
                            page = state.page + 1,
                            error = null
                        )
                    }
                }.onFailure { throwable ->
                    _state.update { it.copy(isLoading = false, error = throwable.message ?: "") }
                }
        }
    }

    /** Shows or hides the replies of the root comment [commentId]. */
    fun toggleReplies(commentId: Long) {
        _state.update { state ->
            val expanded = state.expandedReplies
            // Toggles set membership: with {3}, toggling 3 gives {} and toggling 5 gives {3, 5};
            // the id need not be in the list.
            state.copy(expandedReplies = if (commentId in expanded) expanded - commentId else expanded + commentId)
        }
    }

    /** The next post answers [comment]. */
    fun startReply(comment: TrackComment) {
        // An edit in progress is dropped together with its text; a draft written for a new comment
        // is kept and becomes the reply.
        _state.update { withoutEdit(it).copy(replyTo = comment) }
    }

    /** The field takes the listener's own [comment] to edit; the next post saves its new text. */
    fun startEdit(comment: TrackComment) {
        // Edit and reply exclude each other, so replyTo is cleared; the field gets the comment's
        // text with the cursor after its last character.
        _state.update { it.copy(editing = comment, replyTo = null, draft = TextFieldValue(comment.text, TextRange(comment.text.length))) }
    }

    fun cancelEditorContext() {
        // Clears both contexts; a plain draft survives, but an edited text does not.
        _state.update { withoutEdit(it).copy(replyTo = null) }
    }

    /** Leaving an edit drops the edited text from the field. */
    private fun withoutEdit(state: TrackCommentsState) =
        if (state.editing == null) state else state.copy(editing = null, draft = TextFieldValue())

    /** Asks to confirm deleting the listener's own [comment]. */
    fun requestDelete(comment: TrackComment) {
        // Only remembers the comment; nothing is sent until confirmDelete.
        _state.update { it.copy(pendingDelete = comment) }
    }

    fun cancelDelete() {
        _state.update { it.copy(pendingDelete = null) }
    }

    /** Deletes the comment waiting for confirmation, then fetches the first page again (the counts change). */
    fun confirmDelete() {
        val current = _state.value
        // Without a pending comment there is nothing to delete, for example after cancelDelete.
        val comment = current.pendingDelete ?: return
        // pendingDelete is cleared before the request, so the confirmation closes at once and a
        // second confirm finds nothing; any earlier operation error is cleared too.
        _state.update { it.copy(pendingDelete = null, operationError = null) }
        viewModelScope.launch {
            // On success, search fetches the first page again and replaces items and counts; on
            // failure, the list stays as it was and the reason is kept.
            searchRepository.deleteComment(current.query, comment.id)
                .onSuccess { search(current.query) }
                .onFailure { throwable -> _state.update { it.copy(operationError = throwable.message ?: "") } }
        }
    }

    /** Likes [comment], or takes the like back; the count and the viewer's like shown are those the server answers. */
    fun toggleLike(comment: TrackComment) {
        // The query is read before launching; the answer patches the list by comment id only.
        val query = _state.value.query
        viewModelScope.launch {
            searchRepository.toggleLike(query, comment.id)
                .onSuccess { answer ->
                    _state.update { state ->
                        state.copy(items = state.items.map {
                            // Only the matching comment is copied with the server's count and
                            // flag; if a reload has removed it from items, the map changes
                            // nothing.
                            if (it.id != comment.id) it
                            else it.copy(likesCount = answer.likesCount, viewerHasLiked = answer.viewerHasLiked)
                        })
                    }
                }.onFailure { throwable -> _state.update { it.copy(operationError = throwable.message ?: "") } }
        }
    }

    fun updateDraft(draft: TextFieldValue) {
        _state.update { it.copy(draft = draft) }
    }

    /** The track moment (seconds) a new root comment is written to. */
    fun setSelectedPosition(positionSeconds: Int) {
        _state.update { it.copy(selectedPosition = positionSeconds) }
    }

    /**
     * Posts the draft: the new text of the comment being edited, a reply to the comment being answered (under its root
     * comment: replies are one level deep), otherwise a root comment at the chosen moment. On success the draft, the
     * reply and the edit are cleared, a reply's root shows its replies and the first page is fetched again, so the
     * comment shows; on failure the server's reason is kept for the screen.
     */
    fun submit() {
        val current = _state.value
        // Text is trimmed before the check and the post: '  hi ' posts 'hi', and '   ' posts
        // nothing.
        val text = current.draft.text.trim()
        // The submitting flag blocks a second post while one is running; an empty query means no
        // track is open.
        if (text.isEmpty() || current.submitting || current.query.isEmpty()) return
        // Clearing operationError hides the previous failure while the new request runs.
        _state.update { it.copy(submitting = true, operationError = null) }
        viewModelScope.launch {
            val parent = current.replyTo
            // Replies attach to a root comment. Answering reply 12 whose parentId is 7 gives root
            // 7; answering root comment 9 (parentId null) gives root 9; with no reply, root is
            // null.
            val root = parent?.let { it.parentId ?: it.id }
            val editing = current.editing
            // An edit sends only the id and the new text. A new comment sends the root and, for a
            // root comment only, selectedPosition (for example 95 seconds); a reply gets a null
            // position.
            val posted = if (editing != null) searchRepository.updateComment(current.query, editing.id, text)
            else searchRepository.createComment(current.query, text, root, if (parent == null) current.selectedPosition else null)
            posted.onSuccess {
                // State is cleared before the refetch so the field empties at once; the root joins
                // expandedReplies so the new reply shows after the reload.
                _state.update { state ->
                    state.copy(submitting = false, draft = TextFieldValue(), replyTo = null, editing = null,
                        expandedReplies = if (root == null) state.expandedReplies else state.expandedReplies + root)
                }
                // search is awaited inside this coroutine and ignores the answer if another track
                // was opened meanwhile.
                search(current.query)
            }.onFailure { throwable ->
                _state.update { it.copy(submitting = false, operationError = throwable.message ?: "") }
            }
        }
    }

    fun clearOperationError() {
        _state.update { it.copy(operationError = null) }
    }

    /** The length (seconds) of the track the comments were opened for: the end of the moment slider (0: unknown). */
    private val trackDuration = MutableStateFlow(0)

    /** What the comments screen (CommentsUi) shows: the state with the track's length. */
    @JvmField
    val searchStateFlow: StateFlow<CommentsState> = combine(state, trackDuration, CommentsState::from)
        .stateIn(viewModelScope, SharingStarted.Eagerly, CommentsState.from(_state.value, 0))

    /**
     * Opens the comments of [trackId] from the player: a new root comment goes to the playback [position] (seconds) of a
     * track [duration] seconds long. The comments load when another track's are shown.
     */
    fun open(trackId: String, position: Int, duration: Int) {
        // The duration is set first so the combined flow has it even when the comments are already
        // loaded.
        trackDuration.value = duration
        // Reopening the shown track keeps its comments, drafts and expanded replies; another track
        // resets all of them through load.
        if (_state.value.query != trackId) load(trackId)
        // Runs after load, which resets selectedPosition to 0 with the fresh state; in the other
        // order the position would be lost.
        setSelectedPosition(position)
    }
}
