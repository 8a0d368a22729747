/*
 * Handles a pointer gesture that sets volume from the vertical position of the touch. It waits for
 * the first sample and passes its position to applyVolume, together with the stored volume,
 * enabled flag, player callback and state. It then reads sample batches and applies the first
 * pressed sample of each one, until a batch has no pressed sample. scope holds the GestureScope
 * passed to create. stateId 1 marks the wait for the first sample, and 2 marks the wait for each
 * batch.
 */
package unnamed

class VolumeUpdateCollector(
    val volume: Float,
    val enabled: Boolean,
    val player: (Any?) -> Any?,
    val state: BooleanState,
    continuation: Continuation<Any?>?,
) : LambdaBase(continuation), (GestureScope, Continuation<Any?>?) -> Any? {
    var stateId: Int = 0
    var scope: Any? = null

    /**
     * The scope given to create is stored, so invokeSuspend can read it on every entry, including
     * resumes.
     */
    override fun create(
        scope: Any?,
        continuation: Continuation<Any?>?,
    ): Continuation<Any?> =
        VolumeUpdateCollector(
            volume,
            enabled,
            player,
            state,
            continuation,
        ).also { it.scope = scope }

    override fun invoke(
        p1: GestureScope,
        p2: Continuation<Any?>?,
    ): Any? = (create(p1, p2) as VolumeUpdateCollector).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        var outcome: Any? = result
        val scope = this.scope as GestureScope
        val label = stateId
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        if (label != 2) {
            if (label == 0) {
                ResultWrapper.unwrapOrThrow(outcome)
                stateId = 1
                outcome = ServiceHolder.awaitSample(scope, this, 2)
                if (outcome === suspended) return suspended
            } else if (label == 1) {
                ResultWrapper.unwrapOrThrow(outcome)
            } else {
                CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            val sample = outcome as InputSample
            // The low 32 bits of the packed position hold the vertical coordinate
            applyVolume(volume, enabled, player, state, Float.fromBits((sample.position and 0xffffffffL).toInt()))
            // The first sample is released right after its position is applied, and before the
            // batch loop starts.
            sample.release()
            stateId = 2
            outcome = GestureScope.launchFlowCollector(scope, this)
            if (outcome === suspended) return suspended
        } else {
            ResultWrapper.unwrapOrThrow(outcome)
        }
        // A resume at label 2 enters this loop directly with the batch. Each pass either returns
        // or suspends again at label 2.
        while (true) {
            val batch = outcome as PointerSampleBatch
            val samples = batch.samples as Iterable<*>
            // Only the first pressed sample in a batch sets the volume. For example, if two
            // samples are pressed, only the earlier one is applied and released.
            val pressed = samples.firstOrNull { (it as InputSample).pressed } as InputSample?
            if (pressed != null) {
                applyVolume(volume, enabled, player, state, Float.fromBits((pressed.position and 0xffffffffL).toInt()))
                pressed.release()
            }
            // Stops once no sample is pressed anymore
            if (samples.none { (it as InputSample).pressed }) {
                return Unit
            }
            stateId = 2
            outcome = GestureScope.launchFlowCollector(scope, this)
            if (outcome === suspended) return suspended
        }
    }
}
