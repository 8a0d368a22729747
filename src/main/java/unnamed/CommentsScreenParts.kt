/*
 * Builds the comments screen's view state from TrackCommentsState and supplies the pieces
 * CommentsUi wires together: restart lambdas, effect blocks, pointer handlers and the lazy list's
 * rows. The float states are shared. SizeRecorder writes measured heights, SheetDragInput moves
 * dragOffset within them, SheetDragHandler animates it home or away on release, and SizeRecorder
 * kind 4 turns it into the sheet's translation. The time slider shares a dragging flag and a drag
 * fraction the same way. PointerInputLambda sets both during a touch, and TimeSliderEffect follows
 * playback only while the flag is off.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.gestures.horizontalDrag
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Reply
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.SheetState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.dj.android.data.comments.TrackComment
import kotlin.coroutines.Continuation
import kotlin.math.roundToInt

// The comments screen's own parts that CommentsUi.java calls and that exist nowhere else: its state, the editor
// contexts, the restart lambdas of its composables, its effects, gestures and the list's rows.

/** The signed-in listener as the comments input shows them (the avatar beside the field). */
interface UserProfile {
    fun avatarUrl(): String?
}

/** Why a new root comment cannot be placed at a moment: the viewer commented already, or the track's length is unknown. */
enum class CommentNotice { ROOT_COMMENT_FORBIDDEN, DURATION_UNAVAILABLE }

/** What the input is doing: a new comment ([NoEditorContext]), an answer to [ReplyContext.comment] or an edit. */
object NoEditorContext

/**
 * An instance of this class or of EditContext counts as an open editor context, since
 * OffsetLambda2 only compares against NoEditorContext.
 */
class ReplyContext(@JvmField val comment: TrackComment)

/**
 * Chosen by CommentsState.from whenever TrackCommentsState.editing is set, even if a reply target
 * is also set.
 */
class EditContext(@JvmField val comment: TrackComment)

/**
 * What the comments screen shows, worked out from the view model's [TrackCommentsState] and the track's length:
 * [position] is the moment (seconds) a new root comment goes to, [duration] the track's length (0: unknown).
 */
class CommentsState(
    @JvmField val comments: List<TrackComment>,
    @JvmField val loading: Boolean,
    @JvmField val errorMessage: String?,
    @JvmField val hasMore: Boolean,
    @JvmField val expandedReplies: Set<Long>,
    @JvmField val draft: TextFieldValue,
    @JvmField val editorContext: Any,
    @JvmField val submitting: Boolean,
    @JvmField val operationError: String?,
    @JvmField val notice: CommentNotice?,
    @JvmField val position: Int,
    @JvmField val duration: Int,
    @JvmField val currentUser: UserProfile?,
    /** The own comment whose deletion waits for confirmation (its row shows the dialog). */
    @JvmField val pendingDelete: TrackComment? = null,
) {
    /**
     * from maps the view model's state field by field, with a few rules. hasMore comes from
     * nextCursor being non-null, and currentUser is always null from this builder. editing takes
     * precedence over replyTo, and with neither set the context is NoEditorContext.
     */
    companion object {
        /** The first page shows a spinner while it loads; a next page loads below the list. */
        @JvmStatic
        fun from(state: TrackCommentsState, duration: Int): CommentsState = CommentsState(
            comments = state.items,
            loading = state.isLoading && state.items.isEmpty(),
            errorMessage = state.error,
            hasMore = state.nextCursor != null,
            expandedReplies = state.expandedReplies,
            draft = state.draft,
            editorContext = state.editing?.let(::EditContext) ?: state.replyTo?.let(::ReplyContext) ?: NoEditorContext,
            submitting = state.submitting,
            operationError = state.operationError,
            notice = when {
                // Checked first, so it wins over an unknown length. A non-empty query that has
                // finished loading with no more pages, while nothing is being replied to or
                // edited, yields ROOT_COMMENT_FORBIDDEN even when duration is 0.
                state.query.isNotEmpty() && !state.isLoading && !state.hasMore && state.replyTo == null && state.editing == null ->
                    CommentNotice.ROOT_COMMENT_FORBIDDEN
                // Reached only when the first case fails. A duration of 0 or below marks the
                // length as unknown, and any positive duration gives no notice.
                duration <= 0 -> CommentNotice.DURATION_UNAVAILABLE
                else -> null
            },
            position = state.selectedPosition,
            duration = duration,
            currentUser = null,
            pendingDelete = state.pendingDelete,
        )
    }
}

// Restart lambdas: each re-invokes its composable with the same arguments (bit 1 forces it to run).

