/*
 * Acts as a raw coroutine block that takes a scope and a continuation, with mode choosing one of
 * five view-model actions. invoke wraps the chosen suspend call in a lambda and starts it directly
 * on the given continuation. Modes 0 and 1 feed a premium flow and the high-quality state into
 * ProgressCollector until cancelled. Mode 2 refreshes the premium status through a sequence of
 * EqualizerState updates, and modes 3 and 4 move playback ten seconds back or forward.
 */
package unnamed

import ru.dj.android.data.model.PlaybackProgress
import ru.dj.android.data.model.PremiumSubscriptionStatusResponse
import ru.dj.android.data.model.PremiumModelsKt.hasEnabledAutoRenewal
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import ru.dj.android.R

/**
 * Кнопки плеера, обработка ошибок и проверка Premium статуса.
 */
class PlaybackActionCoroutine(private val viewModel: EqualiserViewModel) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * Stays 0, and so selects collectStart, when the one-argument constructor is used.
     */
    private var mode = 0

    /**
     * The coroutine block as EqualiserViewModel (its two collectors) and ActionReferenceInvoker launch it:
     * 0 collectStart, 1 collectOutput, 2 refreshPremium, 3 seekBack, 4 seekForward.
     */
    constructor(viewModel: EqualiserViewModel, continuation: Continuation<*>?, mode: Int) : this(viewModel) {
        this.mode = mode
    }

    /**
     * Any mode outside 0 to 3 falls through to seekForward.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val block: suspend () -> Unit = {
            when (mode) {
                0 -> collectStart()
                1 -> collectOutput()
                2 -> refreshPremium()
                3 -> seekBack()
                else -> seekForward()
            }
        }
        // Starts without dispatcher interception, returning COROUTINE_SUSPENDED if the block
        // suspends, otherwise its result.
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }

    suspend fun collectStart() {
        (viewModel.eqEngine as DjRepository).premiumFlow.collect(
            ProgressCollector(
                viewModel,
                0,
            ),
        )
    }

    /**
     * The Nothing return type means this collection never ends normally; only cancellation or an
     * exception leaves it.
     */
    suspend fun collectOutput(): Nothing =
        viewModel.presets.observeHighQualityState().collect(
            ProgressCollector(
                viewModel,
                1,
            ),
        )

    suspend fun refreshPremium() {
        val state = viewModel.state
        // This first update is the only one that passes true in the eighth slot; every update made
        // after the fetch passes false there.
        state.updateState(
            null,
            EqualizerState.copy(
                state.value as EqualizerState,
                false, null, null, false, false, false, false, true, null, false, null, null,
                7935,
            ),
        )
        val result = viewModel.eqEngine.fetchPremiumStatus()
        // A failed fetch and a response whose result is not "success" both end in the same error
        // state carrying premium_status_error.
        if (result.exceptionOrNull() == null) {
            val response = result.getOrNull() as PremiumSubscriptionStatusResponse
            if (response.result != "success") {
                state.updateState(
                    null,
                    EqualizerState.copy(
                        state.value as EqualizerState,
                        false, null, null, false, false, false, false, false, null, false, null,
                        viewModel.context.getString(R.string.premium_status_error),
                        3839,
                    ),
                )
            } else {
                // Enabled auto-renewal yields REQUIRES_SUBSCRIPTION_CANCELLATION; otherwise the
                // status is READY.
                val status = if (hasEnabledAutoRenewal(response.subscription)) {
                    PremiumActionStatus.REQUIRES_SUBSCRIPTION_CANCELLATION
                } else {
                    PremiumActionStatus.READY
                }
                state.updateState(
                    null,
                    EqualizerState.copy(
                        state.value as EqualizerState,
                        false, null, null, false, false, false, false, false, status, false, null, null,
                        7423,
                    ),
                )
            }
        } else {
            state.updateState(
                null,
                EqualizerState.copy(
                    state.value as EqualizerState,
                    false, null, null, false, false, false, false, false, null, false, null,
                    viewModel.context.getString(R.string.premium_status_error),
                    3839,
                ),
            )
        }
    }

    suspend fun seekBack() {
        val progress: PlaybackProgress = viewModel.presets.getProgress()
        // The target is clamped at zero: from 7,000 ms it is 0, and from 25,000 ms it is 15,000.
        viewModel.presets.seekTo(Math.max(0L, progress.positionMs - 10000L))
    }

    suspend fun seekForward() {
        val progress: PlaybackProgress = viewModel.presets.getProgress()
        val target = progress.positionMs + 10000L
        val durationMs = progress.durationMs
        viewModel.presets.seekTo(
            if (durationMs > 0L) {
                Math.min(target, durationMs)
            } else {
                target
            },
        )
    }
}
