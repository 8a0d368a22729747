/*
 * Fades a volume animatable to zero when playback was active and trackId differs from the track's
 * id. The fade starts only if the current volume is above zero, and it uses the FADE default
 * animation spec. stateId 1 marks a fade that suspended. Every path that completes returns Unit.
 */
package unnamed

import ru.dj.android.data.model.Track

class TrackVolumeFadeSuspend(
    val wasPlaying: Boolean,
    val trackId: String,
    val track: Track,
    val volumeState: FloatAnimatable,
    continuation: Continuation<Any?>?,
    val mode: Int,
) : SuspendLambda(2, continuation), (CoroutineScope, Continuation<Any?>?) -> Any? {
    var stateId: Int = 0

    /**
     * Each call builds a fresh instance with the same inputs, so its label starts at 0.
     */
    override fun create(
        value: Any?,
        continuation: Continuation<Any?>?,
    ): Continuation<Any?> =
        when (mode) {
            0 -> TrackVolumeFadeSuspend(wasPlaying, trackId, track, volumeState, continuation, 0)
            else -> TrackVolumeFadeSuspend(wasPlaying, trackId, track, volumeState, continuation, 1)
        }

    override fun invoke(
        p1: CoroutineScope,
        p2: Continuation<Any?>?,
    ): Any? =
        when (mode) {
            0 -> (create(p1, p2) as TrackVolumeFadeSuspend).invokeSuspend(Unit)
            else -> (create(p1, p2) as TrackVolumeFadeSuspend).invokeSuspend(Unit)
        }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (stateId) {
            0 -> {
                ResultWrapper.unwrapOrThrow(result)
                // Fades out only when a different track has been selected
                if (wasPlaying && trackId != track.id) {
                    // A volume already at 0 or below skips the animation entirely, so nothing
                    // suspends and Unit is returned.
                    if ((volumeState.value as Number).toFloat() > 0f) {
                        val target = 0f
                        val animationSpec = AnimationSpecs.build(AnimationDefaults.FADE, 6, null)
                        // Set before the fade, so a suspended fade resumes at label 1, which only
                        // rethrows a failure and ends.
                        stateId = 1
                        if (FloatAnimatable.fade(volumeState, target, animationSpec, null, this, 12) === suspended) {
                            return suspended
                        }
                    }
                }
                return Unit
            }

            1 -> {
                ResultWrapper.unwrapOrThrow(result)
                return Unit
            }

            else -> {
                CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
    }
}