class LikeButtonUpdate(
    private val editing: Boolean, private val enabled: Boolean, private val submitting: Boolean,
    private val onClick: () -> Unit, private val modifier: Modifier, private val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * Passes the captured flags with bit 0 set and never reads the runtime's force argument; each
     * restart lambda below does the same.
     */
    override fun invoke(composer: Composer, force: Int) = CommentsUi.CommentLikeButton(
        editing, enabled, submitting, onClick, modifier, composer, IntUtils.updateChangedFlags(changed or 1))
}

class CommentItemUpdate(
    private val state: CommentsState, private val fullScreen: Boolean, private val keyboardVisible: Boolean,
    private val inputEnabled: Boolean, private val onDraftChange: (Any?) -> Unit, private val onCancel: () -> Unit,
    private val onPositionChange: (Any?) -> Unit, private val onSubmit: () -> Unit, private val onSeekTo: (Any?) -> Unit,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = CommentsUi.CommentItem(
        state, fullScreen, keyboardVisible, inputEnabled, onDraftChange, onCancel, onPositionChange, onSubmit, onSeekTo,
        composer, IntUtils.updateChangedFlags(changed or 1))
}

/** The restart of the argument-less parts: kind 20 the spinner, 21 the header, 22 the empty list. */
class ContentUpdate(private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    /**
     * A kind other than 20, 21 or 22 throws IllegalStateException only when recomposition calls
     * the lambda, not when it is built. Kind 21 draws EmptyState and kind 22 draws EmptyComments.
     */
    override fun invoke(composer: Composer, force: Int) {
        val flags = IntUtils.updateChangedFlags(changed or 1)
        when (kind) {
            20 -> CommentsUi.LoadingIndicator(flags, composer)
            21 -> CommentsUi.EmptyState(flags, composer)
            22 -> CommentsUi.EmptyComments(flags, composer)
            else -> throw IllegalStateException("ContentUpdate kind $kind")
        }
    }
}

class CommentsListUpdate(
    private val state: CommentsState, private val inputEnabled: Boolean, private val onLoadMore: () -> Unit,
    private val onToggleReplies: (Any?) -> Unit, private val onStartReply: (Any?) -> Unit,
    private val onStartEdit: (Any?) -> Unit, private val onRequestDelete: (Any?) -> Unit,
    private val onCancelDelete: () -> Unit, private val onConfirmDelete: () -> Unit,
    private val onToggleLike: (Any?) -> Unit, private val onSeekTo: (Any?) -> Unit,
    private val changed: Int, private val changed1: Int,
) : (Composer, Int) -> Unit {
    /**
     * Only the first flag word gets bit 0 forced; changed1 goes through updateChangedFlags without
     * it.
     */
    override fun invoke(composer: Composer, force: Int) = CommentsUi.CommentsList(
        state, inputEnabled, onLoadMore, onToggleReplies, onStartReply, onStartEdit, onRequestDelete, onCancelDelete,
        onConfirmDelete, onToggleLike, onSeekTo, composer, IntUtils.updateChangedFlags(changed or 1),
        IntUtils.updateChangedFlags(changed1))
}

/** The restart of the error header (kind 1). */
class HeaderUpdate(
    private val message: String, private val onRetry: () -> Unit, private val changed: Int, private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // Any kind but 1 throws IllegalStateException here, so this class serves only the error
        // header.
        check(kind == 1) { "HeaderUpdate kind $kind" }
        CommentsUi.CommentsHeader(message, onRetry, composer, IntUtils.updateChangedFlags(changed or 1))
    }
}

class TimeSliderUpdate(
    private val enabled: Boolean, private val position: Int, private val duration: Int,
    private val onPositionChange: (Any?) -> Unit, private val onSeekFinished: (Any?) -> Unit, private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = CommentsUi.TimeSlider(
        enabled, position, duration, onPositionChange, onSeekFinished, composer, IntUtils.updateChangedFlags(changed or 1))
}

/** The restart of CommentsLayout (kind 0 after the embedded sheet, 1 after the modal one: the same call). */
class CommentsLayoutScope(
    private val state: CommentsState, private val embedded: Boolean, private val fullScreen: Boolean,
    private val inputEnabled: Boolean, private val onDismiss: () -> Unit, private val onRetry: () -> Unit,
    private val onLoadMore: () -> Unit, private val onToggleReplies: (Any?) -> Unit,
    private val onStartReply: (Any?) -> Unit, private val onStartEdit: (Any?) -> Unit,
    private val onRequestDelete: (Any?) -> Unit, private val onCancelDelete: () -> Unit,
    private val onConfirmDelete: () -> Unit, private val onToggleLike: (Any?) -> Unit,
    private val onDraftChange: (Any?) -> Unit, private val onCancelEditorContext: () -> Unit,
    private val onSelectPosition: (Any?) -> Unit, private val onSubmit: () -> Unit, private val onSeekTo: (Any?) -> Unit,
    private val onClearOperationError: () -> Unit, private val changed: Int, private val changed1: Int,
    @Suppress("unused") private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = CommentsUi.CommentsLayout(
        state, embedded, fullScreen, inputEnabled, onDismiss, onRetry, onLoadMore, onToggleReplies, onStartReply,
        onStartEdit, onRequestDelete, onCancelDelete, onConfirmDelete, onToggleLike, onDraftChange, onCancelEditorContext,
        onSelectPosition, onSubmit, onSeekTo, onClearOperationError, composer,
        IntUtils.updateChangedFlags(changed or 1), IntUtils.updateChangedFlags(changed1))
}

