/*
 * Packs five unrelated suspend bodies into one class that takes one argument. Each constructor
 * stores its arguments in shared untyped fields, and invoke casts them back for its kind. Kind 0
 * suspends while an IPC request carrying its own continuation is run through the client once
 * connected. Kind 1 forwards to a task executor. Kind 2 handles the start and end of a drag. Kind
 * 3 emits a value computed from Compose snapshot state and emits again when the state it read
 * changes. Kind 4 emits the animator duration scale each time its channel delivers an element,
 * while a content observer is registered.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.Settings
import androidx.collection.MutableScatterSet
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.Snapshot
import com.vk.push.common.Logger
import com.vk.push.core.ipc.BaseIPCClient
import com.vk.push.core.ipc.IpcRequest
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.suspendCancellableCoroutine

/** Several suspend bodies sharing one class; [kind] selects the body that runs. */
@Suppress("UNCHECKED_CAST")
class SuspendTaskLambda : suspend (Any?) -> Any? {
    /**
     * Set only by the constructors, to 0 through 4. invoke sends any value other than 0 to 3 to
     * the content observer branch.
     */
    val kind: Int
    var callbackC: Any? = null
    var payload: Any? = null
    var firstOp: Any? = null
    var secondOp: Any? = null
    var client: Any? = null
    var receiver: Any? = null
    val extra: Any?
    var label: Int = 0

    /**
     * Kind 0 keeps the IPC client, the call, the request name, the callback and the fallback.
     */
    constructor(
        client: BaseIPCClient<*>,
        call: Function2<*, *, *>,
        name: String,
        callback: Function1<*, *>,
        fallback: Function1<*, *>
    ) {
        kind = 0
        this.client = client
        this.receiver = call
        this.extra = name
        this.firstOp = callback
        this.secondOp = fallback
    }

    /**
     * Kind 1 keeps the Ref holders rather than their contents, so invoke reads whatever each ref's
     * element holds when it runs.
     */
    constructor(
        executor: TaskExecutor,
        target: Ref.ObjectRef<TaskTarget>,
        context: Ref.ObjectRef<TaskContext>,
        options: TaskOptions,
        value: Any?,
        state: Ref.ObjectRef<TaskState>,
        listener: TaskListener
    ) {
        kind = 1
        callbackC = executor
        payload = target
        firstOp = context
        secondOp = options
        client = value
        receiver = state
        extra = listener
    }

    /**
     * Kind 2 keeps the drag state source, the start, index-change and end callbacks, the items,
     * the enabled flag and the started flag.
     */
    constructor(
        state: TrackUtils,
        onStart: () -> Any?,
        items: List<*>,
        index: Int,
        onIndexChanged: (Int) -> Any?,
        onEnd: () -> Any?,
        enabled: MutableState<Boolean>,
        started: MutableState<Boolean>
    ) {
        kind = 2
        payload = state
        firstOp = onStart
        secondOp = items
        label = index
        callbackC = onIndexChanged
        client = onEnd
        receiver = enabled
        extra = started
    }

    /**
     * Kind 3 needs only the block to evaluate. Its collector arrives as the invoke argument.
     */
    constructor(block: () -> Any?) {
        kind = 3
        extra = block
    }

    /**
     * Kind 4 keeps the resolver, the watched uri, the observer, the change channel and the context
     * used to read the setting.
     */
    constructor(
        resolver: ContentResolver,
        uri: Uri,
        observer: ContentObserverHolder,
        changes: Channel<*>,
        context: Context
    ) {
        kind = 4
        firstOp = resolver
        secondOp = uri
        client = observer
        receiver = changes
        extra = context
    }

