package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import ru.dj.android.data.offline.OfflineDownloadWorker

class DownloadTaskCoroutine {

    // A positive threshold only animates; a zero threshold snaps to the entry unless both values already match it.
    suspend fun runSeek(seekController: SeekController, entry: TrackEntry, threshold: Float) {
        if (threshold > 0f) seekController.animateTo(threshold, seekController.currentValue.value)
        if (threshold != 0f) return
        // Without a flow holder a zero threshold does nothing.
        val holder = seekController.flowHolder ?: return
        val atTarget = seekController.targetValue.value == entry
        if (atTarget && seekController.currentValue.value == entry) return
        SeekMutations.mutate(seekController.mutex, SnapToEntryTask(seekController, entry, holder, null))
    }

    /**
     * The worker turns the name and fractional progress into the value it reports; reporting
     * happens after it is built.
     */
    suspend fun runDownload(worker: OfflineDownloadWorker, name: String, progress: Float) {
        val absStart = worker.buildProgress(name, progress)
        worker.reportProgress(absStart)
    }

    suspend fun runAnimation(state: ComposeState, value: Float, spec: AnimationSpec) {
        // Only an AnimatedFloat is expected here; any other animatable throws ClassCastException.
        val kind = state.animatable as AnimatedFloat
        kind.animateTo(value, spec)
    }

    // Ticks the holder once per frame for as long as the scope stays active.
    suspend fun runFlow(scope: CoroutineScope, flowHolder: FlowHolder) {
        // The motion scale is read once, so a change to it while looping is not picked up.
        val scale = MotionScale.read(scope.coroutineContext)
        while (scope.isActive) {
            val tick = FrameStep(flowHolder, scale)
            // The frame clock comes from this coroutine's own context, not from the scope passed
            // in.
            FrameClocks.of(coroutineContext).withFrame(tick)
        }
    }
}
