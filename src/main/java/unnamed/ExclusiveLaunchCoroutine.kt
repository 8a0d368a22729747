package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

// Reports true once the press has lasted 500 ms and false when it is released normally.
private suspend fun launchExclusive(
    scope: CoroutineScope,
    onChange: (Boolean) -> Unit,
    pressJob: StateCell<Job?>,
    press: PressScope,
    position: PackedOffset
) {
    // Any earlier pending press job is cancelled so only one timer runs.
    pressJob.value?.cancel()
    pressJob.value = scope.launch { DelayedNotifier(0, onChange).run(this) }

    val released = press.waitForRelease()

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
    pressJob: StateCell<Job?>,
    pressed: StateCell<Boolean>,
    press: PressScope,
    position: PackedOffset
) {
    pressJob.value?.cancel()
    pressJob.value = scope.launch { pressed.value = true }

    val released = press.waitForRelease()

    pressJob.value?.cancel()
    pressJob.value = null
    // The flag is cleared only if the launched job got to set it before release.
    if (released && pressed.value) {
        pressed.value = false
    }
}
