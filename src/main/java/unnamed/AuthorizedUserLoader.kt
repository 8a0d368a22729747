/*
 * Runs one of two suspend bodies against a PlaylistCache, chosen by mode. Mode 0 maps the cache's
 * state through a LatestTransform and collects the result into a ParentFlowCollector until that
 * collection ends. Mode 1 looks up the current user and loads that user's playlists. If the list
 * is non-empty it schedules a sync and returns the list; if it is empty it switches the cache into
 * loading and returns that call's value. stateId records where the body suspended, so a resume
 * re-enters at the matching step.
 */
package unnamed

class AuthorizedUserLoader(
    val loader: PlaylistCache,
    continuation: Continuation<Any?>?,
    val mode: Int,
) : SuspendLambda(2, continuation), (CoroutineScope, Continuation<Any?>?) -> Any? {
    /**
     * Resume label: 0 means a fresh start, and 1 or 2 marks the call that suspended. Any other
     * value ends in the resume-before-invoke failure.
     */
    var stateId: Int = 0

    /**
     * Builds a fresh instance with the same cache and mode, so every invoke starts at label 0. The
     * passed scope value is not kept.
     */
    override fun create(
        value: Any?,
        continuation: Continuation<Any?>?,
    ): Continuation<Any?> =
        when (mode) {
            0 -> AuthorizedUserLoader(loader, continuation, 0)
            else -> AuthorizedUserLoader(loader, continuation, 1)
        }

    override fun invoke(
        p1: CoroutineScope,
        p2: Continuation<Any?>?,
    ): Any? =
        when (mode) {
            0 -> (create(p1, p2) as AuthorizedUserLoader).invokeSuspend(Unit)
            else -> (create(p1, p2) as AuthorizedUserLoader).invokeSuspend(Unit)
        }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (mode) {
            0 -> {
                when (stateId) {
                    0 -> {
                        // Rethrows if the value passed in carries a failure, before any work is
                        // done.
                        ResultWrapper.unwrapOrThrow(result)
                        val state = loader.state
                        val transform = LatestTransform(3, null, loader)
                        val flow = LatestMappedFlow(transform, state, EmptyContext, -2, OverflowPolicy.SUSPEND)
                        val collector = ParentFlowCollector(13, loader)
                        stateId = 1
                        // If collect suspends, the resume arrives with label 1. That branch only
                        // rethrows a failure and then returns Unit.
                        if (flow.collect(collector, this) === suspended) {
                            return suspended
                        }
                    }

                    1 -> ResultWrapper.unwrapOrThrow(result)

                    else -> {
                        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }

            else -> {
                var outcome: Any? = result
                val value: Any?
                if (stateId == 2) {
                    ResultWrapper.unwrapOrThrow(outcome)
                    value = (outcome as OperationResult).value
                } else {
                    if (stateId == 0) {
                        ResultWrapper.unwrapOrThrow(outcome)
                        val userId = loader.getCurrentUserId()
                        // Without a user id no load is attempted. The failure is returned as a
                        // value inside an OperationResult instead of being thrown.
                        if (userId == null) {
                            return OperationResult(
                                ServiceFuture(
                                    Exception("Пользователь не авторизован"),
                                ),
                            )
                        }
                        stateId = 1
                        outcome = loader.loadPlaylistsForUser(userId, this)
                        if (outcome === suspended) return suspended
                    } else if (stateId == 1) {
                        ResultWrapper.unwrapOrThrow(outcome)
                    } else {
                        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Both the direct and the resumed load result arrive here, so either one must
                    // be a List for this cast to pass.
                    val playlists = outcome as List<*>
                    if (playlists.isNotEmpty()) {
                        // A non-empty list is returned as it is, after a sync is scheduled. For
                        // example, three loaded playlists give an OperationResult holding that
                        // three-item list.
                        loader.scheduleSync()
                        value = playlists
                    } else {
                        // Nothing loaded yet, so a fresh load is requested
                        stateId = 2
                        val loading = loader.setLoading(true, this)
                        if (loading === suspended) return suspended
                        value = (loading as OperationResult).value
                    }
                }
                return OperationResult(value)
            }
        }
    }
}