class CommentsBodyUpdate(
    private val state: CommentsState, private val fullScreen: Boolean, private val keyboardVisible: Boolean,
    private val inputEnabled: Boolean, private val onRetry: () -> Unit, private val onLoadMore: () -> Unit,
    private val onToggleReplies: (Any?) -> Unit, private val onStartReply: (Any?) -> Unit,
    private val onStartEdit: (Any?) -> Unit, private val onRequestDelete: (Any?) -> Unit,
    private val onCancelDelete: () -> Unit, private val onConfirmDelete: () -> Unit,
    private val onToggleLike: (Any?) -> Unit, private val onDraftChange: (Any?) -> Unit,
    private val onCancelEditorContext: () -> Unit, private val onSelectPosition: (Any?) -> Unit,
    private val onSubmit: () -> Unit, private val onSeekTo: (Any?) -> Unit, private val onClearOperationError: () -> Unit,
    private val changed: Int, private val changed1: Int,
) : (Composer, Int) -> Unit {
    /**
     * The arguments follow CommentsBody's parameter order exactly. Many callbacks share the type
     * (Any?) -> Unit, so reordering either side would swap them without a compile error.
     */
    override fun invoke(composer: Composer, force: Int) = CommentsUi.CommentsBody(
        state, fullScreen, keyboardVisible, inputEnabled, onRetry, onLoadMore, onToggleReplies, onStartReply, onStartEdit,
        onRequestDelete, onCancelDelete, onConfirmDelete, onToggleLike, onDraftChange, onCancelEditorContext,
        onSelectPosition, onSubmit, onSeekTo, onClearOperationError, composer,
        IntUtils.updateChangedFlags(changed or 1), IntUtils.updateChangedFlags(changed1))
}

/** The modal sheet's content: the comments body in the sheet's column (the keyboard pushes the sheet itself). */
@OptIn(ExperimentalMaterial3Api::class)
class CommentsSheetContent(
    @Suppress("unused") private val sheetState: SheetState, private val state: CommentsState,
    private val inputEnabled: Boolean, private val onRetry: () -> Unit, private val onLoadMore: () -> Unit,
    private val onToggleReplies: (Any?) -> Unit, private val onStartReply: (Any?) -> Unit,
    private val onStartEdit: (Any?) -> Unit, private val onRequestDelete: (Any?) -> Unit,
    private val onCancelDelete: () -> Unit, private val onConfirmDelete: () -> Unit,
    private val onToggleLike: (Any?) -> Unit, private val onDraftChange: (Any?) -> Unit,
    private val onCancelEditorContext: () -> Unit, private val onSelectPosition: (Any?) -> Unit,
    private val onSubmit: () -> Unit, private val onSeekTo: (Any?) -> Unit, private val onClearOperationError: () -> Unit,
) : (ColumnScope, Composer, Int) -> Unit {
    /**
     * The column scope and the incoming changed value are not passed on. fullScreen and
     * keyboardVisible are always false here, and both flag words are 0.
     */
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = CommentsUi.CommentsBody(
        state, false, false, inputEnabled, onRetry, onLoadMore, onToggleReplies, onStartReply, onStartEdit,
        onRequestDelete, onCancelDelete, onConfirmDelete, onToggleLike, onDraftChange, onCancelEditorContext,
        onSelectPosition, onSubmit, onSeekTo, onClearOperationError, composer, 0, 0)
}

// Effects. Each is the block of a LaunchedEffect (a suspend function of the effect's scope) or a DisposableEffect.

/** A suspend block as the Function2 that LaunchedEffect takes from Java. */
abstract class CommentsEffect : (CoroutineScope, Continuation<Unit>) -> Any? {
    /**
     * Subclasses put the effect's work here. It runs in the LaunchedEffect's coroutine, which is
     * cancelled when the effect leaves the composition or its keys change.
     */
    protected abstract suspend fun run(scope: CoroutineScope)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        // A suspend lambda with a receiver can also be called as a plain two-argument function of
        // receiver and continuation. Its return value, either the block's result or the suspension
        // marker, goes back to the caller unchanged.
        val block: suspend CoroutineScope.() -> Unit = { run(this) }
        return (block as (CoroutineScope, Continuation<Unit>) -> Any?).invoke(scope, continuation)
    }
}

