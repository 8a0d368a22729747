/*
 * Packs seven coroutine bodies into one suspend lambda of two arguments, chosen by type: press
 * interactions (0, 1, 6), an offset animation (2), text classification (3), a fling (4) and a
 * delayed music search that writes into a view model's state (5). invoke calls create, which
 * builds a fresh instance with the same receiver, target and packedValue plus the new completion,
 * then runs invokeSuspend with Unit. invokeSuspend is a resumable state machine. label records
 * where to resume, and captured (sometimes receiver too) keeps the values needed after a
 * suspension, so each resume re-enters the branch at the saved step.
 */
package unnamed

import android.view.textclassifier.TextClassifier
import java.util.concurrent.CancellationException
import ru.dj.android.data.model.SearchMusicResult

/**
 * Shared suspend lambda: [type] picks which coroutine body runs.
 */
class TaskCoroutine : BaseSuspendLambda, Lambda2 {
    /**
     * Resume point of the state machine: 0 on first entry, then the number of the last suspending
     * call made. A value a branch does not know raises the 'resume before invoke' error and
     * returns null.
     */
    @JvmField
    var label: Int = 0

    /**
     * Holds a value needed after a suspension: the pending PressEvent, ReleaseEvent, AnimSpec,
     * SearchState or MutableValueHolder. For types 3 and 4, create stores the lambda's first
     * argument here (the TextClassifier or the scroll scope).
     */
    @JvmField
    var captured: Any? = null

    /**
     * Selects the body in create, invoke and invokeSuspend. Values other than 0 to 5 run the last
     * branch, and create rebuilds them with type 6.
     */
    @JvmField
    val type: Int

    /**
     * Single Long input whose use depends on type: passed to PressEvent in 0, 1 and 6, wrapped as
     * a PackedOffset in 2, forwarded to classify in 3, turned into a velocity by velocityOf in 4,
     * and used as the delay before searching in 5.
     */
    @JvmField
    val packedValue: Long

    /**
     * Second object the body works on: an InteractionSink for the press types, the AnimSpec for 2,
     * the text for 3, the ScrollBehavior for 4 and the TrackCommentsViewModel for 5.
     */
    @JvmField
    val target: Any?

    @JvmField
    var receiver: Any? = null

    /**
     * Used by create for types 0, 1, 4 and 6. The 2 passed to the base class matches the two
     * arguments invoke takes.
     */
    constructor(receiver: Any?, packedValue: Long, target: Any?, completion: CoroutineContinuation?, type: Int) : super(2, completion) {
        this.type = type
        this.receiver = receiver
        this.packedValue = packedValue
        this.target = target
    }

    /**
     * Search-only constructor: it fixes type 5 and leaves receiver null until the body parks the
     * trimmed query there before its last suspension.
     */
    constructor(packedValue: Long, viewModel: TrackCommentsViewModel, completion: CoroutineContinuation?) : super(2, completion) {
        this.type = 5
        this.packedValue = packedValue
        this.target = viewModel
    }

    /**
     * Sets the same fields as the first constructor, with target before packedValue; create uses
     * it for types 2 and 3.
     */
    constructor(receiver: Any?, target: Any?, packedValue: Long, completion: CoroutineContinuation?, type: Int) : super(2, completion) {
        this.type = type
        this.receiver = receiver
        this.target = target
        this.packedValue = packedValue
    }

    /**
     * Copies the fixed fields into a new instance bound to completion, so each call gets its own
     * label and captured. value is kept only for types 3 and 4, whose bodies read it from
     * captured; other types drop it. A receiver or target that does not match the type fails its
     * cast.
     */
    override fun create(value: Any?, completion: CoroutineContinuation?): CoroutineContinuation {
        val type = this.type
        val target = this.target
        when (type) {
            0 -> {
                val node = this.receiver as PressableNode
                val source = target as InteractionSink
                return TaskCoroutine(node, packedValue, source, completion, 0)
            }
            1 -> {
                val node = this.receiver as PressGestureNode
                val source = target as InteractionSink
                return TaskCoroutine(node, packedValue, source, completion, 1)
            }
            2 -> return TaskCoroutine(this.receiver as OffsetAnimationState, target as AnimSpec, packedValue, completion, 2)
            3 -> {
                val coroutine = TaskCoroutine(this.receiver as TextClassificationRunner, target as String, packedValue, completion, 3)
                coroutine.captured = value
                return coroutine
            }
            4 -> {
                val controller = this.receiver as FlingController
                val behavior = target as ScrollBehavior
                val coroutine = TaskCoroutine(controller, packedValue, behavior, completion, 4)
                coroutine.captured = value
                return coroutine
            }
            5 -> return TaskCoroutine(packedValue, target as TrackCommentsViewModel, completion)
            else -> {
                val holder = this.receiver as MutableValueHolder
                val source = target as InteractionSink
                return TaskCoroutine(holder, packedValue, source, completion, 6)
            }
        }
    }

