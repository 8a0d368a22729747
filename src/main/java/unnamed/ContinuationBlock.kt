/*
 * Runs one of thirty suspend blocks in a single class: emitting UI events, tracking a popup's
 * screen position, loading an image, submitting a code, draining an analytics queue, loading
 * charts and chart tracks, blinking a text cursor, scrolling, and collecting or forwarding flows.
 * Each block is a resumable state machine that dispatches first on caseId and then on label.
 * create copies a block for a new completion, and invoke makes that copy and starts it with Unit.
 * Before each suspending call a block sets label, so the next invokeSuspend enters the right
 * branch. Values that must survive a suspension are parked in receiver.
 */
package unnamed

import android.graphics.drawable.Drawable
import android.net.Uri
import com.vk.push.common.analytics.BaseAnalyticsEvent
import com.vk.push.core.analytics.BaseAnalyticsSender
import com.vk.push.core.deviceid.contentprovider.DeviceIdRemoteDataSource
import java.util.ArrayList
import java.util.LinkedHashSet
import ru.dj.android.data.model.ChartsAvailability
import ru.dj.android.data.model.MusicListsResult
import ru.dj.android.data.model.Track

/**
 * Several suspend blocks merged into one class; [caseId] selects the block that runs,
 * [label] is the resume point inside that block.
 */
class ContinuationBlock : SuspendLambda, BinaryFunction {

    /**
     * Resume point of the running block, starting at 0. Each block sets it just before a
     * suspending call, and any value a block has no branch for ends in an illegal-state error with
     * a null return.
     */
    @JvmField
    var label: Int = 0

    /**
     * Chosen at construction and never changed. create keeps it, except that any value outside 0
     * to 28 is stored as 29, which invokeSuspend runs through its final else branch.
     */
    @JvmField
    val caseId: Int

    /**
     * The block's captured input; its type depends on caseId, for example a String code in case 7,
     * a ChartsViewModel in cases 13 and 14, or a Uri in case 27.
     */
    @JvmField
    val argument: Any?

    @JvmField
    var receiver: Any? = null

    /**
     * Used only for case 23: the controller goes into receiver and the scroll step into argument,
     * matching how case 23 casts them back.
     */
    constructor(completion: Continuation?, step: ScrollStep, controller: ScrollController) : super(2, completion) {
        caseId = 23
        receiver = controller
        argument = step
    }

    /**
     * Leaves receiver null; create fills it in afterwards for the cases that take their receiver
     * from the passed value.
     */
    constructor(caseId: Int, completion: Continuation?, argument: Any?) : super(2, completion) {
        this.caseId = caseId
        this.argument = argument
    }

    /**
     * Captures both objects, for blocks whose receiver is fixed when the block is built rather
     * than supplied on each start.
     */
    constructor(receiver: Any?, argument: Any?, completion: Continuation?, caseId: Int) : super(2, completion) {
        this.caseId = caseId
        this.receiver = receiver
        this.argument = argument
    }

    /**
     * Returns a fresh block with label 0 bound to the new completion, so each start runs from the
     * beginning. For example, caseId 12 given a FlowCollector yields a new block whose receiver is
     * that collector and whose argument is the same FlowSource.
     */
    override fun create(value: Any?, completion: Continuation): Continuation {
        val argument = this.argument
        return when (caseId) {
            // these blocks take their receiver from the value passed in
            3, 4, 11, 12, 19, 24 -> {
                val block = ContinuationBlock(caseId, completion, argument)
                block.receiver = value
                block
            }
            // These blocks read all their input from argument; receiver starts null and serves
            // only as storage across a suspension (the painter in 6, the channel iterator in 8,
            // the availability result in 13, the filter in 14).
            6, 8, 13, 14 -> ContinuationBlock(caseId, completion, argument)
            // Case 23 keeps its own controller and step; the passed value is not used.
            23 -> ContinuationBlock(completion, argument as ScrollStep, receiver as ScrollController)
            // For these cases the value passed to create is ignored, and the captured receiver and
            // argument are carried over unchanged.
            0, 1, 2, 5, 7, 9, 10, 15, 16, 17, 18, 20, 21, 22, 25, 26, 27, 28 ->
                ContinuationBlock(receiver, argument, completion, caseId)
            else -> ContinuationBlock(receiver, argument, completion, 29)
        }
    }