/** While input is disabled (a car in motion), the field loses focus and the keyboard hides. */
class FocusEffect(
    private val inputEnabled: Boolean, private val focusManager: FocusManager,
    private val keyboard: SoftwareKeyboardController?, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : CommentsEffect() {
    /**
     * Only the disabled case acts; enabling input again neither focuses the field nor shows the
     * keyboard.
     */
    override suspend fun run(scope: CoroutineScope) {
        if (!inputEnabled) {
            focusManager.clearFocus()
            // With a null controller, hiding is skipped, though focus was already cleared.
            keyboard?.hide()
        }
    }
}

/** Follows the playback position with the slider while no drag runs (kind 2). */
class TimeSliderEffect(
    private val fraction: Float, private val dragging: State<*>, private val dragFraction: CacheSpaceSource,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?, @Suppress("unused") private val kind: Int,
) : CommentsEffect() {
    override suspend fun run(scope: CoroutineScope) {
        // Any value but true, null included, counts as not dragging. During a drag the finger's
        // fraction stays, so playback does not pull the thumb back.
        if (dragging.value != true) dragFraction.floatValue = fraction
    }
}

/** Opens the comments of track [trackId] at the playback [position] with the track's [duration] (the route's load). */
internal class PlaybackContinuation(
    private val viewModel: TrackCommentsViewModel, private val trackId: String, private val position: Int,
    private val duration: Int, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : CommentsEffect() {
    /**
     * Runs in the effect's coroutine, so leaving the composition cancels that coroutine.
     */
    override suspend fun run(scope: CoroutineScope) = viewModel.open(trackId, position, duration)
}

/**
 * DisposableEffect blocks: kind 8 leaves the comments of the view model's track (a reply being written is dropped when
 * the screen goes); kind 9 is the modal sheet's layer (nothing to set: the sheet draws itself).
 */
class QualifierEffect(private val kind: Int, private val target: Any) : (Any?) -> Any? {
    /**
     * Any kind other than 8 or 9 throws IllegalStateException when the effect runs.
     */
    override fun invoke(arg: Any?): Any? = when (kind) {
        // Returns the onDispose result, so the cleanup runs only when the effect leaves the
        // composition or its keys change.
        8 -> {
            val scope = arg as DisposableEffectScope
            // For kind 8, target must be the TrackCommentsViewModel. The cast sits inside the
            // dispose block, so a wrong type fails only at dispose time.
            scope.onDispose { (target as TrackCommentsViewModel).cancelEditorContext() }
        }
        9 -> Unit
        else -> throw IllegalStateException("QualifierEffect kind $kind")
    }
}

/** In a car (automotive) typing is off; elsewhere it is on (kind 0, a DisposableEffect keyed on both). */
class ThemeSyncLambda(
    @Suppress("unused") private val kind: Int, @Suppress("unused") private val context: android.content.Context,
    private val inputEnabled: State<*>, private val automotive: Boolean,
) : (DisposableEffectScope) -> DisposableEffectResult {
    /**
     * Writes the flag each time the effect starts. The empty onDispose leaves the last value in
     * place after the effect goes.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        (inputEnabled as MutableState<Boolean>).value = !automotive
        return scope.onDispose { }
    }
}

// Small blocks: drawing, semantics, clicks.

/** The input bar's top divider (kind 12). */
class ListenerLambda(@Suppress("unused") private val kind: Int) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        // The stroke width in pixels: a borderWidth of 1 at density 3 gives a 3 px line.
        val stroke = LayoutDimens.borderWidth.dp.value * scope.density
        // The packed colour value is converted to ULong for Color's packed-value constructor. The
        // line runs along the top edge, from x 0 to the full width.
        scope.drawLine(Color(DrawConstants.border.toULong()), androidx.compose.ui.geometry.Offset(0f, 0f),
            androidx.compose.ui.geometry.Offset(scope.size.width, 0f), stroke)
    }
}

/** A no-op click: the embedded sheet takes taps so they do not reach the scrim (kind 10). */
class ClickLambda(@Suppress("unused") private val kind: Int) : () -> Unit {
    /**
     * Returns at once; it exists only to be a non-null click handler.
     */
    override fun invoke() = Unit
}

/** The slider's description for accessibility (kind 16). */
class SearchFunction(private val description: String, @Suppress("unused") private val kind: Int) :
    (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // Sets only the description; the value and range come from DragModifierHandler.
        receiver.contentDescription = description
    }
}

