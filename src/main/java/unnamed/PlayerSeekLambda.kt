/*
 * Each variant makes one suspending call and then finishes. create and invoke both branch on
 * variant, and invoke always builds a new instance through create, so invokeSuspend starts with
 * label 0. Every branch follows the same two-step scheme. At label 0 it sets label to 1, makes its
 * single suspending call and returns the suspended marker if that call suspends. At label 1 it
 * continues with the resumed value. Only variants 0 and 3 use that value; variants 1, 2 and 4
 * finish with ge5.a.
 */
package unnamed

import android.util.Log
import ru.dj.android.data.model.PlaybackProgress

// Coroutine body shared by several scroll, swipe, animation and seek actions; [variant] picks which one runs on [target].
class PlayerSeekLambda(
    @JvmField val target: Any?,
    @JvmField var amount: Float,
    completion: vn0?,
    @JvmField val variant: Int
) : zw4(2, completion), cr1 {
    @JvmField var label = 0

    /**
     * Starts with amount 0 and variant 0. create later overwrites amount with the number it is
     * given as input.
     */
    constructor(state: di0, completion: vn0?) : this(state, 0.0f, completion, 0)

    override fun create(input: Any?, completion: vn0?): vn0 {
        val variant = this.variant
        val target = this.target
        // Variant 0 takes amount from the input, which must be a Number. Variants 1 to 4 copy this
        // instance's amount and ignore the input.
        when (variant) {
            0 -> {
                val lambda = PlayerSeekLambda(target as di0, completion)
                lambda.amount = (input as Number).toFloat()
                return lambda
            }
            1 -> return PlayerSeekLambda(target as tm4, amount, completion, 1)
            2 -> return PlayerSeekLambda(target as gk, amount, completion, 2)
            3 -> return PlayerSeekLambda(target as PlayerManager, amount, completion, 3)
            else -> return PlayerSeekLambda(target as dh2, amount, completion, 4)
        }
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        val variant = this.variant
        val unit = ge5.a
        when (variant) {
            0 -> {
                // In variant 0 the first argument is the amount itself, not a vp0 scope, and it
                // becomes create's input.
                val floatValue = (scope as Number).toFloat()
                val continuation = completion as vn0
                return (create(floatValue, continuation) as PlayerSeekLambda).invokeSuspend(unit)
            }
            1 -> return (create(scope as vp0, completion as vn0) as PlayerSeekLambda).invokeSuspend(unit)
            2 -> return (create(scope as vp0, completion as vn0) as PlayerSeekLambda).invokeSuspend(unit)
            3 -> return (create(scope as vp0, completion as vn0) as PlayerSeekLambda).invokeSuspend(unit)
            else -> return (create(scope as vp0, completion as vn0) as PlayerSeekLambda).invokeSuspend(unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val variant = this.variant
        val unit: Any? = ge5.a
        val target = this.target
        val suspended = xp0.COROUTINE_SUSPENDED
        when (variant) {
            0 -> {
                val state = target as di0
                val label = this.label
                var resumed = result
                if (label != 0) {
                    if (label != 1) {
                        j30.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    bo5.M(resumed)
                } else {
                    bo5.M(resumed)
                    val delta = this.amount
                    val config = state.a.d
                    val key = vh4.e
                    // The action is looked up by vh4.e in config.a and cast to cr1?. If nothing is
                    // registered under that key, the branch throws instead of skipping.
                    val action = config.a.g(key) as cr1?
                    if (action == null) {
                        throw qf1.d("Required value was null.")
                    }
                    state.a.d.g(ii4.u) as zd4
                    // Packs (0, delta) into the offset's raw bits: first value high, second low.
                    val high = 0.0f.toRawBits().toLong()
                    // Masking the low half stops a negative delta's sign-extended bits from
                    // overwriting the high half. For example, delta 1.0f has raw bits 0x3F800000
                    // and the high value 0.0f has raw bits 0, so packed is 0x000000003F800000.
                    val packed = (delta.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
                    val offset = q93(packed)
                    this.label = 1
                    resumed = action.invoke(offset, this)
                    if (resumed === suspended) {
                        return suspended
                    }
                }
                // Reads the low 32 bits of the returned q93 back as a float, which is the second
                // value of the pair. With the example above, a low half of 0x3F800000 gives 1.0f.
                val consumed = Float.fromBits(((resumed as q93).a and 0xffffffffL).toInt())
                return consumed
            }
            1 -> {
                var outcome: Any? = unit
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        bo5.M(result)
                    } else {
                        j30.p("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    bo5.M(result)
                    val owner = target as tm4
                    val velocity = this.amount
                    this.label = 1
                    val anchoredState = owner.b
                    val current = anchoredState.g.value
                    // The candidate target comes from anchoredState.c, given f(), the velocity and
                    // the current value. If d does not accept it, the state is settled back to the
                    // current value with the same velocity.
                    val settleTarget = anchoredState.c(anchoredState.f(), velocity, current)
                    var settled: Any?
                    if (anchoredState.d.invoke(settleTarget) as Boolean) {
                        settled = androidx.compose.material3.internal.a.a(anchoredState, settleTarget, velocity, this)
                        if (settled !== suspended) {
                            settled = unit
                        }
                    } else {
                        settled = androidx.compose.material3.internal.a.a(anchoredState, current, velocity, this)
                        if (settled !== suspended) {
                            settled = unit
                        }
                    }
                    // Every non-suspended result is collapsed to ge5.a, so this branch returns
                    // either the suspended marker or ge5.a.
                    if ((if (settled !== suspended) unit else settled) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            2 -> {
                var outcome: Any? = unit
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        bo5.M(result)
                    } else {
                        j30.p("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    bo5.M(result)
                    val animatable = target as gk
                    // amount is passed boxed as the end value, and the ph3.g0 spec is built fresh
                    // on each run.
                    val endValue: Float? = this.amount
                    val spec = ph3.g0(150, 2, un3.a_4)
                    this.label = 1
                    // Only a suspension changes the outcome; any other result of gk.a is
                    // discarded, and the branch returns ge5.a.
                    if (gk.a(animatable, endValue, spec, null, this, 12) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            3 -> {
                val manager = target as PlayerManager
                val label = this.label
                var resumed = result
                if (label != 0) {
                    if (label != 1) {
                        j30.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resumption an Exception from bo5.M is logged under the PlayerManager tag,
                    // and the branch returns ge5.a instead of propagating it.
                    try {
                        bo5.M(resumed)
                    } catch (e: Exception) {
                        Log.e("PlayerManager",
                                "\u041e\u0448\u0438\u0431\u043a\u0430 \u043f\u0440\u0438 \u043f\u043e\u0438\u0441\u043a\u0435 \u043f\u043e \u043f\u0440\u043e\u0433\u0440\u0435\u0441\u0441\u0443",
                                e)
                        return unit
                    }
                } else {
                    bo5.M(resumed)
                    try {
                        val source = manager.progressSource
                        // label is set before getProgress so that a suspension resumes into the
                        // label 1 path with the progress as result.
                        this.label = 1
                        resumed = (source as PlaybackProgressSourceImpl).getProgress(this)
                        if (resumed === suspended) {
                            return suspended
                        }
                    } catch (e: Exception) {
                        Log.e("PlayerManager",
                                "\u041e\u0448\u0438\u0431\u043a\u0430 \u043f\u0440\u0438 \u043f\u043e\u0438\u0441\u043a\u0435 \u043f\u043e \u043f\u0440\u043e\u0433\u0440\u0435\u0441\u0441\u0443",
                                e)
                        return unit
                    }
                }
                try {
                    val progress = resumed as PlaybackProgress
                    // amount is treated as a fraction of the track's duration, and toLong
                    // truncates the product. For example, durationMs 200000 and amount 0.25 seek
                    // to 50000. A duration of 0 or below skips the seek entirely.
                    if (progress.durationMs > 0L) {
                        manager.seekTo((progress.durationMs * this.amount).toLong())
                    }
                    // Both the seek path and the skipped path return ge5.a. A failed cast or seek
                    // is logged rather than thrown.
                    return unit
                } catch (e: Exception) {
                    Log.e("PlayerManager",
                            "\u041e\u0448\u0438\u0431\u043a\u0430 \u043f\u0440\u0438 \u043f\u043e\u0438\u0441\u043a\u0435 \u043f\u043e \u043f\u0440\u043e\u0433\u0440\u0435\u0441\u0441\u0443",
                            e)
                    return unit
                }
            }
            else -> {
                var outcome: Any? = unit
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        bo5.M(result)
                    } else {
                        j30.p("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    bo5.M(result)
                    val scrollable = target as dh2
                    val delta = this.amount
                    this.label = 1
                    // The branch returns the suspended marker only when y42.F suspends. Otherwise
                    // y42.F's result is dropped in favour of ge5.a.
                    if (y42.F(scrollable, delta, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
        }
    }
}
