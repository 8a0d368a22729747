package unnamed

import ru.dj.android.ui.MainActivity

/**
 * Suspend lambdas started by [MainActivity]; [type] picks the body.
 */
class MainActivityCoroutine(
    @JvmField val activity: MainActivity,
    completion: CoroutineContinuation?,
    @JvmField val type: Int
) : BaseSuspendLambda(2, completion), Lambda2 {
    /**
     * Resume point: 0 before the first run, 1 while waiting on the single suspending call of each
     * body.
     */
    @JvmField
    var label: Int = 0

    /**
     * Each call builds a fresh instance so every launch has its own label; types above 4 map to 5.
     */
    override fun create(value: Any?, completion: CoroutineContinuation?): CoroutineContinuation {
        val type = this.type
        val activity = this.activity
        when (type) {
            0 -> return MainActivityCoroutine(activity, completion, 0)
            1 -> return MainActivityCoroutine(activity, completion, 1)
            2 -> return MainActivityCoroutine(activity, completion, 2)
            3 -> return MainActivityCoroutine(activity, completion, 3)
            4 -> return MainActivityCoroutine(activity, completion, 4)
            else -> return MainActivityCoroutine(activity, completion, 5)
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val type = this.type
        val unit = UnitValue.INSTANCE
        val scope = p1 as CoroutineScopeHandle
        val continuation = p2 as CoroutineContinuation
        when (type) {
            0 -> return (create(scope, continuation) as MainActivityCoroutine).invokeSuspend(unit)
            1 -> return (create(scope, continuation) as MainActivityCoroutine).invokeSuspend(unit)
            2 -> return (create(scope, continuation) as MainActivityCoroutine).invokeSuspend(unit)
            3 -> return (create(scope, continuation) as MainActivityCoroutine).invokeSuspend(unit)
            4 -> return (create(scope, continuation) as MainActivityCoroutine).invokeSuspend(unit)
            else -> return (create(scope, continuation) as MainActivityCoroutine).invokeSuspend(unit)
        }
    }

    /**
     * Types 1, 3 and 5 wrap types 0, 2 and 4 in repeatOnLifecycle so collection runs only while
     * the activity is at least started and restarts after each return to that state.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val type = this.type
        val started = LifecycleState.STARTED
        val activity = this.activity
        val suspended = CoroutineSignal.COROUTINE_SUSPENDED
        val unit = UnitValue.INSTANCE
        when (type) {
            0 -> {
                val state = this.label
                if (state != 0) {
                    if (state != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val authManager = activity.authManager
                    val sessionFlow = authManager.sessionState
                    val profileFlow = authManager.profileState
                    // Session and profile flows are combined so the collector sees both values
                    // together whenever either one changes.
                    val transform = PairTransform(3, null, 1)
                    val collector = MainActivityCollector(activity, 0)
                    this.label = 1
                    val flows = arrayOf<FlowSource>(sessionFlow, profileFlow)
                    val outcome = FlowCombine.combineInternal(this, collector, CombineDefaults.arrayFactory, CombineLambda(transform, null, 2), flows)
                    // A result other than the suspend marker is turned into Unit; only a real
                    // suspension is passed on.
                    if ((if (outcome !== suspended) unit else outcome) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            1 -> {
                val state = this.label
                if (state != 0) {
                    if (state != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Type 0 is passed with no completion, so repeatOnLifecycle creates a new
                    // instance each time it restarts the block.
                    val block = MainActivityCoroutine(activity, null, 0)
                    this.label = 1
                    val outcome = LifecycleHelpers.repeatOnLifecycle(activity.lifecycle, started, block, this)
                    if ((if (outcome !== suspended) unit else outcome) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            2 -> {
                val state = this.label
                if (state != 0) {
                    if (state != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val stableFlag = MainActivity.stableFlag
                    // Collecting the events suspends until the flow completes or the lifecycle
                    // scope is cancelled.
                    val events = activity.mainViewModel().events
                    val collector = MainActivityCollector(activity, 1)
                    this.label = 1
                    if (events.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            3 -> {
                val state = this.label
                if (state != 0) {
                    if (state != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val block = MainActivityCoroutine(activity, null, 2)
                    this.label = 1
                    val outcome = LifecycleHelpers.repeatOnLifecycle(activity.lifecycle, started, block, this)
                    if ((if (outcome !== suspended) unit else outcome) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            4 -> {
                val state = this.label
                if (state != 0) {
                    if (state != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val playerManager = activity.playerManager
                    val playbackFlow = playerManager.playbackState
                    val mapped = FlowMapping(playbackFlow, 1)
                    val keySelector = KeySelector(3)
                    // Duplicate playback values with the same selected key are dropped, so the
                    // collector runs only when that key changes.
                    val distinct = DistinctFlow(mapped, keySelector)
                    val collector = MainActivityCollector(activity, 2)
                    this.label = 1
                    val outcome = distinct.collect(MappingCollector(collector, 5), this)
                    if ((if (outcome !== suspended) unit else outcome) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            else -> {
                val state = this.label
                if (state != 0) {
                    if (state != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val block = MainActivityCoroutine(activity, null, 4)
                    this.label = 1
                    val outcome = LifecycleHelpers.repeatOnLifecycle(activity.lifecycle, started, block, this)
                    if ((if (outcome !== suspended) unit else outcome) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
        }
    }
}