/** The slider's value and range for accessibility. */
class DragModifierHandler(private val fraction: Float, private val range: ClosedFloatingPointRange<Float>) :
    (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // fraction is reported as given, so it must lie inside range for accessibility services to
        // read a sensible value.
        receiver.progressBarRangeInfo = ProgressBarRangeInfo(fraction, range)
    }
}

/** A tapped reaction goes to the end of the draft, the cursor after it. */
class ReactionAppend(private val onDraftChange: (Any?) -> Unit, private val state: CommentsState, private val emoji: String) :
    () -> Unit {
    override fun invoke() {
        // Built from the draft of the state captured at construction, so the action must be
        // rebuilt with each new state or it appends to an old text. With the draft Hi and a
        // two-unit emoji, the text has length 4 and the cursor goes to 4; lengths count UTF-16
        // units.
        val text = state.draft.text + emoji
        onDraftChange(TextFieldValue(text, TextRange(text.length)))
    }
}

/** Hides the modal sheet, then reports the dismissal. */
@OptIn(ExperimentalMaterial3Api::class)
class HideSheetAction(
    private val scope: CoroutineScope, private val sheetState: SheetState, private val onDismiss: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        // The completion handler runs however the launched job ends, so onDismiss is called even
        // if hiding is cancelled or fails.
        scope.launch { sheetState.hide() }.invokeOnCompletion { onDismiss() }
    }
}

/** Back first drops a reply being written, then closes the comments (kind 0 the modal sheet's, 1 the embedded one's). */
class OffsetLambda2(
    private val state: CommentsState, private val onDismiss: () -> Unit, private val onCancelEditorContext: () -> Unit,
    @Suppress("unused") private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        // A reference check against the singleton. With a reply or edit open, the first back
        // clears it and a second back dismisses.
        if (state.editorContext != NoEditorContext) onCancelEditorContext() else onDismiss()
    }
}

/** A float state the embedded sheet and the slider keep (heights, drag offset, drag fraction). */
interface CacheSpaceSource : MutableFloatState

/**
 * Delegation gives snapshot-backed state, so reads during composition, layout or drawing are
 * tracked and writes trigger updates. floatValue() is a plain function that returns the same
 * property.
 */
class CacheUsageSource(initial: Float) : CacheSpaceSource, MutableFloatState by mutableFloatStateOf(initial) {
    fun floatValue(): Float = floatValue
}

/** Size and layer blocks of the embedded sheet: 2 and 3 keep the container's and the sheet's height, 4 moves the sheet. */
class SizeRecorder(private val target: CacheSpaceSource, private val kind: Int) : (Any) -> Unit {
    override fun invoke(arg: Any) {
        when (kind) {
            // The argument must be an IntSize, and its pixel height is stored as a float. Kinds 2
            // and 3 differ only in which state the caller passed.
            2, 3 -> target.floatValue = (arg as IntSize).height.toFloat()
            // The offset is read inside the graphics layer block, so a drag moves the sheet by
            // that many pixels without recomposing it.
            4 -> (arg as GraphicsLayerScope).translationY = target.floatValue
            else -> throw IllegalStateException("SizeRecorder kind $kind")
        }
    }
}

/**
 * The end of a drag on the embedded sheet, with the offset it reached: past [dismissThreshold] the sheet slides away and
 * the comments close; otherwise it springs back (an upward pull past [expandThreshold] is remembered in [pendingTarget]).
 */
class SheetDragHandler(
    private val dismissThreshold: Float, private val expandThreshold: Float, private val scope: CoroutineScope,
    private val dragOffset: CacheSpaceSource, private val sheetHeight: CacheSpaceSource,
    private val onDismiss: State<*>, private val pendingTarget: State<*>,
) : (Float) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(delta: Float) {
        // Dismissal is decided by the offset already reached, not by the release delta. With
        // dismissThreshold 200, an offset of 250 dismisses even if the last motion was upward. The
        // delta is the whole gesture's sum: with expandThreshold 100, a non-dismissing release
        // with delta -150 stores expanded, and any other release clears the value to null.
        val dismiss = dragOffset.floatValue > dismissThreshold
        (pendingTarget as MutableState<Any?>).value = if (!dismiss && delta < -expandThreshold) "expanded" else null
        // Launched on the given scope, so the animation outlives this call. If that scope is
        // cancelled midway, animateTo throws and onDismiss is not called.
        scope.launch {
            // Starts from the current offset, so the motion continues from where the finger left
            // the sheet.
            val animation = Animatable(dragOffset.floatValue)
            // Each frame writes back into dragOffset, which SizeRecorder kind 4 turns into the
            // sheet's translation. The target is the sheet's measured height when dismissing and 0
            // otherwise.
            animation.animateTo(if (dismiss) sheetHeight.floatValue else 0f) { dragOffset.floatValue = value }
            // Read after the animation, so the latest callback held in the state is used, not the
            // one current at release.
            if (dismiss) (onDismiss.value as () -> Unit)()
        }
    }
}