    override suspend fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val c = client as BaseIPCClient<*>
                // The continuation is handed to the request, so this coroutine resumes only when
                // that request resumes it, or ends if the coroutine is cancelled.
                suspendCancellableCoroutine<Any?> { continuation ->
                    val logger: Logger = c.logger
                    BaseIPCClient.`_access$executeWhenConnected`(
                        c,
                        IpcRequest.SimpleRequest(
                            receiver as Function2<Any?, Any?, Any?>,
                            extra as String,
                            logger,
                            firstOp as Function1<Any?, Any?>,
                            continuation
                        ),
                        secondOp as Function1<Any?, Any?>
                    )
                }
            }
            // The ref elements are read here, at call time, not at construction.
            1 -> (callbackC as TaskExecutor).execute(
                (payload as Ref.ObjectRef<TaskTarget>).element,
                (firstOp as Ref.ObjectRef<TaskContext>).element,
                secondOp as TaskOptions,
                client,
                (receiver as Ref.ObjectRef<TaskState>).element,
                extra as TaskListener
            )
            2 -> {
                val started = extra as MutableState<Boolean>
                val state = payload as TrackUtils
                val drag = state.dragState
                // onStart fires once per drag. Setting started before the call means later
                // invocations during the same active drag skip this branch.
                if (drag.isActive() && (receiver as MutableState<Boolean>).value && !started.value) {
                    started.value = true
                    (firstOp as Function0<*>).invoke()
                }
                // The end handling runs only once a drag has stopped after a recorded start. For
                // example, with 5 items and a current index of 7, the index clamps to 4, and
                // onIndexChanged(4) runs if label differs from 4.
                if (!drag.isActive() && started.value) {
                    // The index is clamped to the last item; with an empty list the upper bound is
                    // held at 0, so the clamp yields 0.
                    val index = state.currentIndex().coerceIn(0, maxOf(0, (secondOp as List<*>).size - 1))
                    if (index != label) {
                        (callbackC as Function1<Int, *>).invoke(index)
                    }
                    // Clearing started lets the next drag trigger onStart again. onEnd runs
                    // whether or not the index changed.
                    started.value = false
                    (client as Function0<*>).invoke()
                }
                Unit
            }
            3 -> {
                val collector = p1 as FlowCollector<Any?>
                val block = extra as Function0<*>
                // Collects every snapshot state object that block reads inside the read-only
                // snapshot.
                val readSet = MutableScatterSet<Any>()
                val readObserver: (Any) -> Unit = { readSet.add(it) }
                val appliedChanges = Channel<Set<Any>>(Channel.UNLIMITED)
                // The observer is registered before the first read, so changes applied afterwards
                // queue up. The channel is unlimited, so trySend does not fail for lack of
                // capacity.
                val handle = Snapshot.registerApplyObserver { changed, _ -> appliedChanges.trySend(changed) }
                try {
                    var snapshot = Snapshot.takeSnapshot(readObserver)
                    // The snapshot is disposed even when block throws.
                    var lastValue = try {
                        snapshot.enter { block() }
                    } finally {
                        snapshot.dispose()
                    }
                    collector.emit(lastValue)
                    while (true) {
                        var found = false
                        var changed = appliedChanges.receive()
                        // Drain all pending change sets before reading the value again
                        while (true) {
                            // found becomes true if any drained change set contains an object read
                            // during the last evaluation. Changes to unread state never cause a
                            // re-read.
                            found = found || readSet.any { changed.contains(it) }
                            changed = appliedChanges.tryReceive().getOrNull() ?: break
                        }
                        if (found) {
                            // The read set is rebuilt on each re-read, so only objects read by the
                            // latest evaluation trigger the next one.
                            readSet.clear()
                            snapshot = Snapshot.takeSnapshot(readObserver)
                            val newValue = try {
                                snapshot.enter { block() }
                            } finally {
                                snapshot.dispose()
                            }
                            // Equal results are not emitted again, so collectors see only distinct
                            // consecutive values.
                            if (newValue != lastValue) {
                                lastValue = newValue
                                collector.emit(newValue)
                            }
                        }
                    }
                } finally {
                    // The loop exits only by exception or cancellation, and this still removes the
                    // apply observer.
                    handle.dispose()
                }
            }
            else -> {
                val collector = p1 as FlowCollector<Any?>
                val observer = client as ContentObserverHolder
                val resolver = firstOp as ContentResolver
                // The observer watches only this uri, not its descendants.
                resolver.registerContentObserver(secondOp as Uri, false, observer)
                try {
                    val iterator = (receiver as Channel<*>).iterator()
                    // Each channel element is only a trigger and its value is ignored. Collection
                    // ends when the channel is closed.
                    while (iterator.hasNext()) {
                        iterator.next()
                        // Reads the global animator duration scale, using 1.0 when the setting is
                        // absent.
                        val scale = Settings.Global.getFloat(
                            (extra as Context).contentResolver,
                            "animator_duration_scale",
                            1.0f
                        )
                        collector.emit(scale)
                    }
                } finally {
                    // The observer is unregistered however the loop ends.
                    resolver.unregisterContentObserver(observer)
                }
                Unit
            }
        }
    }
}
