/*
 * Runs one animation pass as a resumable coroutine body. On first entry it writes owner's fields
 * from initialValue and animationSpec, snapshots owner.c into a new sl, creates a fresh x44 and
 * hands both, with a bk frame lambda, to yw4.b. label, animationState and boundFlag hold progress
 * across a suspension, so the label 1 path can rebuild the result from them. On normal completion
 * and on cancellation, owner.c() is called before returning pl or rethrowing.
 */
package unnamed

import java.util.concurrent.CancellationException

class BoundedAnimationRunner(
    @JvmField val owner: gk,
    @JvmField val initialValue: Any?,
    @JvmField val animationSpec: az4,
    @JvmField val durationMs: Long,
    @JvmField val onFrame: oq1,
    completion: vn0?
) : zw4(1, completion), oq1 {

    @JvmField var animationState: sl? = null
    @JvmField var boundFlag: x44? = null
    @JvmField var label = 0

    /**
     * Copies every constructor argument but not label or the saved state, so the new instance
     * always starts at label 0.
     */
    override fun create(completion: vn0?): vn0 {
        return BoundedAnimationRunner(
            owner,
            initialValue,
            animationSpec,
            durationMs,
            onFrame,
            completion
        )
    }

    override fun invoke(p1: Any?): Any? {
        // Each call makes a new instance through create and runs it from label 0, passing ge5.a as
        // the initial result.
        return (create(p1 as vn0) as BoundedAnimationRunner).invokeSuspend(ge5.a)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val spec = animationSpec
        val currentLabel = label
        val animatable = owner

        var caught: CancellationException? = null
        var caught1: CancellationException? = null

        run block@{
            val bound: x44
            val state: sl

            // A nonzero label means this is a resumption. Label 1 restores the state saved before
            // suspending; any other value is reported through j30.p and yields null.
            if (currentLabel != 0) {
                if (currentLabel != 1) {
                    j30.p("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                bound = boundFlag!!
                state = animationState!!
                try {
                    bo5.M(result)
                } catch (e: CancellationException) {
                    animatable.c()
                    throw e
                }
            } else {
                bo5.M(result)

                val outcome: Any?
                try {
                    animatable.c.c = (animatable.a as xb5).a.invoke(initialValue) as yl
                    val targetValue = spec.c
                    animatable.e.setValue(targetValue)
                    animatable.d.setValue(java.lang.Boolean.TRUE)

                    val current = animatable.c
                    val value = current.b.value
                    val velocity = o75.y(current.c)
                    val frameTime = current.d
                    val running = current.f
                    state = sl(current.a, value, velocity, frameTime, Long.MIN_VALUE, running)
                    bound = x44()
                    val duration = durationMs
                    val frameCallback = onFrame
                    val frameLambda = bk(animatable, state, frameCallback, bound, 0)

                    // These are stored before yw4.b is called because a suspension returns at
                    // once, and the label 1 path reads them back with !!.
                    animationState = state
                    boundFlag = bound
                    label = 1

                    outcome = yw4.b(state, spec, duration, frameLambda, this)
                } catch (e: CancellationException) {
                    caught1 = e
                    return@block
                }

                val suspended = xp0.COROUTINE_SUSPENDED
                if (outcome === suspended) {
                    return suspended
                }
            }

            try {
                // Chooses the result reason from bound.a: true gives BoundReached and false gives
                // Finished. For example, if bound.a became true during the run, the result is
                // pl(state, BoundReached).
                val reason = if (bound.a) nl.BoundReached else nl.Finished
                animatable.c()
                return pl(state, reason)
            } catch (e: CancellationException) {
                caught1 = e
            }
        }

        // Выполняем единый finally-блок
        while (true) {
            try {
                caught = caught1
                break
            } catch (e: CancellationException) {
                caught1 = e
            }
        }

        // Cancellation raised while starting up or while building the result arrives here.
        // owner.c() runs before the saved exception is rethrown.
        animatable.c()
        throw caught!!
    }
}