/** Vertical drags on the embedded sheet move it down (never above its place); the release goes to the drag handler. */
class SheetDragInput(
    private val containerHeight: CacheSpaceSource, private val sheetHeight: CacheSpaceSource,
    private val dragOffset: CacheSpaceSource, private val dragHandler: State<*>,
    @Suppress("unused") private val pendingTarget: State<*>,
) : PointerInputEventHandler {
    @Suppress("UNCHECKED_CAST")
    override suspend fun PointerInputScope.invoke() {
        // Reset at each drag start, so a new gesture's sum never carries over from the previous
        // one.
        var total = 0f
        // Cancel hands over the sum just as an end does, so an interrupted drag still settles home
        // or away.
        detectVerticalDragGestures(
            onDragStart = { total = 0f },
            onDragEnd = { (dragHandler.value as (Float) -> Unit)(total) },
            onDragCancel = { (dragHandler.value as (Float) -> Unit)(total) },
        ) { change, amount ->
            change.consume()
            // Summed before clamping, so it can differ from the offset's change. An upward drag of
            // 50 px at offset 0 leaves the offset at 0 but hands -50 to the handler, which is how
            // an upward pull is detected.
            total += amount
            // Until the sheet's own height is measured, the container's height bounds the offset;
            // while both are still 0, coerceIn keeps the offset at 0.
            val limit = if (sheetHeight.floatValue > 0f) sheetHeight.floatValue else containerHeight.floatValue
            // Clamped to 0..limit, so the sheet cannot rise above its resting place or move down
            // past its own height.
            dragOffset.floatValue = (dragOffset.floatValue + amount).coerceIn(0f, limit)
        }
    }
}

/**
 * The time slider's touch: a press or a horizontal drag moves the chosen moment with the finger; on release the moment
 * (whole seconds in 1..duration) goes to the comment ([onPositionChange]) and playback seeks there ([onSeekFinished]).
 */
class PointerInputLambda(
    private val enabled: Boolean, private val duration: Int, @Suppress("unused") private val fraction: State<*>,
    private val dragging: State<*>, private val dragFraction: CacheSpaceSource,
    private val onPositionChange: State<*>, private val onSeekFinished: State<*>,
) : PointerInputEventHandler {
    @Suppress("UNCHECKED_CAST")
    override suspend fun PointerInputScope.invoke() {
        // With input disabled, the handler returns at once and the slider takes no touches.
        if (!enabled) return
        // dragging must hold a MutableState<Boolean>, since TimeSliderEffect reads the same state
        // to decide whether to follow playback.
        val draggingState = dragging as MutableState<Boolean>
        awaitEachGesture {
            val down = awaitFirstDown()
            // Kept at 1 px or more, so a touch before layout causes no division by zero.
            val width = size.width.toFloat().coerceAtLeast(1f)
            // Set before the first fraction write, so TimeSliderEffect stops following playback
            // for the whole touch.
            draggingState.value = true
            // A press alone moves the thumb: at x 150 on a 300 px slider the fraction is 0.5, and
            // positions outside the bounds clamp to 0 or 1.
            dragFraction.floatValue = (down.position.x / width).coerceIn(0f, 1f)
            // Tracks the same pointer until it lifts or the gesture is cancelled. Only actual
            // moves are consumed, so a still press leaves its events to others.
            horizontalDrag(down.id) { change ->
                dragFraction.floatValue = (change.position.x / width).coerceIn(0f, 1f)
                if (change.positionChange() != androidx.compose.ui.geometry.Offset.Zero) change.consume()
            }
            // Converts the fraction to whole seconds clamped to 1..max(duration, 1). Fraction 0.5
            // of 181 s is 90.5, which rounds to 91; fraction 0 gives 0, which becomes 1; with
            // duration 0 the result is always 1.
            val seconds = (dragFraction.floatValue * duration).roundToInt().coerceIn(1, duration.coerceAtLeast(1))
            // Cleared before the callbacks run, so following playback resumes as the seek happens.
            // Both callbacks get the same seconds value and are read from their states at release.
            draggingState.value = false
            (onPositionChange.value as (Any?) -> Unit)(seconds)
            (onSeekFinished.value as (Any?) -> Unit)(seconds)
        }
    }
}

