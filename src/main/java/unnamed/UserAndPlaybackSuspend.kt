/*
 * Runs one of four suspend bodies for a PlaylistsViewModel, chosen by mode. Mode 0 loads the
 * current user and writes the name into the UI state. Mode 1 collects the account repository's
 * user updates into a ParentFlowCollector. Modes 2 and 3 read the player's current progress and
 * seek back or forward by 10000 ms. Each body has one suspension point marked by stateId 1, and on
 * resume it takes the call's value from the result passed in.
 */
package unnamed

import ru.dj.android.data.model.PlaybackProgress
import ru.dj.android.data.model.User

class UserAndPlaybackSuspend(
    val owner: PlaylistsViewModel,
    continuation: Continuation<Any?>?,
    val mode: Int,
) : SuspendLambda(2, continuation), (CoroutineScope, Continuation<Any?>?) -> Any? {
    var stateId: Int = 0

    /**
     * Any mode above 2 maps to mode 3 in the new instance.
     */
    override fun create(
        value: Any?,
        continuation: Continuation<Any?>?,
    ): Continuation<Any?> =
        when (mode) {
            0 -> UserAndPlaybackSuspend(owner, continuation, 0)
            1 -> UserAndPlaybackSuspend(owner, continuation, 1)
            2 -> UserAndPlaybackSuspend(owner, continuation, 2)
            else -> UserAndPlaybackSuspend(owner, continuation, 3)
        }

    override fun invoke(
        value: CoroutineScope,
        continuation: Continuation<Any?>?,
    ): Any? =
        when (mode) {
            0 -> (create(value, continuation) as UserAndPlaybackSuspend).invokeSuspend(Unit)
            1 -> {
                (create(value, continuation) as UserAndPlaybackSuspend).invokeSuspend(Unit)
                CoroutineSingletons.COROUTINE_SUSPENDED
            }
            2 -> (create(value, continuation) as UserAndPlaybackSuspend).invokeSuspend(Unit)
            else -> (create(value, continuation) as UserAndPlaybackSuspend).invokeSuspend(Unit)
        }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (mode) {
            0 -> {
                val loaded: Any?
                when (stateId) {
                    0 -> {
                        ResultWrapper.unwrapOrThrow(result)
                        val accounts = owner.accounts
                        stateId = 1
                        // On the direct path the returned value is used as it is. After a resume,
                        // the value is taken out of the OperationResult that is passed back.
                        loaded = (accounts as AccountRepository).currentUser(this)
                        if (loaded === suspended) return suspended
                    }

                    1 -> {
                        ResultWrapper.unwrapOrThrow(result)
                        loaded = (result as OperationResult).value
                    }

                    else -> {
                        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // If the loaded value holds a failure, the state is left untouched. Only a success
                // is cast to User.
                if (OperationResult.exceptionOrNull(loaded) == null) {
                    val user = loaded as User
                    val state = owner.state
                    // Compare-and-set loop: if another writer changes the state between the read
                    // and the write, the copy is rebuilt from the new value and retried, so that
                    // change is not overwritten. For example, a name of three spaces is stored as
                    // null.
                    while (true) {
                        val current = state.value
                        val name = user.name
                        // A blank name is stored as no name
                        val savedState = (current as PlaylistsUiState).copy(userName = if (!name.isBlank()) name else null)
                        if (state.compareAndSet(current, savedState)) break
                    }
                }
                return Unit
            }

            1 -> {
                when (stateId) {
                    0 -> {
                        ResultWrapper.unwrapOrThrow(result)
                        val updates = (owner.accounts as AccountRepository).userUpdates
                        val collector = ParentFlowCollector(14, owner)
                        stateId = 1
                        updates.source.collect(collector, this)
                        return suspended
                    }

                    // A resume here means the collection ended. The exception thrown is built by
                    // CollectErrors from that result.
                    1 -> throw CollectErrors.nothingReturned(result)

                    else -> {
                        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }

            2 -> {
                val player = owner.player
                val progress: Any?
                when (stateId) {
                    0 -> {
                        ResultWrapper.unwrapOrThrow(result)
                        stateId = 1
                        progress = player.currentProgress(this)
                        if (progress === suspended) return suspended
                    }

                    1 -> {
                        ResultWrapper.unwrapOrThrow(result)
                        progress = result
                    }

                    else -> {
                        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Rewinds ten seconds, not before the start
                player.seekTo(maxOf(0L, (progress as PlaybackProgress).positionMs - 10000L))
                return Unit
            }

            else -> {
                val player = owner.player
                val progress: Any?
                when (stateId) {
                    0 -> {
                        ResultWrapper.unwrapOrThrow(result)
                        stateId = 1
                        progress = player.currentProgress(this)
                        if (progress === suspended) return suspended
                    }

                    1 -> {
                        ResultWrapper.unwrapOrThrow(result)
                        progress = result
                    }

                    else -> {
                        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val playback = progress as PlaybackProgress
                val position = playback.positionMs + 10000L
                // Skips ten seconds ahead, capped at the duration when it is known
                player.seekTo(if (playback.durationMs > 0L) minOf(position, playback.durationMs) else position)
                return Unit
            }
        }
    }
}
