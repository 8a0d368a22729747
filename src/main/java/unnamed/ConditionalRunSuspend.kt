/*
 * Runs an action inside a ProducerFlow under an acquire and release sequence with numbered resume
 * labels. It first acquires the flow; if acquire reports false, it waits on the releaser from
 * priority. It then runs the action, wrapped in a ScopedAction, through releaseOperation with the
 * current priority and acquires again. If that second acquire is false, it releases the releaser's
 * token and payload before returning the operation result. holder carries the flow, and later the
 * result, across each suspension. pendingPriority carries the priority until releaseOperation
 * starts.
 */
package unnamed

class ConditionalRunSuspend(
    val priority: ReleaserSource,
    continuation: Continuation<Any?>?,
    val action: Function1<Any?, Any?>,
    val mode: Int,
) : SuspendLambda(2, continuation), (ProducerFlow, Continuation<Any?>?) -> Any? {
    /**
     * Priority saved across the suspensions at labels 1 and 2. It is cleared once releaseOperation
     * is reached.
     */
    var pendingPriority: BackCallbackPriority? = null
    var stateId: Int = 0
    /**
     * Holds the ProducerFlow passed to create until releaseOperation returns. After that it holds
     * that call's result while the final acquire is pending.
     */
    var holder: Any? = null

    override fun create(
        value: Any?,
        continuation: Continuation<Any?>?,
    ): Continuation<Any?> =
        when (mode) {
            0 -> ConditionalRunSuspend(priority, continuation, action, 0).also { it.holder = value }
            else -> ConditionalRunSuspend(priority, continuation, action, 1).also { it.holder = value }
        }

    override fun invoke(
        value: ProducerFlow,
        continuation: Continuation<Any?>?,
    ): Any? = (create(value, continuation) as ConditionalRunSuspend).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        var outcome: Any? = result
        // Starts as IMMEDIATE. Only a resume at label 1 or 2 replaces it with the saved
        // pendingPriority.
        var currentPriority: BackCallbackPriority? = BackCallbackPriority.IMMEDIATE
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val label = stateId
        if (label == 5) {
            ResultWrapper.unwrapOrThrow(outcome)
            return outcome
        }
        if (label < 0 || label > 4) {
            CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        val operationResult: Any?
        if (label == 4) {
            operationResult = holder
            ResultWrapper.unwrapOrThrow(outcome)
        } else {
            val flow: ProducerFlow
            if (label == 3) {
                flow = holder as ProducerFlow
                ResultWrapper.unwrapOrThrow(outcome)
            } else {
                if (label == 2) {
                    currentPriority = pendingPriority
                    flow = holder as ProducerFlow
                    ResultWrapper.unwrapOrThrow(outcome)
                } else {
                    if (label == 1) {
                        currentPriority = pendingPriority
                        flow = holder as ProducerFlow
                        ResultWrapper.unwrapOrThrow(outcome)
                    } else {
                        // On a fresh start, the flow and priority are saved before the first
                        // acquire, so a resume at label 1 can restore both.
                        ResultWrapper.unwrapOrThrow(outcome)
                        flow = holder as ProducerFlow
                        holder = flow
                        pendingPriority = currentPriority
                        stateId = 1
                        val ready: Any? = flow.acquire(this)
                        if (ready === suspended) return suspended
                        outcome = ready
                    }
                    // Waits on the releaser before running the action
                    if (!(outcome as Boolean)) {
                        val releaser = priority.releaser()
                        holder = flow
                        pendingPriority = currentPriority
                        stateId = 2
                        if (releaser.await(this) === suspended) return suspended
                    }
                }
                // A new ScopedAction wraps action for this run. mode only selects the first
                // argument that ScopedAction receives.
                val scopedAction =
                    when (mode) {
                        0 -> ScopedAction(0, null, action)
                        else -> ScopedAction(1, null, action)
                    }
                holder = flow
                // The priority is not read after releaseOperation, so it is cleared before the
                // label 3 suspension.
                pendingPriority = null
                stateId = 3
                outcome = flow.releaseOperation(currentPriority, scopedAction, this)
                if (outcome === suspended) return suspended
            }
            // The releaseOperation result is parked in holder, so a resume at label 4 can still
            // return it after the second acquire.
            holder = outcome
            stateId = 4
            val ready: Any? = flow.acquire(this)
            if (ready === suspended) return suspended
            operationResult = outcome
            outcome = ready
        }
        // If the second acquire is false, the releaser is released here with its own token and
        // payload. If it is true, the releaser is left alone and the result is returned.
        if (!(outcome as Boolean)) {
            val releaser = priority.releaser()
            releaser.handler.release(releaser.token, releaser.payload)
        }
        return operationResult
    }
}