// The field's frame and the list.

/**
 * The comments list: root comments in order, each followed by the switch to its replies and, when shown, the replies;
 * while the server has a next page, its last row asks for it. Each row offers its actions (CommentsParts.CommentRow).
 */
class CommentsListLambda(
    @JvmField val state: CommentsState, @JvmField val inputEnabled: Boolean,
    @JvmField val onStartReply: (Any?) -> Unit, @JvmField val onStartEdit: (Any?) -> Unit,
    @JvmField val onRequestDelete: (Any?) -> Unit, @JvmField val onCancelDelete: () -> Unit,
    @JvmField val onConfirmDelete: () -> Unit, @JvmField val onToggleLike: (Any?) -> Unit,
    @JvmField val onSeekTo: (Any?) -> Unit, private val onToggleReplies: (Any?) -> Unit, private val onLoadMore: () -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // Replies grouped by parent id keep the list's order. A reply whose parent is not among
        // the loaded root comments gets no row.
        val replies = state.comments.filter { it.parentId != null }.groupBy { it.parentId }
        state.comments.filter { it.parentId == null }.forEach { root ->
            scope.item(key = root.id) { CommentsParts.CommentRow(root, false, this@CommentsListLambda) }
            val own = replies[root.id].orEmpty()
            if (own.isNotEmpty()) {
                // expandedReplies holds root ids; only roots listed there show their replies.
                val shown = root.id in state.expandedReplies
                // The switch shows the reply count and hands the root's id to onToggleReplies.
                scope.item(key = "replies-${root.id}") { CommentsParts.RepliesSwitch(own.size, shown) { onToggleReplies(root.id) } }
                if (shown) own.forEach { reply -> scope.item(key = reply.id) { CommentsParts.CommentRow(reply, true, this@CommentsListLambda) } }
            }
        }
        // The key carries the number of loaded comments: 20 comments give more-20, and 40 after
        // the next page give more-40. That makes a new item whose LaunchedEffect in NextPage fires
        // again; with a fixed key the row would stay the same item and never ask twice.
        if (state.hasMore) scope.item(key = "more-${state.comments.size}") { CommentsParts.NextPage(onLoadMore) }
    }
}

/** The comments list's rows and the field's frame. */
object CommentsParts {
    /** The field's decoration: the hint while the draft is empty, then the text being written. */
    @JvmStatic
    @Composable
    @Suppress("UNCHECKED_CAST")
    fun FieldFrame(empty: Boolean, inputEnabled: Boolean, innerTextField: Any) {
        // The hint and the inner field share one Box, so the hint lies under the text rather than
        // beside it.
        Box(Modifier.padding(horizontal = 14.dp, vertical = 10.dp)) {
            if (empty) {
                // The hint dims to alpha 0.45 while input is disabled.
                Text(
                    stringResource(ru.dj.android.R.string.comments_hint),
                    color = Color(DrawConstants.textSecondary.toULong()).copy(alpha = if (inputEnabled) 1f else 0.45f),
                    fontSize = 15.sp,
                )
            }
            // The inner field may arrive as a ComposableLambda or as a plain two-argument
            // function. Either way it is called with the current composer and flags 0, and it is
            // drawn whether or not the hint shows.
            if (innerTextField is ComposableLambda) innerTextField.invoke(currentComposer, 0)
            else (innerTextField as (Composer, Int) -> Unit).invoke(currentComposer, 0)
        }
    }

