package unnamed

import kotlin.math.abs
import kotlinx.coroutines.launch

/**
 * Выполняет шаг через [volumeSource]; если после него громкость почти нулевая, но не ноль,
 * она выставляется в 0 через [ListFlowSource.applyVolume].
 */
class VolumeFadeJob(
    val volumeSource: VolumeSource,
    val player: ListFlowSource,
) : VolumeFadeBehavior {
    override suspend fun perform(operation: FadeOperation, maxPeople: Float): Float {
        val decoder = player.volumeState
        // The ramp result is returned unchanged, even when the volume is later forced to 0.
        val nextSecond = ((volumeSource as VolumeRamp).ramp(operation, maxPeople, StepCallback(this, operation, 22)) as Number).toFloat()
        val encoder = decoder.state as CacheUsageSource
        val inRingVolume = encoder.volume
        // Сбрасываем в 0 только ненулевую громкость меньше 0.001 по модулю.
        if (inRingVolume == 0f || !(abs(inRingVolume) < 0.001)) {
            inRingVolume
        } else {
            val entry = player.snapshotIndex()
            // The stop task launches only if the gate is released, so it starts at most once per
            // acquired gate.
            if (player.gate.tryRelease()) {
                (player.playerJob.value as PlayerJobHolder).scope.launch(block = FadeStopTask(player, null, 2))
            }
            // For example, a volume of 0.0005 or -0.0005 becomes exactly 0.
            player.applyVolume(entry, 0f, false)
        }
        return nextSecond
    }
}