    /**
     * p2 is the caller's continuation. The result is whatever the new block's first run returns:
     * COROUTINE_SUSPENDED, Unit, or the block's own value in the forwarding cases 17, 18, 22, 23,
     * 25 and 27.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val unit = UnitValue.INSTANCE
        return when (caseId) {
            // these blocks never complete normally
            3, 21 -> {
                (create(p1, p2 as Continuation) as ContinuationBlock).invokeSuspend(unit)
                // For cases 3 and 21 the first run's return value is dropped and the suspension
                // marker is returned, so the caller always waits for the continuation to be
                // resumed.
                suspended
            }
            else -> (create(p1, p2 as Continuation) as ContinuationBlock).invokeSuspend(unit)
        }
    }

    /**
     * Each block follows the same pattern. At label 0 it rethrows a failed result, stores label,
     * then makes the suspending call and returns the marker if that call suspended. On resume, the
     * branch for the stored label rethrows a failure and continues from there.
     */
    override fun invokeSuspend(result: Any?): Any? {
        when (caseId) {
            0 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val sink = receiver as EventSink
                        val event = argument as UiEvent
                        // Storing label before emit means a suspended emit resumes into branch 1,
                        // which only checks for failure and finishes with Unit.
                        label = 1
                        if ((sink as EventChannel).emit(event, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return UnitValue.INSTANCE
            }
            1 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val sink = receiver as EventSink
                        val effect = argument as UiEffect
                        label = 1
                        // Same flow as case 0, but the sink receives a UiEffect instead of a
                        // UiEvent.
                        if ((sink as EventChannel).emit(effect, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return UnitValue.INSTANCE
            }
            2 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        // The first step waits for one frame from the context's frame clock; the
                        // frame time is not used, only the timing.
                        val frameLambda = FrameLambda(2)
                        label = 1
                        if (FrameClocks.of(context).withFrameNanos(FrameAdapter(frameLambda, 1), this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    // Label 2 is set only around collect, and the code treats a normal resume
                    // there as impossible, so it throws instead of returning.
                    2 -> throw ResultErrors.nothingValue(result)
                    else -> {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // When the receiver has no event flow, the block ends with Unit after that single
                // frame; otherwise each event is passed to the consumer through CollectorLambda.
                val flow = (receiver as EventFlowOwner).eventFlow() ?: return UnitValue.INSTANCE
                val consumer = argument as EventConsumer
                val collector = CollectorLambda(0, consumer)
                label = 2
                // collect's return value is not examined; the block reports suspension, and any
                // end of collection comes back through label 2.
                SharedEventFlow.collect(flow as SharedEventFlow, collector, this)
                return suspended
            }
            3 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val scope = receiver as CallbackScope
                        val source = argument as CallbackSource
                        receiver = scope
                        label = 1
                        // SuspendWaiter wraps the intercepted continuation, and initCancellability
                        // runs before any handler is attached, so a cancellation during the wait
                        // reaches the handler.
                        val waiter = SuspendWaiter(1, ContinuationUtils.intercepted(this))
                        waiter.initCancellability()
                        val tracker = source.tracker
                        val registration = tracker.registration
                        // The registration is activated, and tracker.current is set to an
                        // ActiveCallback pairing tracker and registration, before waiting begins.
                        registration.activate()
                        val active = ActiveCallback(tracker, registration)
                        tracker.current.set(active)
                        // The cancellation handler is built from the same scope and source.
                        waiter.invokeOnCancellation(HandlerLambda(scope, source, 4))
                        if (waiter.getResult() === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        receiver as CallbackScope
                        ResultChecks.throwOnFailure(result)
                    }
                    else -> {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Reached only when the wait ends without an exception; the block then fails
                // rather than returning a value.
                Unreachable.fail()
                return null
            }
            4 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val scope: CoroutineScope
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        scope = receiver as CoroutineScope
                    }
                    1 -> {
                        scope = receiver as CoroutineScope
                        ResultChecks.throwOnFailure(result)
                        val popup = argument as PopupWindowLayout
                        // locationOnScreen is an array that getLocationOnScreen overwrites in
                        // place, so the old coordinates are copied out first. For example, old
                        // (100, 240) and a new reading of (100, 260) differ in y, so
                        // updatePosition runs.
                        val location = popup.locationOnScreen
                        val oldX = location[0]
                        val oldY = location[1]
                        popup.composeView.getLocationOnScreen(location)
                        if (oldX != location[0] || oldY != location[1]) {
                            popup.updatePosition()
                        }
                    }
                    else -> {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // every frame, re-reads the view's screen position and moves the popup when it changed
                while (true) {
                    // The loop's only normal exit: once the scope is no longer active, the block
                    // finishes with Unit.
                    if (!Scopes.isActive(scope)) {
                        return UnitValue.INSTANCE
                    }
                    val frameCallback = SingletonLambdas.FRAME_CALLBACK
                    // receiver keeps the scope so the label 1 branch can recover it after the
                    // frame wait.
                    receiver = scope
                    label = 1
                    // If the context carries an AnimationPolicyKey element, the block reports the
                    // unsupported case and returns null instead of waiting for a frame.
                    if (context.get(AnimationPolicyKey.KEY) != null) {
                        AnimationPolicyErrors.unsupported()
                        return null
                    }
                    // The frame callback's result is not used; the wait only paces the position
                    // check to one per frame.
                    if (FrameClocks.of(context).withFrameNanos(frameCallback, this) === suspended) {
                        return suspended
                    }
                    // This check repeats the one in the label 1 branch, so the work after a frame
                    // is the same whether the frame wait suspended or returned at once.
                    val popup = argument as PopupWindowLayout
                    val location = popup.locationOnScreen
                    val oldX = location[0]
                    val oldY = location[1]
                    popup.composeView.getLocationOnScreen(location)
                    if (oldX == location[0] && oldY == location[1]) {
                        continue
                    }
                    popup.updatePosition()
                }
            }
            5 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val handler = receiver as StringHandler
                        val text = argument as String
                        label = 1
                        // The text is handed to the handler; its result is not used, and the block
                        // finishes with Unit once handle completes.
                        if (handler.handle(text, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return UnitValue.INSTANCE
            }
            6 -> {
                // Loads the painter's current image request and turns the loader's answer into a
                // SuccessState or ErrorState for the painter.
                var painter = argument as AsyncImagePainter
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val imageResult: Any?
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val imageLoader = painter.imageLoaderState.value as ImageLoader
                        val request = painter.requestState.value as ImageRequest
                        // The request is copied rather than changed, and its target becomes a
                        // callback bound to this painter.
                        val builder = ImageRequest.newBuilder(request)
                        builder.target = CallbackLambda(18, painter)
                        // After each setter the derived lifecycle, size and scale values are
                        // cleared, so none carry over from the copied request.
                        builder.lifecycleResolver = null
                        builder.resolvedSizeResolver = null
                        builder.resolvedScale = null
                        val defined = request.defined
                        // Only a request without its own size resolver gets
                        // ConstraintsSizeResolver, which sizes from the painter; a caller's
                        // explicit resolver is kept.
                        if (defined.sizeResolver == null) {
                            builder.sizeResolver = ConstraintsSizeResolver(painter)
                            builder.lifecycleResolver = null
                            builder.resolvedSizeResolver = null
                            builder.resolvedScale = null
                        }
                        if (defined.scale == null) {
                            val contentScale = painter.contentScale
                            val unspecified = PainterUtils.UNSPECIFIED
                            // With no scale in the request, Fit or Inside content scales map to
                            // FIT and every other content scale, for example Crop, maps to FILL.
                            builder.scale = if (Intrinsics.areEqual(contentScale, ContentScales.Fit) ||
                                Intrinsics.areEqual(contentScale, ContentScales.Inside)
                            ) Scale.FIT else Scale.FILL
                        }
                        // Any precision other than EXACT, including an unset one, is turned into
                        // INEXACT.
                        if (defined.precision != Precision.EXACT) {
                            builder.precision = Precision.INEXACT
                        }
                        val builtRequest = builder.build()
                        // The painter is parked in receiver so the label 1 branch can restore it
                        // after execute resumes.
                        receiver = painter
                        label = 1
                        imageResult = (imageLoader as RealImageLoader).execute(builtRequest, this)
                        if (imageResult === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        painter = receiver as AsyncImagePainter
                        ResultChecks.throwOnFailure(result)
                        imageResult = result
                    }
                    else -> {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val state = imageResult as ImageResult
                if (state is SuccessResult) {
                    val successPainter: Painter = painter.toPainter(state.drawable)
                    return SuccessState(successPainter, state)
                }
                // Results that are neither success nor error are rejected through noBranch with a
                // null return.
                if (state !is ErrorResult) {
                    WhenErrors.noBranch()
                    return null
                }
                val drawable: Drawable? = state.drawable
                var errorPainter: Painter? = null
                // An error result without a drawable yields an ErrorState with a null painter.
                if (drawable != null) {
                    errorPainter = painter.toPainter(drawable)
                }
                return ErrorState(errorPainter, state)
            }
            7 -> {
                // Submits the entered code: loading is set and the error cleared before the
                // request, and loading is set back to false once the block ends without
                // suspending, whether it succeeds, fails or throws.
                val viewModel = receiver as CodeSubmitViewModel
                val errorMessage = viewModel.errorMessage
                val loading = viewModel.loading
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val resumed: Boolean
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        loading.updateState(null, true)
                        errorMessage.setValue(null)
                        resumed = false
                    }
                    // resumed tells the try block whether to read the answer delivered on resume
                    // or to make the repository call now.
                    1 -> resumed = true
                    else -> {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                try {
                    val value: Any?
                    if (resumed) {
                        ResultChecks.throwOnFailure(result)
                        // The delivered value is unwrapped from its ResultValue box; the
                        // exceptionOrNull check below then separates success from failure.
                        value = (result as ResultValue).value
                    } else {
                        val repository = viewModel.repository
                        val code = argument as String
                        label = 1
                        val response = (repository as DjRepository).submitCode(code, this)
                        if (response === suspended) {
                            return suspended
                        }
                        value = response
                    }
                    val failure = ResultValue.exceptionOrNull(value)
                    // On success the success state is set and the error message cleared; a failed
                    // result is shown through errorText with one resource id.
                    if (failure == null) {
                        val response = value as String
                        viewModel.success.updateState(null, true)
                        errorMessage.setValue(null)
                    } else {
                        errorMessage.updateState(null, viewModel.errorText(failure, 2131886146))
                    }
                } catch (e: Exception) {
                    try {
                        errorMessage.updateState(null, viewModel.errorText(e, 2131886153))
                    } catch (t: Throwable) {
                        loading.updateState(null, false)
                        throw t
                    }
                } catch (t: Throwable) {
                    loading.updateState(null, false)
                    throw t
                }
                // On the normal path loading is cleared only here. Returning the suspension marker
                // inside the try skips this, so loading stays set while the request is pending.
                loading.updateState(null, false)
                return UnitValue.INSTANCE
            }
            8 -> {
                // Reads events from the sender's queue one by one and hands each to handleEvent.
                // Label 1 waits on hasNext and label 2 waits on handleEvent; the iterator is kept
                // in receiver across both.
                val sender = argument as BaseAnalyticsSender
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                var iterator: ChannelIterator
                var hasNext: Any?
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        iterator = BaseAnalyticsSender.`access$getEventsQueue$p`(sender).iterator()
                        receiver = iterator
                        label = 1
                        hasNext = (iterator as BufferedChannelIterator).hasNext(this)
                        if (hasNext === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        iterator = receiver as ChannelIterator
                        ResultChecks.throwOnFailure(result)
                        hasNext = result
                    }
                    // Resumed after handleEvent finished, so the next step is asking the iterator
                    // for another event.
                    2 -> {
                        iterator = receiver as ChannelIterator
                        ResultChecks.throwOnFailure(result)
                        receiver = iterator
                        label = 1
                        hasNext = (iterator as BufferedChannelIterator).hasNext(this)
                        if (hasNext === suspended) {
                            return suspended
                        }
                    }
                    else -> {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // drains the queue, handling one event at a time
                while (hasNext as Boolean) {
                    val channelIterator = iterator as BufferedChannelIterator
                    val event = channelIterator.next() as BaseAnalyticsEvent
                    receiver = channelIterator
                    label = 2
                    if (BaseAnalyticsSender.`_access$handleEvent`(sender, event, this) === suspended) {
                        return suspended
                    }
                    receiver = channelIterator
                    label = 1
                    iterator = channelIterator
                    hasNext = channelIterator.hasNext(this)
                    if (hasNext === suspended) {
                        return suspended
                    }
                }
                return UnitValue.INSTANCE
            }
            9 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val channel = receiver as OutputChannel
                        val item = argument as ChannelItem
                        label = 1
                        // Sends the item into the channel; the block finishes with Unit only after
                        // the send has completed.
                        if (ChannelOps.sendItem(channel, item, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return UnitValue.INSTANCE
            }
            10 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val flow = (receiver as EventSource as EventChannel).flow
                        val observer = argument as EventObserver
                        // Each event from the channel's flow is given to the observer through
                        // CollectorLambda.
                        val collector = CollectorLambda(4, observer)
                        label = 1
                        // collect's return value is not examined; the block always reports
                        // suspension here and finishes with Unit only when resumed at label 1.
                        SharedEventFlow.collect(flow, collector, this)
                        return suspended
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                        return UnitValue.INSTANCE
                    }
                    else -> {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            11 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val scope = receiver as ProducerScope
                        val producer = argument as CallbackProducer
                        label = 1
                        // Runs the producer against the supplied producer scope, and ends once
                        // produceInto completes.
                        if (producer.produceInto(scope, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return UnitValue.INSTANCE
            }
            12 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val collector = receiver as FlowCollector
                        val source = argument as FlowSource
                        label = 1
                        // Runs the source into the supplied collector, and ends once collectInto
                        // completes.
                        if (source.collectInto(collector, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return UnitValue.INSTANCE
            }
            13 -> {
                // Loads chart availability and then the music lists, one after the other, and
                // publishes the outcome to uiState. Label 1 waits on availability; label 2 waits
                // on the lists, with the availability result parked in receiver.
                val unit = UnitValue.INSTANCE
                val viewModel = argument as ChartsViewModel
                val repository = viewModel.repository
                val uiState = viewModel.uiState
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val availabilityResult: Any?
                var listsResult: Any?
                if (label == 2) {
                    availabilityResult = receiver
                    ResultChecks.throwOnFailure(result)
                    listsResult = (result as ResultValue).value
                } else {
                    when (label) {
                        0 -> {
                            ResultChecks.throwOnFailure(result)
                            // Each state change is a compare-and-set retry loop: it reads the
                            // current state, builds a copy, and retries if another writer replaced
                            // the state in between, so no concurrent update is lost.
                            while (true) {
                                val value = uiState.value
                                if (uiState.compareAndSet(
                                        value,
                                        ChartsUiState.copy(value as ChartsUiState, null, null, null, null, null, false, null, true, false, null, 127)
                                    )
                                ) {
                                    break
                                }
                            }
                            label = 1
                            val fetched = (repository as DjRepository).getChartsAvailability(this)
                            if (fetched === suspended) {
                                return suspended
                            }
                            availabilityResult = fetched
                        }
                        1 -> {
                            ResultChecks.throwOnFailure(result)
                            availabilityResult = (result as ResultValue).value
                        }
                        else -> {
                            StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    // receiver keeps the availability result, which may be a failure value, so the
                    // label 2 branch can still decide on it after the lists request resumes.
                    receiver = availabilityResult
                    label = 2
                    listsResult = (repository as DjRepository).getMusicLists(this)
                    if (listsResult === suspended) {
                        return suspended
                    }
                }
                // Only availability decides success. A failed lists request does not block the
                // charts; it just leaves the styles empty.
                if (ResultValue.exceptionOrNull(availabilityResult) == null) {
                    val availability = availabilityResult as ChartsAvailability
                    // On success the lists wrapper is narrowed to its styles, while a failure
                    // value passes through unchanged so the next check can detect it.
                    if (listsResult !is ResultFailure) {
                        listsResult = (listsResult as MusicListsResult).styles
                    }
                    val styles = (if (ResultValue.exceptionOrNull(listsResult) != null) EmptyListValue.INSTANCE else listsResult) as List<*>
                    // The default filter is computed from availability alone. Its chartId being
                    // non-zero is also written into the new state.
                    val filter = ChartsViewModel.defaultFilter(availability, null, null, 1, null)
                    while (true) {
                        val value = uiState.value
                        if (uiState.compareAndSet(
                                value,
                                ChartsUiState.copy(value as ChartsUiState, availability, styles, filter, null, null, false, null, false, filter.chartId != 0, null, 120)
                            )
                        ) {
                            break
                        }
                    }
                    // Tracks are requested only after the state holding the new filter has been
                    // stored, so the tracks load reads that filter.
                    viewModel.loadTracks()
                } else {
                    // A failed availability request leaves the charts in the FILTERS error state,
                    // and no tracks are loaded.
                    while (true) {
                        val value = uiState.value
                        if (uiState.compareAndSet(
                                value,
                                ChartsUiState.copy(value as ChartsUiState, null, null, null, null, null, false, null, false, false, ChartsError.FILTERS, 127)
                            )
                        ) {
                            break
                        }
                    }
                }
                return unit
            }
            14 -> {
                // Loads tracks for the filter in the current state. Label 1 waits on the
                // repository, with the filter kept in receiver.
                val unit = UnitValue.INSTANCE
                val viewModel = argument as ChartsViewModel
                val uiState = viewModel.uiState
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val tracksResult: Any?
                val filter: ChartFilter
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        filter = (uiState.value as ChartsUiState).filter
                        // A filter whose chartId is 0 means no chart is chosen, so the block ends
                        // at once without touching the state or calling the repository.
                        if (filter.chartId == 0) {
                            return unit
                        }
                        while (true) {
                            val value = uiState.value
                            if (uiState.compareAndSet(
                                    value,
                                    ChartsUiState.copy(value as ChartsUiState, null, null, null, null, null, false, null, false, true, null, 255)
                                )
                            ) {
                                break
                            }
                        }
                        val repository = viewModel.repository
                        val chartId = filter.chartId
                        val styleId = filter.styleId
                        val page = filter.page
                        val timestamp = filter.timestamp
                        // The filter is taken once at the start and kept in receiver, so both the
                        // request and the later description use this filter even if the state
                        // changes meanwhile.
                        receiver = filter
                        label = 1
                        tracksResult = (repository as DjRepository).getChartTracks(chartId, styleId, page, timestamp, this)
                        if (tracksResult === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        filter = receiver as ChartFilter
                        ResultChecks.throwOnFailure(result)
                        tracksResult = (result as ResultValue).value
                    }
                    else -> {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // On success the tracks go into the state and the listener gets descriptions of
                // the filter and its source. The styles for those descriptions are read from the
                // state after the update.
                if (ResultValue.exceptionOrNull(tracksResult) == null) {
                    val tracks = tracksResult as List<*>
                    while (true) {
                        val value = uiState.value
                        if (uiState.compareAndSet(
                                value,
                                ChartsUiState.copy(value as ChartsUiState, null, null, null, tracks, null, false, null, false, false, null, 247)
                            )
                        ) {
                            break
                        }
                    }
                    viewModel.listener.onTracksLoaded(
                        ChartDescriptions.describeFilter(filter),
                        ChartDescriptions.describeSource(filter, (uiState.value as ChartsUiState).styles, viewModel.config),
                        tracks
                    )
                } else {
                    // On failure the track list is replaced with an empty list and the TRACKS
                    // error is set, so no stale tracks remain visible.
                    while (true) {
                        val value = uiState.value
                        if (uiState.compareAndSet(
                                value,
                                ChartsUiState.copy(value as ChartsUiState, null, null, null, EmptyListValue.INSTANCE, null, false, null, false, false, ChartsError.TRACKS, 247)
                            )
                        ) {
                            break
                        }
                    }
                }
                return unit
            }
            15 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val repository = (receiver as ChartsViewModel).repository
                        // Sends a report for the track's id; the block finishes with Unit once the
                        // repository call completes.
                        val id = (argument as Track).id
                        label = 1
                        if ((repository as DjRepository).reportTrack(id, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                        val outcome = (result as ResultValue).value
                    }
                    else -> {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return UnitValue.INSTANCE
            }
            16 -> {
                val unit = UnitValue.INSTANCE
                // Animates the offset back to zero, then hides the view and runs the Runnable. For
                // example, an offset of 120f is animated by -120f.
                val controller = receiver as DismissController
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val animator = controller.offsetAnimator
                        label = 1
                        // animates the offset back to zero
                        val animated = animator.animateBy(0.0f - animator.offset, this)
                        // A non-suspended animation result is replaced with Unit, so only a real
                        // suspension returns early.
                        if ((if (animated !== suspended) unit else animated) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                (controller.visibility.state as SnapshotState).setValue(false)
                (argument as Runnable).run()
                return unit
            }
            17 -> {
                // Forwards argument to the receiver function and returns that function's result,
                // or the suspension marker while it is pending.
                var outcome: Any? = CoroutineSingletons.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val block = receiver as BinaryFunction
                        val input = argument as BlockInput
                        label = 1
                        val invoked = block.invoke(input, this)
                        if (invoked !== outcome) {
                            outcome = invoked
                        }
                    }
                    // After a resume the delivered result is the inner function's result and is
                    // returned as is.
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                        outcome = result
                    }
                    else -> {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                }
                return outcome
            }
            18 -> {
                var outcome: Any? = CoroutineSingletons.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val block = receiver as BinaryFunction
                        // Same forwarding as case 17, except that the function receives the value
                        // held inside the ValueBox rather than the box itself.
                        val value = (argument as ValueBox).value
                        label = 1
                        val invoked = block.invoke(value, this)
                        if (invoked !== outcome) {
                            outcome = invoked
                        }
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                        outcome = result
                    }
                    else -> {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                }
                return outcome
            }
            19 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        // Adds a listener to the controller's tracker, then keeps the producer
                        // scope open until it closes. On close, an action built from the
                        // controller and that listener runs.
                        ResultChecks.throwOnFailure(result)
                        val scope = receiver as ProducerScope
                        val controller = argument as ConstraintController
                        val listener = ConstraintListener(controller, scope)
                        val tracker = controller.tracker
                        // Changing the listener set and starting tracking happen under the
                        // tracker's lock, so concurrent registrations see a consistent listener
                        // count.
                        synchronized(tracker.lock) {
                            // A listener that is already in the set is not added again, and it
                            // neither starts tracking nor receives the current state.
                            if ((tracker.listeners as LinkedHashSet<Any?>).add(listener)) {
                                // the first listener starts tracking
                                if ((tracker.listeners as LinkedHashSet<Any?>).size == 1) {
                                    tracker.currentState = tracker.readSystemState()
                                    Logger.get().debug(
                                        ConstraintTrackerTags.TAG,
                                        tracker.javaClass.simpleName + ": initial state = " + tracker.currentState
                                    )
                                    tracker.startTracking()
                                }
                                // Each newly added listener gets the tracker's current state right
                                // away instead of waiting for the next change.
                                listener.onConstraintChanged(tracker.currentState)
                            }
                        }
                        val closingController = argument as ConstraintController
                        val closeAction = ActionLambda(closingController, listener, 8)
                        label = 1
                        if (ProducerScopes.awaitClose(scope, closeAction, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return UnitValue.INSTANCE
            }
            20 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        // Runs tap detection on the pointer scope with a gesture callback built
                        // from the handler, and ends when detectTapGestures returns.
                        val scope = receiver as PointerScope
                        val handler = argument as GestureHandler
                        val gesture = GestureLambda(handler, 1)
                        label = 1
                        if (GestureDetectors.detectTapGestures(scope, null, gesture, this, 7) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return UnitValue.INSTANCE
            }
            21 -> {
                val cursor = argument as CursorAnimationState
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                // startLabel keeps the label at entry, because the try block sets label again and
                // still needs to know where this run resumed.
                val startLabel = label
                if (startLabel == 0) {
                    ResultChecks.throwOnFailure(result)
                    // A previous cursor job, if any, is cancelled and joined before this one
                    // touches cursorAlpha, so two blink loops never run at the same time.
                    val job = receiver as Job?
                    if (job != null) {
                        label = 1
                        if (Jobs.cancelAndJoin(job, this) === suspended) {
                            return suspended
                        }
                    }
                } else if (startLabel == 1) {
                    ResultChecks.throwOnFailure(result)
                } else if (startLabel !in 2..4) {
                    StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // shows the cursor, then blinks it every 500 ms; it is hidden when the block ends
                try {
                    when (startLabel) {
                        0, 1 -> {
                            cursor.cursorAlpha.setFloatValue(1.0f)
                            // When blinking is off the cursor stays visible, and the block waits
                            // at label 2 until it is cancelled.
                            if (!cursor.blinking) {
                                label = 2
                                Delays.awaitCancellation(this)
                                return suspended
                            }
                            label = 3
                            if (Delays.delay(500L, this) === suspended) {
                                return suspended
                            }
                        }
                        2 -> {
                            ResultChecks.throwOnFailure(result)
                            // A normal resume at label 2 is treated as impossible, because that
                            // wait is only expected to end with an exception.
                            throw NothingValueException()
                        }
                        // Label 3 is a resume after a visible phase, so control falls into the
                        // loop and hides the cursor. Label 4 is a resume after a hidden phase, so
                        // the cursor is shown again first.
                        3 -> ResultChecks.throwOnFailure(result)
                        4 -> {
                            ResultChecks.throwOnFailure(result)
                            cursor.cursorAlpha.setFloatValue(1.0f)
                            label = 3
                            if (Delays.delay(500L, this) === suspended) {
                                return suspended
                            }
                        }
                    }
                    // One round is: alpha 0 and wait 500 ms at label 4, then alpha 1 and wait 500
                    // ms at label 3. A delay that suspends ends this run with the suspension
                    // marker, and the next resume picks up the cycle through label 3 or 4. From
                    // the start, that gives alpha 1 at 0 ms, 0 at 500 ms and 1 at 1000 ms.
                    do {
                        cursor.cursorAlpha.setFloatValue(0.0f)
                        label = 4
                        if (Delays.delay(500L, this) === suspended) {
                            break
                        }
                        cursor.cursorAlpha.setFloatValue(1.0f)
                        label = 3
                    } while (Delays.delay(500L, this) !== suspended)
                    return suspended
                } catch (e: Throwable) {
                    // Any exception, including cancellation, leaves the cursor hidden before it is
                    // rethrown.
                    cursor.cursorAlpha.setFloatValue(0.0f)
                    throw e
                }
            }
            22 -> {
                val controller = receiver as ScrollController
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                var outcome: Any?
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        // atEdge is true when the controller cannot scroll in at least one
                        // direction, for example at the very top of the content.
                        val atEdge = !controller.canScrollForward() || !controller.canScrollBackward()
                        val action = argument as ScrollAction
                        val block = ScrollBlock(atEdge, controller, null, action)
                        label = 1
                        // Runs a ScrollBlock through controller.scroll and returns the scroll's
                        // result, or the marker while it is pending.
                        outcome = controller.scroll(false, block, this)
                        if (outcome === suspended) {
                            outcome = suspended
                        }
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                        outcome = result
                    }
                    else -> {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                }
                return outcome
            }
            23 -> {
                var outcome: Any? = CoroutineSingletons.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val controller = receiver as ScrollController
                        val step = argument as ScrollStep
                        // Scrolls by the captured step through a ScrollLambda and returns the
                        // scroll result unchanged.
                        val block = ScrollLambda(controller, null, step, 1)
                        label = 1
                        val scrolled = controller.scroll(false, block, this)
                        if (scrolled !== outcome) {
                            outcome = scrolled
                        }
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                        outcome = result
                    }
                    else -> {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                }
                return outcome
            }
            24 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val scope = receiver as BatchScope
                        // The items are processed by the shared DEFAULT processor within the given
                        // batch scope; the block finishes with Unit when processBatch completes.
                        val processor = Processors.DEFAULT
                        val items = argument as List<*>
                        label = 1
                        if (processor.processBatch(items, scope, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return UnitValue.INSTANCE
            }
            25 -> {
                var outcome: Any? = CoroutineSingletons.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val block = receiver as BinaryFunction
                        // Same forwarding as case 17, except that the function receives the value
                        // held inside the ValueEntry.
                        val value = (argument as ValueEntry).value
                        label = 1
                        val invoked = block.invoke(value, this)
                        if (invoked !== outcome) {
                            outcome = invoked
                        }
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                        outcome = result
                    }
                    else -> {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                }
                return outcome
            }
            26 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val owner = receiver as MutationOwner
                        val mutex = owner.mutex
                        val target = owner.target
                        // The mutation runs at UserInput priority, using the owner's mutex and
                        // target, inside its own coroutineScope, and the block waits until that
                        // scope completes.
                        val priority = MutatePriority.UserInput
                        val action = argument as MutationAction
                        label = 1
                        if (Scopes.coroutineScope(MutateBlock(priority, mutex, action, target, null), this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return UnitValue.INSTANCE
            }
            27 -> {
                var outcome: Any? = CoroutineSingletons.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val source = receiver as DeviceIdRemoteDataSource
                        val uri = argument as Uri
                        // The work on the data source and Uri runs through withContext on the IO
                        // dispatcher, so the blocking call does not run on the caller's thread.
                        // Its value is returned as the block's result.
                        val action = ActionLambda(source, uri, 9)
                        label = 1
                        val value = Coroutines.withContext(IoDispatchers.IO, BlockingCallLambda(9, null, action), this)
                        if (value !== outcome) {
                            outcome = value
                        }
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                        outcome = result
                    }
                    else -> {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                }
                return outcome
            }
            28 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val flow = receiver as ObservableFlow
                        val target = argument as FlowTarget
                        // Each value of the flow is passed to the target through CollectLambda.
                        val collector = CollectLambda(target, 1)
                        label = 1
                        // collect's return value is not examined; the block reports suspension and
                        // finishes with Unit only when resumed at label 1.
                        flow.collect(collector, this)
                        return suspended
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                        return UnitValue.INSTANCE
                    }
                    else -> {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            else -> {
                // Runs for caseId 29 and for any other caseId outside 0 to 28.
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        // Each run creates its own empty list, and hands it together with the
                        // consumer to the ListCollector that receives the channel's events.
                        val items = ArrayList<Any?>()
                        val flow = (receiver as EventSource as EventChannel).flow
                        val consumer = argument as EventListConsumer
                        val collector = ListCollector(items, consumer, 4)
                        label = 1
                        // As in case 10, the block reports suspension after starting collection
                        // and finishes with Unit only when resumed at label 1.
                        SharedEventFlow.collect(flow, collector, this)
                        return suspended
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                        return UnitValue.INSTANCE
                    }
                    else -> {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
        }
    }
}