    /**
     * A comment: its author, its text and, when it was written to a moment, that moment (a tap seeks there); below, the
     * reply and like buttons with the like count. A long press on one's own comment offers editing and deleting; the
     * deletion waits for the dialog's confirmation.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    fun CommentRow(comment: TrackComment, reply: Boolean, list: CommentsListLambda) {
        // A per-row menu flag. Rows are keyed by comment id, so the flag stays with its comment
        // while the list shifts.
        val menu = remember { mutableStateOf(false) }
        val secondary = Color(DrawConstants.textSecondary.toULong())
        // A long press opens the menu only on comments the viewer may edit, and only while input
        // is on. combinedClickable requires an onClick, so an empty one makes a plain tap do
        // nothing.
        val ownActions = if (comment.canEdit && list.inputEnabled) {
            Modifier.combinedClickable(onClick = {}, onLongClick = { menu.value = true })
        } else {
            Modifier
        }
        // Replies are indented 32 dp, matching the replies switch's start padding.
        Column(Modifier.fillMaxWidth().then(ownActions).padding(start = if (reply) 32.dp else 0.dp, top = 6.dp, bottom = 6.dp)) {
            Row {
                // Without an author, the anonymous label is shown.
                Text(comment.author?.name ?: stringResource(ru.dj.android.R.string.comments_anonymous), color = secondary, fontSize = 13.sp)
                val moment = comment.positionSeconds
                // Only comments tied to a moment show a time, and a tap on it hands those seconds
                // to onSeekTo.
                if (moment != null) {
                    Text(
                        formatMoment(moment),
                        modifier = Modifier.padding(start = 8.dp).clickable { list.onSeekTo(moment) },
                        color = Color(DrawConstants.accent.toULong()), fontSize = 13.sp,
                    )
                }
            }
            Text(comment.text, color = Color(DrawConstants.textPrimary.toULong()), fontSize = 15.sp)
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Replying is off while input is disabled; the like button below has no such gate.
                IconButton({ list.onStartReply(comment) }, Modifier.size(32.dp), enabled = list.inputEnabled) {
                    Icon(Icons.AutoMirrored.Filled.Reply, stringResource(ru.dj.android.R.string.comments_reply), tint = secondary)
                }
                IconButton({ list.onToggleLike(comment) }, Modifier.size(32.dp)) {
                    Icon(
                        if (comment.viewerHasLiked) Icons.Filled.Favorite else Icons.Filled.FavoriteBorder,
                        stringResource(ru.dj.android.R.string.comments_like),
                        tint = if (comment.viewerHasLiked) Color(DrawConstants.accent.toULong()) else secondary,
                    )
                }
                // A count of 0 is not shown.
                if (comment.likesCount > 0) Text(comment.likesCount.toString(), color = secondary, fontSize = 13.sp)
            }
            // Always composed but visible only while the flag is set; dismissing it clears the
            // flag.
            DropdownMenu(menu.value, { menu.value = false }) {
                // Each menu item closes the menu first, then hands the comment on.
                DropdownMenuItem(
                    { Text(stringResource(ru.dj.android.R.string.comments_edit)) },
                    { menu.value = false; list.onStartEdit(comment) },
                    leadingIcon = { Icon(Icons.Filled.Edit, null) },
                )
                // Deleting only makes a request. The confirmation dialog below appears once
                // CommentsState.pendingDelete names this comment.
                DropdownMenuItem(
                    { Text(stringResource(ru.dj.android.R.string.comments_delete)) },
                    { menu.value = false; list.onRequestDelete(comment) },
                    leadingIcon = { Icon(Icons.Filled.Delete, null) },
                )
            }
        }
        // Matched by id, so only one row's dialog can show at a time.
        if (list.state.pendingDelete?.id == comment.id) {
            AppDialog(
                onDismissRequest = list.onCancelDelete,
                title = stringResource(ru.dj.android.R.string.comments_delete_title),
                confirmText = stringResource(ru.dj.android.R.string.comments_delete),
                onConfirm = list.onConfirmDelete,
                dismissText = stringResource(ru.dj.android.R.string.comments_delete_cancel),
                style = DialogButtonStyle.DANGER,
            )
        }
    }

    @Composable
    fun RepliesSwitch(count: Int, shown: Boolean, onClick: () -> Unit) {
        // The count fills the show-replies string's format argument; the hide string takes no
        // argument.
        Text(
            if (shown) stringResource(ru.dj.android.R.string.comments_hide_replies)
            else stringResource(ru.dj.android.R.string.comments_show_replies, count),
            modifier = Modifier.padding(start = 32.dp, bottom = 6.dp).clickable(onClick = onClick),
            color = Color(DrawConstants.accent.toULong()), fontSize = 13.sp,
        )
    }

    @Composable
    fun NextPage(onLoadMore: () -> Unit) {
        // Keyed on Unit, so it asks once per composition of this row. CommentsListLambda changes
        // the row's key after each page, so the request repeats.
        LaunchedEffect(Unit) { onLoadMore() }
        Box(Modifier.fillMaxWidth().padding(12.dp), contentAlignment = androidx.compose.ui.Alignment.Center) {
            // A spinner in the accent colour while the next page is awaited.
            CircularProgressIndicator(color = Color(DrawConstants.accent.toULong()))
        }
    }

    /** m:ss, or h:mm:ss from an hour on (the slider's label does the same). */
    fun formatMoment(seconds: Int): String {
        // 75 gives 0 hours, 1 minute and 15 seconds, shown as 1:15, while 3725 gives 1 hour, 2
        // minutes and 5 seconds, shown as 1:02:05. Minutes are padded to two digits only when
        // hours show.
        val hours = seconds / 3600
        val minutes = seconds % 3600 / 60
        val secs = seconds % 60
        return if (hours > 0) String.format("%d:%02d:%02d", hours, minutes, secs) else String.format("%d:%02d", minutes, secs)
    }
}
