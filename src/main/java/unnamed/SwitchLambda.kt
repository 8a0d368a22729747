/*
 * Packs thirteen small one-argument lambda bodies into one class, with `kind` choosing the body
 * and `first`, `second` and `third` holding its captured values. Each body casts its input and
 * captures to the types it expects, so a `kind` built with the wrong captures fails with a
 * ClassCastException. The bodies cover drawing an embedded view, returning disposers for effects
 * and callbacks, running a pending IPC request, hit-testing drop targets, placing a draggable
 * node, setting layer properties, picking a fill value, filtering focus search, launching a
 * progress update, and routing or rewriting stage events.
 */
package unnamed

import android.graphics.Canvas
import android.os.IInterface
import android.os.RemoteException
import android.view.View
import com.vk.push.common.AppInfo
import com.vk.push.core.ipc.BaseIPCClient
import com.vk.push.core.ipc.IpcRequest
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Several one-argument lambda bodies share this class; `kind` selects the body that runs
// and `first`, `second` and `third` hold the values each body captured.
class SwitchLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int,
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * The holder, view and layout node arrive in a different order from how they are stored:
     * `view` becomes `second` and `layoutNode` becomes `third`, which is how body 0 reads them
     * back.
     */
    constructor(holder: EmbeddedViewHolder, layoutNode: LayoutTreeNode, view: EmbeddedViewHolder) :
        this(holder, view, layoutNode, 0)

    override fun invoke(input: Any?): Any? = when (kind) {
        0 -> {
            val drawScope = input as DrawingScope
            val holder = first as EmbeddedViewHolder
            val layoutNode = third as LayoutTreeNode
            val view: View = second as EmbeddedViewHolder
            val canvas = drawScope.drawContext.canvas
            // The value 8 is View.GONE, so a gone view is never drawn. `isDrawing` is true only
            // while `draw` runs on the native canvas.
            if (holder.view.visibility != 8) {
                holder.isDrawing = true
                val owner = layoutNode.owner as? ComposeHostView
                if (owner != null) {
                    val nativeCanvas: Canvas = CanvasAdapters.nativeCanvas(canvas)
                    owner.`getAndroidViewsHandler$ui_release`()
                    view.draw(nativeCanvas)
                }
                holder.isDrawing = false
            }
            Unit
        }

        1 -> {
            val source = first as EffectSource
            val listener = third as EffectListener
            // Nothing is registered here; the body only builds the disposer that ties the source,
            // the captured `second` and the listener together.
            EffectDisposer(source, second, listener, 0)
        }

        2 -> {
            val dispatcher = first as CallbackDispatcher
            val callbackOwner = second as CallbackOwner
            val callback = third as RegisteredCallback
            dispatcher.addCallback(callbackOwner, callback)
            // Registration happens right away, and the returned disposer with kind 4 is what later
            // releases this callback.
            CallbackDisposer(4, callback)
        }

        3 -> {
            val ipcRequest = input as IpcRequest
            val baseIPCClient = first as BaseIPCClient
            baseIPCClient.logger.info("Executing pending request as connection is alive now")
            try {
                // The request runs against the captured binder interface and app info. A
                // RemoteException is logged and handed to the request's own `onError`, so the
                // error does not reach the caller.
                ipcRequest.execute(second as IInterface, third as AppInfo)
            } catch (e: RemoteException) {
                baseIPCClient.logger.error("Could not execute request", e)
                ipcRequest.onError(e)
            }
            Unit
        }

        4 -> {
            val element = input as TraversableElement
            val node = element as DropTargetNode
            val manager = (OwnerLookup.requireOwner(second as DropTargetNode) as ComposeHostView)
                .dragAndDropManager as DragDropManager
            // A node stops the traversal only if the manager lists it as interested and the drop
            // position, taken in root coordinates, falls inside it. The matching element is saved
            // in the ValueRef, so the last match reached before cancelling is the one kept.
            if (manager.interestedNodes.contains(node) &&
                NodeGeometry.containsPosition(node, EventSupport.positionInRoot(third as DropEvent))
            ) {
                (first as ValueRef).element = element
                TraversalAction.CancelTraversal
            } else TraversalAction.ContinueTraversal
        }

        5 -> {
            val scope = input as PlacementScope
            val lookingAhead = (first as LayoutMeasureScope).isLookingAhead
            val node = second as DraggableOffsetNode
            val state = node.state
            // While looking ahead the node is placed at its target anchor instead of the current offset.
            val offset = if (lookingAhead) {
                val anchors = state.anchors as AnchorSet
                anchors.positionOf(node.state.targetValueState.value)
            } else {
                state.requireOffset()
            }
            val orientation = node.orientation
            // Only one axis moves. For example, a Horizontal node with offset 40f is placed at x
            // 40f and y 0f, and a Vertical node is placed at x 0f and y 40f, both before rounding.
            val x = if (orientation == LayoutOrientation.Horizontal) offset else 0.0f
            val y = if (orientation != LayoutOrientation.Vertical) 0.0f else offset
            PlacementScope.place(scope, third as PlaceableItem, Numbers.roundToInt(x), Numbers.roundToInt(y))
            Unit
        }

        6 -> {
            val layerScope = input as LayerScope
            val scaleState = second as ObservableValue?
            val alphaState = first as ObservableValue?
            val alpha = if (alphaState != null) (alphaState.value as Number).toFloat() else 1.0f
            layerScope.setAlpha(alpha)
            // One scale state drives both axes, so X and Y always scale together.
            layerScope.setScaleX(if (scaleState != null) (scaleState.value as Number).toFloat() else 1.0f)
            layerScope.setScaleY(if (scaleState != null) (scaleState.value as Number).toFloat() else 1.0f)
            val packedState = third as ObservableValue?
            layerScope.applyPackedValue(
                if (packedState != null) (packedState.value as PackedValue).bits else PackedValue.UNSPECIFIED
            )
            Unit
        }

        7 -> {
            val variant = input as VariantKind
            val primary = second as PrimaryStyleSource
            val secondary = third as SecondaryStyleSource

            // Variant 0 prefers the primary style, variant 2 the secondary one, variant 1 uses the captured value.
            val picked: PackedValue? = when (variant.ordinal) {
                0 -> {
                    val fill = primary.primarySpec.fill
                    if (fill != null) {
                        PackedValue(fill.packedValue)
                    } else {
                        val fallback = secondary.secondarySpec.fill
                        if (fallback != null) PackedValue(fallback.packedValue) else null
                    }
                }
                1 -> first as PackedValue?
                2 -> {
                    val fill = secondary.secondarySpec.fill
                    if (fill != null) {
                        PackedValue(fill.packedValue)
                    } else {
                        val fallback = primary.primarySpec.fill
                        if (fallback != null) PackedValue(fallback.packedValue) else null
                    }
                }
                else -> {
                    // Any ordinal other than 0, 1 or 2 calls `Failures.unexpectedBranch` and makes
                    // `invoke` return null instead of a PackedValue.
                    Failures.unexpectedBranch()
                    return null
                }
            }
            // If no fill is found, the result is still a PackedValue, built from UNSPECIFIED bits.
            PackedValue(if (picked != null) picked.bits else PackedValue.UNSPECIFIED)
        }

        8 -> {
            val focusNode = input as FocusNode
            // The node held in `first` is skipped with false. Reaching the controller's root
            // throws an IllegalStateException, and any other node is passed to the captured
            // predicate.
            if (focusNode != first as FocusNode?) {
                if (focusNode == (second as FocusController).rootNode) {
                    error("Focus search landed at the root.")
                }
                @Suppress("UNCHECKED_CAST")
                (third as (Any?) -> Any?).invoke(focusNode) as Boolean
            } else false
        }

        9 -> {
            val value = (input as Number).toFloat()
            val state = second as ProgressState
            (first as CoroutineScope)
                .launch(block = ProgressUpdateTask(state, value, null, 1))
                .invokeOnCompletion(ProgressCompletionHandler(state, third as CompletionAction, 1))
            Unit
        }

        10 -> {
            val dispatcher = first as CallbackDispatcher
            val callbackOwner = second as CallbackOwner
            val callback = third as PendingCallback
            dispatcher.addCallback(callbackOwner, callback)
            // This is the same registration as body 2, but for a PendingCallback, with disposer
            // kind 12.
            CallbackDisposer(12, callback)
        }

        11 -> {
            val event = input as StageEvent
            @Suppress("UNCHECKED_CAST")
            if (event is StartEvent) {
                (first as ((Any?) -> Any?)?)?.invoke(event)
            } else if (event is UpdateEvent) {
                (second as ((Any?) -> Any?)?)?.invoke(event)
            } else if (event is EndEvent) {
                (third as ((Any?) -> Any?)?)?.invoke(event)
            }
            Unit
        }

        else -> {
            val event = input as StageEvent
            // The start event, and end events with an AlternatePayload or any other payload, each
            // get their origin replaced by `first`, `second` or `third` respectively. When that
            // capture is null, or the event is of another type, the input event is returned
            // unchanged.
            if (event is StartEvent) {
                val origin = first as EventOrigin?
                if (origin != null) {
                    StartEvent(origin)
                } else event
            } else {
                if (event is EndEvent) {
                    val details = event.details
                    if (details.payload is AlternatePayload) {
                        val origin = second as EventOrigin?
                        if (origin != null) {
                            EndEvent(origin, details)
                        } else event
                    } else {
                        val origin = third as EventOrigin?
                        if (origin != null) {
                            EndEvent(origin, details)
                        } else event
                    }
                } else event
            }
        }
    }
}
