/*
 * Turns emitted values into one of five behaviours chosen by kind, reusing the same four untyped
 * fields with a different meaning in each and casting them on use. Kind 0 relaunches a collection
 * for each value, 1 starts or ends a text input session, 2 tallies interactions into an indicator
 * node, and 3 navigates to a home tab. Any other kind compares version arrays and emits sets of
 * changed keys. The secondary constructor builds that last case, passing 4 as kind and the version
 * holder as scope.
 */
package unnamed

import java.util.ArrayList
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

// One collector class serving several flows; kind selects the behaviour.
class ScopedFlowCollector(
    private val scope: Any?,
    private val keys: Any?,
    private val values: Any?,
    private val collector: Any?,
    private val kind: Int,
) : FlowCollector<Any?> {

    constructor(
        scope: Ref.ObjectRef<Any?>,
        collector: FlowCollector<Any?>,
        keys: Array<String>,
        values: IntArray,
    ) : this(scope, keys, values, collector, 4)

    // Emits every key on the first call, afterwards only the keys whose version changed.
    suspend fun emitChangedKeys(changed: IntArray) {
        val names = keys as Array<String>
        val indexes = values as IntArray
        val target = collector as FlowCollector<Any?>
        val versions = scope as Ref.ObjectRef<Any?>
        if (versions.element == null) {
            val set = names.toSet()
            target.emit(set)
        } else {
            val list = ArrayList<String>()
            var i = 0
            for (s in names) {
                val i2 = i + 1
                val previous = versions.element ?: throw IllegalStateException("Required value was null.")
                val current = previous as IntArray
                // Each key reads its version slot through indexes, not through its own position.
                // For example, names [a, b], indexes [0, 2], previous [1, 5, 7] and changed [1, 5,
                // 8] leave a equal at slot 0 and b different at slot 2, so {b} is emitted.
                val i3 = indexes[i]
                if (current[i3] != changed[i3]) list.add(s)
                i = i2
            }
            if (!list.isEmpty()) {
                val set2 = list.toSet()
                target.emit(set2)
            }
        }
        // The new array becomes the baseline even when no set was emitted, so the next call
        // compares against it.
        versions.element = changed
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // The collection started for the previous value is cancelled and awaited before the next one starts.
                val jobRef = scope as Ref.ObjectRef<Any?>
                val job = jobRef.element as Job?
                if (job != null) {
                    job.cancel(ScopedFlowCancellation("Child of the scoped flow was cancelled"))
                    job.join()
                }
                // UNDISPATCHED runs the block in the emitting coroutine up to its first
                // suspension. The job is kept so the next value can cancel it.
                jobRef.element = (keys as CoroutineScope).launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = LatestValueBlock(values as LatestFlow, collector as FlowCollector<Any?>, value, null),
                )
            }
            1 -> {
                val enabled = value as Boolean
                val controller = values as TextFieldController
                val fieldState = scope as InputFieldState
                // A session starts only when the field is enabled and has focus; any other
                // combination ends it.
                if (enabled && fieldState.hasFocus()) {
                    TrackUtils.startInputSession(
                        keys as InputService,
                        fieldState,
                        controller.state(),
                        collector as InputOptions,
                        controller.mapping,
                    )
                } else {
                    TrackUtils.endInputSession(fieldState)
                }
            }
            2 -> {
                val interaction = value as UserInteraction
                val focusCount = values as Ref.IntRef
                val hoverCount = keys as Ref.IntRef
                val pressCount = scope as Ref.IntRef
                when (interaction) {
                    is PressStarted -> pressCount.element++
                    is PressReleased -> pressCount.element--
                    is PressCancelled -> pressCount.element--
                    is HoverEntered -> hoverCount.element++
                    is HoverExited -> hoverCount.element--
                    is FocusGained -> focusCount.element++
                    is FocusLost -> focusCount.element--
                }
                // Each state is active while its counter is above zero, so overlapping presses or
                // hovers keep it on until all of them end.
                val pressed = pressCount.element > 0
                val hovered = hoverCount.element > 0
                val focused = focusCount.element > 0
                val node = collector as InteractionIndicatorNode
                var changed = false
                if (node.pressed != pressed) {
                    node.pressed = pressed
                    changed = true
                }
                if (node.hovered != hovered) {
                    node.hovered = hovered
                    changed = true
                }
                if (node.focused != focused) {
                    node.focused = focused
                    changed = true
                }
                // Draw is invalidated once, and only when at least one of the three flags changed.
                if (changed) NodeUpdates.invalidateDraw(node)
            }
            3 -> {
                val destination = value as HomeTab
                val viewModel = scope as ScreenViewModel
                // An open panel is closed before navigating away.
                if ((viewModel.uiState.value as ScreenUiState).showsPanel) {
                    viewModel.onEvent(ScreenEvent.ClosePanel)
                }
                // Radio and playlist tabs hand their payload to separate holders before the route
                // is chosen; the main tab carries none.
                val route = when (destination) {
                    is RadioTab -> {
                        (values as ValueHolder).value = destination.station
                        "radio"
                    }
                    is PlaylistsTab -> {
                        (collector as ValueHolder).value = destination.playlist
                        "playlists"
                    }
                    MainTab -> "home"
                }
                (keys as Navigator).navigate(route, RouteOptions(15))
            }
            else -> emitChangedKeys(value as IntArray)
        }
    }
}
