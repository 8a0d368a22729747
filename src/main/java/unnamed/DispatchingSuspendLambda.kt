/*
 * Runs many unrelated coroutine bodies through one suspend-lambda class, so a single type serves
 * as the state machine for each of them. A caller builds an instance with a body number and a
 * captured value, and invoke() or create() then makes a fresh copy for each run. invokeSuspend()
 * then switches on that number and steps through the chosen body's suspension points. The bodies
 * share one protocol: label 0 starts the body, and each suspending call first stores the label to
 * resume at. A resume with any label the body does not expect throws IllegalStateException. The
 * bodies cover worker completion, flow collection, polling loops for memory and cache,
 * frame-driven magnifier and frame loops, list scrolling, and a host-list HTTP request.
 */
package unnamed

import android.net.Uri
import android.util.Log
import android.widget.Magnifier
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import com.vk.push.common.Logger
import com.vk.push.core.deviceid.DeviceIdRepositoryImpl
import com.vk.push.core.feature.FeatureManagerImpl
import com.vk.push.core.filedatastore.JsonSerializableFileDataStoreImpl
import com.vk.push.core.network.data.source.MasterHostApi
import com.vk.push.core.network.http.HttpClient
import com.vk.push.core.network.http.HttpRequest
import com.vk.push.core.network.utils.hostInfo
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.isActive
import ru.rustore.sdk.pushclient.internal.work.DeletePushTokenIfNoHostsWorker

/**
 * Several suspend lambda bodies in one class: [stateId] selects the body,
 * [target] holds the captured value and [label] the resume point.
 */