    /**
     * Entry point when the lambda is called with a first argument and a continuation. The casts
     * check only that the first argument has the type's expected class, then a fresh instance from
     * create starts at label 0.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val type = this.type
        val unit = UnitValue.INSTANCE
        when (type) {
            0 -> return (create(p1 as CoroutineScopeHandle, p2 as CoroutineContinuation) as TaskCoroutine).invokeSuspend(unit)
            1 -> return (create(p1 as CoroutineScopeHandle, p2 as CoroutineContinuation) as TaskCoroutine).invokeSuspend(unit)
            2 -> return (create(p1 as CoroutineScopeHandle, p2 as CoroutineContinuation) as TaskCoroutine).invokeSuspend(unit)
            // Types 3 and 4 take a TextClassifier or a scroll scope instead of a coroutine scope,
            // and create keeps that argument in captured.
            3 -> return (create(p1 as TextClassifier, p2 as CoroutineContinuation) as TaskCoroutine).invokeSuspend(unit)
            4 -> return (create(p1 as ScrollScopeHandle, p2 as CoroutineContinuation) as TaskCoroutine).invokeSuspend(unit)
            5 -> return (create(p1 as CoroutineScopeHandle, p2 as CoroutineContinuation) as TaskCoroutine).invokeSuspend(unit)
            else -> return (create(p1 as CoroutineScopeHandle, p2 as CoroutineContinuation) as TaskCoroutine).invokeSuspend(unit)
        }
    }

    /**
     * Runs or resumes the branch for type. It returns COROUTINE_SUSPENDED when a call suspends
     * (label and captured are saved first), Unit when the body ends, or null after the
     * illegal-state report. result is the value or failure the last suspension resumed with, and
     * throwOnFailure rethrows a failure before any further step.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val type = this.type
        val packedValue = this.packedValue
        var unit: Any? = UnitValue.INSTANCE
        val suspended = CoroutineSignal.COROUTINE_SUSPENDED
        val target = this.target
        when (type) {
            // Press on a PressableNode: optionally waits the tap delay, emits a PressEvent to the
            // sink and only then records it as the node's pressInteraction. Label 1 resumes after
            // the delay and label 2 after the emit, with the press kept in captured.
            0 -> {
                val node = this.receiver as PressableNode
                val state = this.label
                if (state != 0) {
                    if (state != 1) {
                        if (state == 2) {
                            val press = this.captured as PressEvent
                            ResultChecks.throwOnFailure(result)
                            node.pressInteraction = press
                            return unit
                        }
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // When shouldDelayPress is true the press is held back by TAP_DELAY; if delay
                    // returns without suspending, execution goes straight on to the emit.
                    if (node.shouldDelayPress()) {
                        val delay = PressDelays.TAP_DELAY
                        this.label = 1
                        if (CoroutineDelay.delay(delay, this) === suspended) {
                            return suspended
                        }
                    }
                }
                val press = PressEvent(packedValue)
                val source = target as InteractionSink
                // Saved before the emit so that a resume at label 2 can still assign the same
                // event to the node.
                this.captured = press
                this.label = 2
                if ((source as InteractionSinkImpl).emit(press, this) === suspended) {
                    return suspended
                }
                node.pressInteraction = press
                return unit
            }
            // Full tap: waits for the node's pendingJob if there is one (label 1), emits a
            // PressEvent (label 2), then a ReleaseEvent for that same press (label 3), so the sink
            // sees the release after its press.
            1 -> {
                val source = target as InteractionSink
                val state = this.label
                lateinit var release: ReleaseEvent
                run pressBlock@{
                    if (state != 0) {
                        if (state != 1) {
                            if (state != 2) {
                                if (state == 3) {
                                    ResultChecks.throwOnFailure(result)
                                    return unit
                                }
                                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                                return null
                            }
                            release = this.captured as ReleaseEvent
                            ResultChecks.throwOnFailure(result)
                            return@pressBlock
                        }
                        ResultChecks.throwOnFailure(result)
                    } else {
                        ResultChecks.throwOnFailure(result)
                        val pendingJob = (this.receiver as PressGestureNode).pendingJob
                        if (pendingJob != null) {
                            this.label = 1
                            if (JobUtils.awaitJob(pendingJob, this) === suspended) {
                                return suspended
                            }
                        }
                    }
                    val press = PressEvent(packedValue)
                    // The release is built before the press is emitted and stored in captured, so
                    // a resume at label 2 can emit it without rebuilding the press.
                    release = ReleaseEvent(press)
                    this.captured = release
                    this.label = 2
                    if ((source as InteractionSinkImpl).emit(press, this) === suspended) {
                        return suspended
                    }
                }
                // captured is cleared before the last suspension because nothing is read from it
                // afterwards.
                this.captured = null
                this.label = 3
                if ((source as InteractionSinkImpl).emit(release, this) !== suspended) {
                    return unit
                }
                return suspended
            }
            // Moves the node's offset by packedValue. If an animation is already running, a
            // SpringAnimSpec target is kept, any other spec becomes the default, and the snap and
            // onStart are skipped. Otherwise it snaps to packedValue (label 1) and calls onStart.
            // It then animates to the current value plus packedValue (label 2) and finally clears
            // activeState and isActive. A CancellationException at any step before that returns
            // Unit at once.
            2 -> {
                val animState = this.receiver as OffsetAnimationState
                val animatable = animState.animatable
                val state = this.label
                run finishBlock@{
                    run suspendBlock@{
                        lateinit var spec: AnimSpec
                        run startBlock@{
                            if (state != 0) {
                                if (state != 1) {
                                    if (state == 2) {
                                        try {
                                            ResultChecks.throwOnFailure(result)
                                            return@finishBlock
                                        } catch (e: CancellationException) {
                                            return unit
                                        }
                                    }
                                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                                    return null
                                }
                                // Resuming after snapTo: the spec chosen before suspending comes
                                // back from captured, then onStart runs.
                                spec = this.captured as AnimSpec
                                try {
                                    ResultChecks.throwOnFailure(result)
                                } catch (e: CancellationException) {
                                    return unit
                                }
                            } else {
                                ResultChecks.throwOnFailure(result)
                                val running = try {
                                    animatable.isRunning.getValue() as Boolean
                                } catch (e: CancellationException) {
                                    return unit
                                }
                                spec = target as AnimSpec
                                try {
                                    if (running) {
                                        spec = if (spec is SpringAnimSpec) {
                                            spec as SpringAnimSpec
                                        } else {
                                            DefaultAnimSpecs.spec
                                        }
                                    }
                                    if (animatable.isRunning.getValue() as Boolean) {
                                        return@startBlock
                                    }
                                    val start = PackedOffset(packedValue)
                                    this.captured = spec
                                    this.label = 1
                                    // If snapTo does not suspend, execution leaves the try and
                                    // reaches onStart below; if it suspends, it exits to the outer
                                    // return of COROUTINE_SUSPENDED.
                                    if (animatable.snapTo(this, start) === suspended) {
                                        return@suspendBlock
                                    }
                                } catch (e: CancellationException) {
                                    return unit
                                }
                            }
                            try {
                                animState.onStart.invoke()
                            } catch (e: CancellationException) {
                                return unit
                            }
                        }
                        try {
                            // Example: a current offset c and a packedValue p give an end of c
                            // plus p via PackedOffset.plus, and the same shifted value goes to the
                            // OffsetUpdateCallback.
                            val shifted = PackedOffset.plus((animatable.currentValue() as PackedOffset).packed, packedValue)
                            val end = PackedOffset(shifted)
                            val callback = OffsetUpdateCallback(animState, shifted, 1)
                            this.captured = null
                            this.label = 2
                            // If animateTo finishes without suspending, control goes straight to
                            // the cleanup; otherwise the cleanup runs on the resume at label 2.
                            if (AnimatableValue.animateTo(animatable, end, spec, callback, this, 4) !== suspended) {
                                return@finishBlock
                            }
                        } catch (e: CancellationException) {
                            return unit
                        }
                    }
                    return suspended
                }
                // Reached only after the animation has ended normally. A CancellationException
                // here is ignored, so Unit is still returned.
                try {
                    animState.activeState.setValue(false)
                    animState.isActive = false
                } catch (e: CancellationException) {
                }
                return unit
            }
            // Runs the runner's classify on the text with packedValue and the TextClassifier from
            // captured. The body suspends at most once, so at label 1 it only checks the result.
            3 -> {
                val state = this.label
                if (state != 0) {
                    if (state == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val classifier = this.captured as TextClassifier
                    val runner = this.receiver as TextClassificationRunner
                    val text = target as String
                    this.label = 1
                    if (runner.classify(text, this.packedValue, classifier, this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            // Fling: turns packedValue into a velocity, then animates a float from 0 with that
            // starting velocity. Each step goes to a ScrollStepCallback built from the behavior,
            // the controller and the scroll scope kept in captured. Label 1 is the only resume
            // point.
            4 -> {
                val controller = this.receiver as FlingController
                val state = this.label
                if (state != 0) {
                    if (state == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = this.captured as ScrollScopeHandle
                    val velocity = controller.velocityOf(packedValue)
                    val behavior = target as ScrollBehavior
                    val callback = ScrollStepCallback(behavior, controller, scope, 14)
                    this.label = 1
                    if (FloatAnimations.animate(0.0f, velocity, null, callback, this, 12) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            // Music search for the comments view model. After an optional delay of packedValue
            // (label 1), it reads the current SearchState, trims the query and publishes an
            // updated copy. When both activeFilters and selectedStyles are non-empty it hands over
            // to searchFiltered (label 2) and ends. Otherwise it queries the repository (label 3)
            // and writes the tracks, total and facets, or an error state, back into the state
            // holder.
            5 -> {
                val viewModel = target as TrackCommentsViewModel
                val stateHolder = viewModel.state
                val state = this.label
                val empty = EmptyItems.INSTANCE
                lateinit var query: String
                lateinit var searchState: SearchState
                var outcome: Any? = null
                run searchBlock@{
                    if (state != 0) {
                        if (state != 1) {
                            if (state != 2) {
                                if (state == 3) {
                                    // Resume after searchMusic: the query and the state from
                                    // before the search were parked in receiver and captured, and
                                    // the call's value is unwrapped from its ResultBox.
                                    query = this.receiver as String
                                    searchState = this.captured as SearchState
                                    ResultChecks.throwOnFailure(result)
                                    outcome = (result as ResultBox).value
                                    return@searchBlock
                                }
                                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                                return null
                            }
                            ResultChecks.throwOnFailure(result)
                            return unit
                        }
                        ResultChecks.throwOnFailure(result)
                    } else {
                        ResultChecks.throwOnFailure(result)
                        // A zero or negative packedValue skips the delay and searches at once.
                        if (packedValue > 0L) {
                            this.label = 1
                            if (CoroutineDelay.delay(packedValue, this) === suspended) {
                                return suspended
                            }
                        }
                    }
                    // Read after the delay, so the query is the one current when the wait ends,
                    // not when the search was started.
                    searchState = stateHolder.getValue() as SearchState
                    query = StringHelpers.trim(searchState.query).toString()
                    // Published before any of the branches below, so each path starts from this
                    // copy.
                    val loading = SearchState.copyWith(searchState, null, null, 0, null, null, null, null, null, null, null, null, null, null,
                            true, false, false, false, false, false, null, 139263)
                    stateHolder.updateState(null, loading)
                    // When both lists are non-empty, searchFiltered does the rest of the update.
                    // receiver and captured are cleared first because nothing resumes with them.
                    if (!(searchState.activeFilters as Collection<*>).isEmpty() && !(searchState.selectedStyles as Collection<*>).isEmpty()) {
                        this.captured = null
                        this.receiver = null
                        this.label = 2
                        if (viewModel.searchFiltered(searchState, query, this) !== suspended) {
                            return unit
                        }
                        return suspended
                    }
                    val styleIds = TrackCommentsViewModel.collectStyleIds(searchState)
                    // A null style-id list ends the search without a request: pendingTracks and
                    // the tracks become empty, the total becomes 0, and one flag is set to true.
                    if (styleIds == null) {
                        viewModel.pendingTracks = empty
                        val failed = SearchState.copyWith(stateHolder.getValue() as SearchState, null, empty, 0, null, null, null, null, null, null, null,
                                null, null, null, false, false, false, false, false, true, null, 253945)
                        stateHolder.updateState(null, failed)
                        return unit
                    }
                    val repository = viewModel.repository
                    val typeIds = TrackCommentsViewModel.collectTypeIds(searchState)
                    // Kept across the suspension so that handling the result sees the state and
                    // query from before the request.
                    this.captured = searchState
                    this.receiver = query
                    this.label = 3
                    // outcome is either COROUTINE_SUSPENDED or an immediate value; an immediate
                    // value goes through the same handling as a resume at label 3.
                    outcome = (repository as DjRepositoryImpl).searchMusic(query, typeIds, styleIds, 0, 5, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // A null exception means success; any failure takes the error branch.
                if (ResultBox.exceptionOrNull(outcome) == null) {
                    val searchResult = outcome as SearchMusicResult
                    val filtered: Int
                    // filtered is 1 when the current state has any selected style or type. These
                    // are read again from the holder, so changes made during the request count.
                    if ((((stateHolder.getValue() as SearchState).selectedStyles) as Collection<*>).isEmpty()
                            && (((stateHolder.getValue() as SearchState).selectedTypes) as Collection<*>).isEmpty()) {
                        filtered = 0
                    } else {
                        filtered = 1
                    }
                    // Only unfiltered results are cached
                    if (filtered == 0) {
                        viewModel.cachedResult = CachedSearch(SearchKey(query, searchState.activeFilters, searchState.sortOrder), searchResult.tracks, searchResult.total,
                                searchResult.styles, searchResult.types,
                                searchResult.tracks.size >= searchResult.total)
                    }
                    // Cleared on success, whereas the null-style path sets it to the empty list.
                    viewModel.pendingTracks = null
                    // Example: zero returned tracks give a total of 0 and a true last flag even
                    // when the result's total is non-zero. When filtered, the styles and types
                    // already in the state are kept instead of the result's.
                    val updated = SearchState.copyWith(stateHolder.getValue() as SearchState, null, searchResult.tracks,
                            if (!(searchResult.tracks as Collection<*>).isEmpty()) searchResult.total else 0,
                            if (filtered != 0) (stateHolder.getValue() as SearchState).styles else searchResult.styles,
                            if (filtered != 0) (stateHolder.getValue() as SearchState).types else searchResult.types, null, null, null, null, null,
                            null, null, null, false, false, false, false, false, searchResult.tracks.isEmpty(), null,
                            253921)
                    stateHolder.updateState(null, updated)
                } else {
                    // On failure the tracks, styles and types become empty, the total becomes 0,
                    // and the error text comes from a string resource through the view model's
                    // context.
                    val failed = SearchState.copyWith(stateHolder.getValue() as SearchState, null, empty, 0, empty, empty, null, null, null, null, null, null,
                            null, null, false, false, false, false, false, true, viewModel.context.getString(2131886360), 253921)
                    stateHolder.updateState(null, failed)
                }
                return unit
            }
            else -> {
                // Replaces a held press. If the holder already has a PressEvent, a CancelEvent for
                // it is emitted (label 1) and the holder is cleared. A new PressEvent(packedValue)
                // is then emitted (label 2) and stored. With a null sink no event is emitted and
                // only the holder changes.
                val source = target as InteractionSink?
                val holder = this.receiver as MutableValueHolder
                val state = this.label
                if (state != 0) {
                    if (state != 1) {
                        if (state == 2) {
                            val press = this.captured as PressEvent
                            ResultChecks.throwOnFailure(result)
                            holder.setValue(press)
                            return unit
                        }
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Resuming after the cancel: the holder saved in captured is cleared, then the
                    // new press follows.
                    val pendingHolder = this.captured as MutableValueHolder
                    ResultChecks.throwOnFailure(result)
                    pendingHolder.setValue(null)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val current = holder.getValue() as PressEvent?
                    if (current != null) {
                        val cancel = CancelEvent(current)
                        if (source != null) {
                            this.captured = holder
                            this.label = 1
                            if ((source as InteractionSinkImpl).emit(cancel, this) === suspended) {
                                return suspended
                            }
                        }
                        holder.setValue(null)
                    }
                }
                val press = PressEvent(packedValue)
                if (source != null) {
                    this.captured = press
                    this.label = 2
                    if ((source as InteractionSinkImpl).emit(press, this) === suspended) {
                        return suspended
                    }
                }
                // Stored only after the emit has finished, in the same order as type 0.
                holder.setValue(press)
                return unit
            }
        }
    }
}
