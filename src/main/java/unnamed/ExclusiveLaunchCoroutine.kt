package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

// Reports true once the press has lasted 500 ms and false when it is released normally.
private suspend fun launchExclusive(
    scope: CoroutineScope,
    onChange: (Boolean) -> Unit,
    pressJob: MutableState<Job?>,
    press: PressGestureScope,
    position: Offset
) {
    // Any earlier pending press job is cancelled so only one timer runs.
    pressJob.value?.cancel()
    pressJob.value = scope.launch { DelayedNotifier(0, onChange).run(this) }

    val released = press.tryAwaitRelease()

    // Cancelling here stops the 500 ms report if release comes first.
    pressJob.value?.cancel()
    pressJob.value = null
    // A cancelled press reports nothing, so a true reported earlier is never cleared here.
    if (released) {
        onChange(false)
    }
}

// Clears the pressed flag when the press is released normally.
private suspend fun launchExclusiveToggle(
    scope: CoroutineScope,
    pressJob: MutableState<Job?>,
    pressed: MutableState<Boolean>,
    press: PressGestureScope,
    position: Offset
) {
    pressJob.value?.cancel()
    pressJob.value = scope.launch { pressed.value = true }

    val released = press.tryAwaitRelease()

    pressJob.value?.cancel()
    pressJob.value = null
    // The flag is cleared only if the launched job got to set it before release.
    if (released && pressed.value) {
        pressed.value = false
    }
}

/**
 * The press handler of GestureHandler's detectTapGestures: kind 0 reports a long press to a callback
 * ([launchExclusive]), kind 1 sets a pressed flag while the press lasts ([launchExclusiveToggle]); [pressJob] holds the
 * running press's job.
 */
class ExclusiveLaunchCoroutine private constructor(
    private val kind: Int,
    private val owner: CoroutineScope,
    private val pressJob: MutableState<Job?>,
    private val target: Any?,
) : suspend (PressGestureScope, Offset) -> Unit {
    @Suppress("UNCHECKED_CAST")
    constructor(owner: CoroutineScope, onChange: Function1<*, *>, pressJob: MutableState<*>, @Suppress("UNUSED_PARAMETER") completion: Any?) :
        this(0, owner, pressJob as MutableState<Job?>, onChange)

    @Suppress("UNCHECKED_CAST")
    constructor(owner: CoroutineScope, pressJob: MutableState<*>, pressed: MutableState<*>, @Suppress("UNUSED_PARAMETER") completion: Any?) :
        this(1, owner, pressJob as MutableState<Job?>, pressed)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(press: PressGestureScope, position: Offset) = when (kind) {
        0 -> launchExclusive(owner, target as (Boolean) -> Unit, pressJob, press, position)
        else -> launchExclusiveToggle(owner, pressJob, target as MutableState<Boolean>, press, position)
    }
}