class DispatchingSuspendLambda : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Body selector read by create(), invoke() and invokeSuspend(). It is fixed at construction,
     * and copies made by create() keep the same value.
     */
    val stateId: Int
    /**
     * Resume point of the current body: 0 means not started, and 1 or 2 name the suspension point
     * to continue from. Body 14 never suspends and reuses this field for the target item index.
     */
    var label: Int = 0
    /**
     * Captured value that the selected body casts to its own type, such as a worker, a node or a
     * manager. Body 18 instead uses it to hold its CoroutineScope across suspensions.
     */
    var target: Any? = null

    // Body 14 keeps the requested item index in [label].
    constructor(listState: ListScrollState, index: Int, completion: Continuation<out Any?>?) : super(2, completion) {
        // Body 14 needs both the list state and an int, so the index is stored in label rather
        // than target. This is safe only because body 14 never suspends and never reads label as a
        // resume point.
        stateId = 14
        target = listState
        label = index
    }

    /**
     * General constructor used by every body other than 14 and 18. label stays at 0, so the new
     * instance starts its body from the beginning.
     */
    constructor(stateId: Int, completion: Continuation<out Any?>?, target: Any?) : super(2, completion) {
        this.stateId = stateId
        this.target = target
    }

    // Body 18 receives its scope through create().
    constructor(arity: Int, completion: Continuation<out Any?>?) : super(arity, completion) {
        // target stays null here until create() fills it with the scope passed in, so this
        // instance must not be run directly.
        stateId = 18
    }

    /**
     * Builds the per-run copy that invoke() then starts. Body 14 carries its index over through
     * label. Body 18 takes the incoming value as its scope. Every other body ignores value and
     * shares the captured target with a label of 0.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        return when (stateId) {
            14 -> DispatchingSuspendLambda(target as ListScrollState, label, completion)
            18 -> {
                // The arity of 2 matches the other constructors, and target is set afterwards
                // because that constructor has no target parameter.
                val lambda = DispatchingSuspendLambda(2, completion)
                lambda.target = value
                lambda
            }
            else -> DispatchingSuspendLambda(stateId, completion, target)
        }
    }

    /**
     * p2 is the caller's continuation. Each call runs a fresh copy, so one
     * DispatchingSuspendLambda can be invoked many times without mixing labels between runs.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val completion = p2 as Continuation<*>
        return when (stateId) {
            // Body 5 ignores p1, so it builds the copy directly instead of going through create();
            // the result is the same.
            5 -> DispatchingSuspendLambda(5, completion, target).invokeSuspend(Unit)
            14 -> {
                (create(p1, completion) as DispatchingSuspendLambda).invokeSuspend(Unit)
                // Body 14 finishes synchronously, so Unit is returned no matter what the copy
                // produced.
                Unit
            }
            15, 21 -> {
                (create(p1, completion) as DispatchingSuspendLambda).invokeSuspend(Unit)
                // Bodies 15 and 21 are reported as suspended to the caller even when the copy has
                // already returned. Their results only come back through the continuation.
                COROUTINE_SUSPENDED
            }
            else -> (create(p1, completion) as DispatchingSuspendLambda).invokeSuspend(Unit)
        }
    }

    /**
     * Each branch follows one pattern. On label 0 it checks result, sets label and makes the
     * suspending call, returning COROUTINE_SUSPENDED if that call suspended. On a resume it checks
     * result and continues after that call. Any other label throws.
     */
    override fun invokeSuspend(result: Any?): Any? {
        when (stateId) {
            // Body 0 collects the provider's core scope with an EventDispatcher of kind 2 and
            // completes with Unit once collection ends.
            0 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    RuntimeSupport.throwOnFailure(result)
                } else {
                    RuntimeSupport.throwOnFailure(result)
                    val provider = target as CoreProvider
                    this.label = 1
                    // label is set to 1 before the call, so a later resume continues at the
                    // label-1 branch above instead of starting the collection again.
                    if (provider.core.scope.collect(EventDispatcher(2, provider), this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            1 -> {
                // Body 1 builds a snapshot flow from the source, passes it through a
                // transform-latest stage, and collects the output into a SnapshotCollector.
                val source = target as SnapshotSource
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    RuntimeSupport.throwOnFailure(result)
                } else {
                    RuntimeSupport.throwOnFailure(result)
                    val snapshots = RuntimeSupport.snapshotFlow(ValueReader(7, source))
                    val transform = MappingLambda(6, null, source)
                    // Wraps MappingLambda(6) so that each new snapshot value replaces the
                    // transform still running for the previous one.
                    val latest = LatestTransform(transform, null, 0)
                    val flow = TransformLatestFlow(latest, snapshots, EmptyCoroutineContext, -2, BufferOverflow.SUSPEND)
                    label = 1
                    if (flow.collect(SnapshotCollector(source), this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            2 -> {
                // Body 2 waits for a timeout read from the node's view configuration, then fires
                // the node's onTimeout callback if one is set.
                val node = target as DelayedActionNode
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    RuntimeSupport.throwOnFailure(result)
                } else {
                    RuntimeSupport.throwOnFailure(result)
                    // The timeout is read at the time the body starts, so later changes to the
                    // configuration do not affect a delay already in progress.
                    val timeout = (NodeLocals.currentValueOf(node, CompositionLocals.viewConfiguration) as ViewConfigurationValues).timeoutMillis()
                    label = 1
                    if (Delays.delay(timeout, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // onTimeout is read again after the delay, so a callback replaced or cleared
                // during the wait is respected.
                val onTimeout = node.onTimeout
                if (onTimeout != null) {
                    onTimeout.invoke()
                }
                return Unit
            }
            3 -> {
                // Body 3 runs CoroutineWorker.doWork() and sends its outcome into the worker's
                // future.
                val worker = target as CoroutineWorker
                val future = worker.future
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    RuntimeSupport.throwOnFailure(result)
                }
                // Both the first run and a resumed run go through this try block, so a failure
                // from doWork, whether thrown directly or delivered on resume, goes to
                // future.setException() rather than escaping.
                try {
                    val outcome: Any?
                    if (label != 0) {
                        RuntimeSupport.throwOnFailure(result)
                        outcome = result
                    } else {
                        label = 1
                        outcome = worker.doWork(this)
                        if (outcome === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    // The cast to ListenableWorker.Result is also inside the try block, so an
                    // outcome of the wrong type ends up as an exception on the future.
                    future.set(outcome as ListenableWorker.Result)
                } catch (e: Throwable) {
                    future.setException(e)
                }
                return Unit
            }
            4 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    RuntimeSupport.throwOnFailure(result)
                    return Unit
                }
                RuntimeSupport.throwOnFailure(result)
                // Body 4 gives three fresh holders to a TripleRefCollector, which keeps values
                // across the events it receives from the consumer's upstream flow.
                val first = ValueHolder()
                val second = ValueHolder()
                val third = ValueHolder()
                val consumer = target as EventConsumer
                val upstream = (consumer.events as ReadonlyFlowWrapper).upstream
                val collector = TripleRefCollector(first, second, third, consumer, 2)
                label = 1
                // The return value of collect is not checked; the body returns COROUTINE_SUSPENDED
                // after it either way. It finishes only when resumed at label 1, which returns
                // Unit.
                SharedEventFlow.collect(upstream, collector, this)
                return COROUTINE_SUSPENDED
            }
            5 -> {
                val outcome: Any?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    RuntimeSupport.throwOnFailure(result)
                    // On resume, the deleter's outcome arrives boxed in ResultBox and is unwrapped
                    // here before the failure check below.
                    outcome = (result as ResultBox).value
                } else {
                    RuntimeSupport.throwOnFailure(result)
                    // With no current registry entry, the work is retried before anything is
                    // logged or any input is read.
                    if (PushClientRegistry.current == null) {
                        return ListenableWorker.Result.retry()
                    }
                    val worker = target as DeletePushTokenIfNoHostsWorker
                    (worker.h.value as Logger).info(
                        "DeletePushTokenWorker start work, runAttemptCount = " + worker.runAttemptCount
                    )
                    // Limits the work to attempts 0 through 9. On the tenth attempt
                    // (runAttemptCount 10), the work reports success so it stops being
                    // rescheduled.
                    if (worker.runAttemptCount >= 10) {
                        (worker.h.value as Logger).info("Max attempt count is reached, finish worker")
                        return ListenableWorker.Result.success()
                    }
                    // A missing token is treated as permanent, so the result is failure rather
                    // than retry.
                    val pushToken = worker.inputData.getString("push_token_key")
                    if (pushToken == null) {
                        (worker.h.value as Logger).warn("Invalid input push token data")
                        return ListenableWorker.Result.failure()
                    }
                    val deleter = worker.i.value as PushTokenDeleter
                    label = 1
                    outcome = deleter.deleteToken(pushToken, this)
                    if (outcome === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // Only a ResultFailure outcome leads to retry. Any other value, including null,
                // counts as success.
                return if (outcome !is ResultFailure) {
                    ListenableWorker.Result.success()
                } else {
                    ListenableWorker.Result.retry()
                }
            }
            6 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    RuntimeSupport.throwOnFailure(result)
                    return result
                }
                RuntimeSupport.throwOnFailure(result)
                // Body 6 returns getDeviceId's value directly, or COROUTINE_SUSPENDED, with no
                // post-processing. On resume, the value comes back unchanged through the label-1
                // branch.
                val repository = target as DeviceIdRepositoryImpl
                label = 1
                return repository.getDeviceId(this)
            }
            7 -> {
                // Body 7 saves the update interval first and the issue-key blacklist second, using
                // labels 1 and 2 for the two suspension points.
                val manager = target as FeatureManagerImpl
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            RuntimeSupport.throwOnFailure(result)
                            return Unit
                        }
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    RuntimeSupport.throwOnFailure(result)
                } else {
                    RuntimeSupport.throwOnFailure(result)
                    label = 1
                    if (FeatureManagerImpl.`_access$saveUpdateInterval_IoAF18A`(manager, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // Reached both after a synchronous first save and after a resume at label 1, so
                // the second save always follows the first.
                label = 2
                if (FeatureManagerImpl.`_access$saveIssueKeysBlacklist`(manager, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return Unit
            }
            8 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    RuntimeSupport.throwOnFailure(result)
                } else {
                    RuntimeSupport.throwOnFailure(result)
                    // Body 8 collects the flow into a collector that drops every value, so it only
                    // waits for the flow to finish.
                    val flow = target as DrainableFlow
                    label = 1
                    if (flow.collect(NoOpCollector.instance, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            9 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    RuntimeSupport.throwOnFailure(result)
                } else {
                    RuntimeSupport.throwOnFailure(result)
                    // Body 9 collects the observed flow through FlowSupport.collectAll with a null
                    // second argument and completes with Unit.
                    val flow = target as ObservedFlow
                    label = 1
                    if (FlowSupport.collectAll(flow, null, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            10 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    RuntimeSupport.throwOnFailure(result)
                } else {
                    RuntimeSupport.throwOnFailure(result)
                    label = 1
                    // Body 10 waits with Delays.delay(500L), then sets the captured state to true.
                    // The state is set only after the delay completes, so cancellation during the
                    // wait leaves it unchanged.
                    if (Delays.delay(500L, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                (target as MutableValueState).setValue(true)
                return Unit
            }
            11 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    RuntimeSupport.throwOnFailure(result)
                } else {
                    RuntimeSupport.throwOnFailure(result)
                    // Body 11 runs the task's suspending run() once and completes with Unit.
                    val task = target as SuspendTask
                    label = 1
                    if (task.run(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            12 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    RuntimeSupport.throwOnFailure(result)
                } else {
                    RuntimeSupport.throwOnFailure(result)
                    // Body 12 awaits clear() on the captured file data store.
                    val dataStore = target as JsonSerializableFileDataStoreImpl
                    label = 1
                    if (dataStore.clear(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            13 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    RuntimeSupport.throwOnFailure(result)
                } else {
                    RuntimeSupport.throwOnFailure(result)
                    // Body 13 animates the holder's animatable to 0.0f using the spec from
                    // AnimationSpecs.create(1, 0.5f) and an AnimationEndCallback of kind 2.
                    val animatable = (target as AnimatedHolder).animatable as AnimatableValue
                    val spec = AnimationSpecs.create(1, 0.5f)
                    label = 1
                    if (Animations.animate(animatable, 0.0f, spec, true, AnimationEndCallback(2), this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            14 -> {
                RuntimeSupport.throwOnFailure(result)
                val listState = target as ListScrollState
                // Reads the index stored in label by the body-14 constructor. For example, index 5
                // with the list at item 5, offset 0 skips the reset below, while item 5 at offset
                // 12 runs it.
                val index = label
                val position = listState.scrollPosition
                // The item-animator reset happens only when the list actually moves. Scrolling to
                // the position it already holds keeps the animator's state.
                if ((position.indexState as IntState).intValue() != index || (position.offsetState as IntState).intValue() != 0) {
                    val itemAnimator = listState.itemAnimator
                    itemAnimator.d()
                    itemAnimator.b = null
                    itemAnimator.c = -1
                }
                // The new position is always item index with offset 0, and the remembered key is
                // cleared, so the next layout goes by index alone.
                position.update(index, 0)
                position.lastKnownKey = null
                val remeasurement = listState.remeasurement
                // Remeasurement happens only if a remeasurement node is attached. Without one, the
                // new position is applied on the next layout pass.
                if (remeasurement != null) {
                    (remeasurement as RemeasurableNode).forceRemeasure()
                }
                return Unit
            }
            15 -> {
                // Body 15 drives a magnifier. Label 1 means it is waiting on the update-signal
                // channel, and label 2 means it is waiting for a frame. After each frame, the
                // magnifier is updated.
                val node = target as MagnifierNode
                if (label != 1) {
                    if (label != 0) {
                        if (label != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        RuntimeSupport.throwOnFailure(result)
                        // When resumed after a frame, the platform Magnifier is updated first,
                        // then the body waits for the next signal before entering the loop.
                        val magnifier = node.magnifier
                        if (magnifier != null) {
                            ((magnifier as AndroidMagnifierWrapper).magnifier as Magnifier).update()
                        }
                    } else {
                        RuntimeSupport.throwOnFailure(result)
                    }
                    // If the node has no signal channel, the body skips the wait and goes directly
                    // into the frame loop.
                    val signals = node.updateSignals
                    if (signals != null) {
                        label = 1
                        if (signals.receive(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                } else {
                    RuntimeSupport.throwOnFailure(result)
                }
                // Only ends by suspending.
                while (true) {
                    if (node.magnifier != null) {
                        val callback = FrameCallback(2)
                        label = 2
                        // The frame callback is wrapped in FrameCallbackAdapter, and label 2 is
                        // stored so that the resume updates the magnifier before continuing.
                        if (FrameClocks.of(context).withFrameNanos(FrameCallbackAdapter(callback, 1), this) === COROUTINE_SUSPENDED) {
                            break
                        }
                        // node.magnifier is read again after the frame, because it may have been
                        // cleared while the body was waiting.
                        val magnifier = node.magnifier
                        if (magnifier != null) {
                            ((magnifier as AndroidMagnifierWrapper).magnifier as Magnifier).update()
                        }
                    }
                    val signals = node.updateSignals
                    if (signals != null) {
                        label = 1
                        if (signals.receive(this) === COROUTINE_SUSPENDED) {
                            break
                        }
                    }
                }
                return COROUTINE_SUSPENDED
            }
            16 -> {
                // Body 16 fetches the host list with a GET request and returns the parsed response
                // wrapped in a ResultBox.
                val api = target as MasterHostApi
                val raw: Any?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    RuntimeSupport.throwOnFailure(result)
                    // On resume, the client's result arrives boxed, so it is unwrapped here and
                    // then wrapped again at the end. This gives the same return shape as the
                    // synchronous path.
                    raw = (result as ResultBox).value
                } else {
                    RuntimeSupport.throwOnFailure(result)
                    // The URL's host part comes from hostInfo applied to api.b, and the encoded
                    // path is fixed. No query parameters are added.
                    val url = Uri.Builder().hostInfo(api.b).encodedPath("v1/multihost/all").build().toString()
                    val request = HttpRequest.Get(url)
                    val client: HttpClient = api.a
                    val parser = ResponseParsers.hostList
                    label = 1
                    raw = client.executeRequest_0E7RQCE(request, parser, this)
                    if (raw === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // Both paths end here, so the caller always gets a ResultBox, whether or not the
                // request suspended.
                return ResultBox(raw)
            }
            17 -> {
                // Body 17 polls memory use in a loop until isMonitoring is false. Label 1 resumes
                // after a normal wait, and label 2 resumes after the wait that follows an error.
                val manager = target as MemoryManager
                var failure: Exception? = null
                if (label != 0) {
                    // A failure delivered at label 1 is kept rather than thrown, so the loop logs
                    // it and backs off instead of ending the body.
                    if (label == 1) {
                        try {
                            RuntimeSupport.throwOnFailure(result)
                        } catch (e: Exception) {
                            failure = e
                        }
                    } else {
                        if (label != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        RuntimeSupport.throwOnFailure(result)
                    }
                } else {
                    RuntimeSupport.throwOnFailure(result)
                }
                while (true) {
                    // After an error, the body logs it and waits with Delays.delay(10000L) before
                    // checking again. The failure is cleared only once that wait completes, so an
                    // immediate resume does not log it twice.
                    if (failure != null) {
                        Log.e(
                            "MemoryManager",
                            "\u041e\u0448\u0438\u0431\u043a\u0430 \u043f\u0440\u0438 \u043c\u043e\u043d\u0438\u0442\u043e\u0440\u0438\u043d\u0433\u0435 \u043f\u0430\u043c\u044f\u0442\u0438",
                            failure
                        )
                        label = 2
                        if (Delays.delay(10000L, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        failure = null
                    }
                    // isMonitoring is checked at the start of every pass, so setting it to false
                    // stops the loop at the next pass, either after a wait or after an error.
                    if (!manager.isMonitoring) {
                        return Unit
                    }
                    try {
                        // Worked example: a usage ratio of 0.97 logs a warning with 97 and calls
                        // releaseMemory(true). A ratio of 0.90 logs 90 and calls
                        // releaseMemory(false). A ratio of 0.80 logs nothing. The percentage is
                        // truncated, so 0.959 shows as 95.
                        val usage = manager.memoryInfo().usageRatio
                        if (usage >= 0.95f) {
                            Log.w(
                                "MemoryManager",
                                "\u041a\u0440\u0438\u0442\u0438\u0447\u0435\u0441\u043a\u043e\u0435 \u0438\u0441\u043f\u043e\u043b\u044c\u0437\u043e\u0432\u0430\u043d\u0438\u0435 \u043f\u0430\u043c\u044f\u0442\u0438: "
                                    + (usage * 100.0f).toInt() + "%"
                            )
                            manager.releaseMemory(true)
                        } else if (usage >= 0.85f) {
                            Log.w(
                                "MemoryManager",
                                "\u0412\u044b\u0441\u043e\u043a\u043e\u0435 \u0438\u0441\u043f\u043e\u043b\u044c\u0437\u043e\u0432\u0430\u043d\u0438\u0435 \u043f\u0430\u043c\u044f\u0442\u0438: "
                                    + (usage * 100.0f).toInt() + "%"
                            )
                            manager.releaseMemory(false)
                        }
                        label = 1
                        // The regular wait between polls is Delays.delay(10000L). When it
                        // suspends, label 1 is already stored, so the resume takes the label-1
                        // branch above.
                        if (Delays.delay(10000L, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } catch (e: Exception) {
                        // An exception from memoryInfo(), releaseMemory() or the wait is stored,
                        // and the next pass goes down the error path.
                        failure = e
                    }
                }
            }
            18 -> {
                // Body 18 requests frames with FrameCallback(4) for as long as its scope is
                // active. It returns Unit once the scope's context is no longer active.
                val scope: CoroutineScope
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    scope = target as CoroutineScope
                    RuntimeSupport.throwOnFailure(result)
                } else {
                    RuntimeSupport.throwOnFailure(result)
                    scope = target as CoroutineScope
                }
                while (scope.coroutineContext.isActive) {
                    val callback = FrameCallback(4)
                    // Stores the scope back into target before suspending, because the resume path
                    // reads it from target.
                    target = scope
                    label = 1
                    if (FrameClocks.of(context).withFrameNanos(callback, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            19 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    RuntimeSupport.throwOnFailure(result)
                    return result
                }
                RuntimeSupport.throwOnFailure(result)
                // Body 19 runs ReceiveBlock(7) over the owner's channel in a child coroutineScope
                // and returns that scope's result as the body's result.
                val channel = (target as ChannelOwner).channel as SignalChannel
                label = 1
                return ScopeBuilders.coroutineScope(ReceiveBlock(7, null, channel), this)
            }
            20 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    RuntimeSupport.throwOnFailure(result)
                } else {
                    RuntimeSupport.throwOnFailure(result)
                    val subscriber = target as EventSubscriber
                    label = 1
                    if (subscriber.core.scope.collect(EventDispatcher(11, subscriber), this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            21 -> {
                if (label != 0) {
                    if (label == 1) {
                        // Collection of the state flow is not expected to complete normally, so a
                        // resume at label 1 is turned into an error by
                        // CoroutineErrors.unexpectedResume.
                        throw CoroutineErrors.unexpectedResume(result)
                    }
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                RuntimeSupport.throwOnFailure(result)
                // Body 21 collects the core state flow's upstream with an EventDispatcher of kind
                // 12, and then reports suspension.
                val subscriber = target as StateSubscriber
                val stateFlow = subscriber.core.stateFlow
                label = 1
                stateFlow.upstream.collect(EventDispatcher(12, subscriber), this)
                return COROUTINE_SUSPENDED
            }
            22 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    RuntimeSupport.throwOnFailure(result)
                }
                try {
                    if (label != 0) {
                        RuntimeSupport.throwOnFailure(result)
                    } else {
                        // Body 22 calls initEqualizerState() without passing this continuation, so
                        // label 1 is set but this body never suspends on its own.
                        val viewModel = target as PlayerViewModel
                        label = 1
                        viewModel.initEqualizerState()
                    }
                } catch (e: Exception) {
                    // Any Exception from the init call, or from a failure delivered on resume, is
                    // logged and swallowed, and the body still completes with Unit.
                    Log.e(
                        "PlayerViewModel",
                        "\u041e\u0448\u0438\u0431\u043a\u0430 \u043f\u0440\u0438 \u0438\u043d\u0438\u0446\u0438\u0430\u043b\u0438\u0437\u0430\u0446\u0438\u0438 \u0441\u043e\u0441\u0442\u043e\u044f\u043d\u0438\u044f \u044d\u043a\u0432\u0430\u043b\u0430\u0439\u0437\u0435\u0440\u0430",
                        e
                    )
                }
                return Unit
            }
            23 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    RuntimeSupport.throwOnFailure(result)
                } else {
                    RuntimeSupport.throwOnFailure(result)
                    label = 1
                    // Body 23 waits with Delays.delay(180L), then calls the captured function with
                    // no arguments.
                    if (Delays.delay(180L, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                (target as Function0<*>).invoke()
                return Unit
            }
            24 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    RuntimeSupport.throwOnFailure(result)
                    return result
                }
                RuntimeSupport.throwOnFailure(result)
                // Body 24 returns the node's awaitIdle() result directly, and a resumed result is
                // passed through unchanged.
                val node = target as PendingWorkNode
                label = 1
                return node.awaitIdle(this)
            }
            25 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    RuntimeSupport.throwOnFailure(result)
                } else {
                    RuntimeSupport.throwOnFailure(result)
                    // Body 25 runs refresh() once and completes with Unit.
                    val refresher = target as StateRefresher
                    label = 1
                    if (refresher.refresh(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            26 -> {
                // Body 26 logs cache statistics and runs maintenance in a loop until isMonitoring
                // is false. Label 1 resumes after the wait, and label 2 resumes after maintenance.
                val manager = target as SmartCacheManager
                if (label != 0) {
                    // The check for failure on labels 1 and 2 happens inside the try block below,
                    // so any failure delivered on resume is caught and logged like any other
                    // exception.
                    if (label != 1 && label != 2) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    RuntimeSupport.throwOnFailure(result)
                }
                try {
                    // On the first run or after maintenance, the body checks isMonitoring and
                    // waits with Delays.delay(60000L) before computing statistics, so the first
                    // report comes after one wait.
                    if (label != 1) {
                        if (label == 2) {
                            RuntimeSupport.throwOnFailure(result)
                        }
                        if (!manager.isMonitoring) {
                            return Unit
                        }
                        label = 1
                        if (Delays.delay(60000L, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } else {
                        RuntimeSupport.throwOnFailure(result)
                    }
                    do {
                        val cache = manager.cache
                        // A missing cache counts as 0 bytes used. The hit, miss and eviction
                        // counters are read one at a time, so the numbers in a report may come
                        // from slightly different moments.
                        val cacheSpace = if (cache != null) cache.cacheSpace else 0L
                        val maxSize = manager.maxCacheSize
                        val hits = manager.hitCount.get()
                        val misses = manager.missCount.get()
                        val evictions = manager.evictionCount.get()
                        val requests = hits + misses
                        // With no hits or misses yet, the log is skipped, but maintenance still
                        // runs.
                        if (requests > 0L) {
                            // Integer division by 1048576 (1024 × 1024) truncates. For example,
                            // 3,670,016 bytes gives 3, not 3.5.
                            val usedMb = cacheSpace / 1048576L
                            val maxMb = maxSize / 1048576L
                            // Worked example: 52,428,800 bytes used of a 209,715,200 maximum gives
                            // 25.0. A maximum of 0 gives 0.0 instead of dividing by zero.
                            val usagePercent = if (maxSize > 0L) cacheSpace.toFloat() / maxSize * 100.0f else 0.0f
                            val usageText = String.format("%.1f", usagePercent)
                            // Worked example: 30 hits and 10 misses give 40 requests and a ratio
                            // of 0.75, which is printed as "0.75".
                            val hitRatio = if (requests > 0L) hits.toFloat() / requests else 0.0f
                            Log.d(
                                "SmartCacheManager",
                                "\u0421\u0442\u0430\u0442\u0438\u0441\u0442\u0438\u043a\u0430 \u043a\u044d\u0448\u0430: \u0440\u0430\u0437\u043c\u0435\u0440="
                                    + usedMb + "\u041c\u0411/" + maxMb + "\u041c\u0411 (" + usageText
                                    + "%), \u043f\u043e\u043f\u0430\u0434\u0430\u043d\u0438\u044f="
                                    + hits + ", \u043f\u0440\u043e\u043c\u0430\u0445\u0438=" + misses
                                    + ", \u043a\u043e\u044d\u0444\u0444\u0438\u0446\u0438\u0435\u043d\u0442 \u043f\u043e\u043f\u0430\u0434\u0430\u043d\u0438\u0439="
                                    + String.format("%.2f", hitRatio)
                                    + ", \u0432\u044b\u0442\u0435\u0441\u043d\u0435\u043d\u0438\u044f="
                                    + evictions
                            )
                        }
                        // label is set to 2 before maintenance, so a resume checks for failure and
                        // then goes back to the isMonitoring check and the wait.
                        label = 2
                        if (manager.performMaintenance(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        // isMonitoring is checked again after maintenance, so monitoring can stop
                        // without waiting another full interval.
                        if (!manager.isMonitoring) {
                            return Unit
                        }
                        label = 1
                    } while (Delays.delay(60000L, this) !== COROUTINE_SUSPENDED)
                    // Reached only when the wait at the end of the loop suspends. The resume then
                    // continues with label 1 in the statistics loop.
                    return COROUTINE_SUSPENDED
                } catch (e: Exception) {
                    // Any Exception ends the body after logging it, so, unlike body 17, a failure
                    // stops cache monitoring until something starts it again.
                    Log.e(
                        "SmartCacheManager",
                        "\u041e\u0448\u0438\u0431\u043a\u0430 \u043c\u043e\u043d\u0438\u0442\u043e\u0440\u0438\u043d\u0433\u0430 \u043a\u044d\u0448\u0430",
                        e
                    )
                }
                return Unit
            }
            27 -> {
                // Body 27 runs the node's pointer-input handler with the node as receiver. The
                // resume branch accepts both label 1 and label 2.
                val node = target as PointerInputNode
                if (label != 0) {
                    if (label != 1 && label != 2) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    RuntimeSupport.throwOnFailure(result)
                } else {
                    RuntimeSupport.throwOnFailure(result)
                    val handler: PointerInputEventHandler = node.handler
                    label = 2
                    if (handler.invoke(node, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            28 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    RuntimeSupport.throwOnFailure(result)
                } else {
                    RuntimeSupport.throwOnFailure(result)
                    // Body 28 runs ScopeBlock(0) for the worker inside a child coroutineScope and
                    // completes with Unit.
                    val worker = target as ScopedWorker
                    label = 1
                    if (ScopeBuilders.coroutineScope(ScopeBlock(0, null, worker), this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            else -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    RuntimeSupport.throwOnFailure(result)
                    return Unit
                }
                RuntimeSupport.throwOnFailure(result)
                // Any body number not matched above collects the observer's upstream events into a
                // RefCollector built from one fresh holder, and then reports suspension.
                val holder = ValueHolder()
                val observer = target as EventObserver
                val upstream = (observer.events as ReadonlyFlowWrapper).upstream
                val collector = RefCollector(holder, observer, 9)
                label = 1
                // The collect result is not checked, so the body only finishes when resumed at
                // label 1, which returns Unit.
                SharedEventFlow.collect(upstream, collector, this)
                return COROUTINE_SUSPENDED
            }
        }
    }
}
