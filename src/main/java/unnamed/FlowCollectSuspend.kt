/*
 * Runs one of two suspend bodies on a PlaybackOwner, chosen by mode. Mode 0 collects the flow of
 * the owner's nested owner into a ParentFlowCollector wrapped in a FlowCollector2. Mode 1 calls
 * fetch on the owner's api, treated as an AccountRepository. Each body has a single suspension
 * point marked by label 1, and a completed body returns Unit.
 */
package unnamed

class FlowCollectSuspend(
    val owner: PlaybackOwner,
    continuation: Continuation<Any?>?,
    val mode: Int,
) : SuspendLambda(2, continuation), (CoroutineScope, Continuation<Any?>?) -> Any? {
    var stateId: Int = 0

    /**
     * Each invocation gets a new instance with the same owner and mode. The passed value is
     * dropped.
     */
    override fun create(
        value: Any?,
        continuation: Continuation<Any?>?,
    ): Continuation<Any?> =
        when (mode) {
            0 -> FlowCollectSuspend(owner, continuation, 0)
            else -> FlowCollectSuspend(owner, continuation, 1)
        }

    override fun invoke(
        p1: CoroutineScope,
        p2: Continuation<Any?>?,
    ): Any? =
        when (mode) {
            0 -> (create(p1, p2) as FlowCollectSuspend).invokeSuspend(Unit)
            else -> (create(p1, p2) as FlowCollectSuspend).invokeSuspend(Unit)
        }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (mode) {
            0 -> {
                when (stateId) {
                    0 -> {
                        ResultWrapper.unwrapOrThrow(result)
                        val flow = owner.owner.flow
                        val collector = ParentFlowCollector(10, owner)
                        stateId = 1
                        // When collect completes without suspending, Unit is returned right away;
                        // otherwise the resume with label 1 finishes with Unit.
                        if (flow.collect(FlowCollector2(collector, 7), this) === suspended) {
                            return suspended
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

            else -> {
                when (stateId) {
                    0 -> {
                        ResultWrapper.unwrapOrThrow(result)
                        // api is cast to AccountRepository, so any other type fails with a cast
                        // error before fetch is called.
                        val api = owner.api
                        stateId = 1
                        // The value fetch returns is not read. A resume at label 1 only rethrows a
                        // failure.
                        if ((api as AccountRepository).fetch(this) === suspended) {
                            return suspended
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
    }
}
