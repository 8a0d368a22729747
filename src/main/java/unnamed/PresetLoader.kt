/*
 * Runs one account request and writes its outcome into the view model's state, which the settings
 * screen reads. Mode 0 deletes the account with input; any other mode asks for a password reminder
 * for input. A failed Result is turned into the screen's error instead of being thrown, so the
 * launching coroutine ends normally whichever way the repository answers.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * The settings screen's two account requests, launched by [ReceiverDispatcher] (kinds 17 and 18) with the text the
 * user typed, already checked not blank: mode 0 deletes the account after the repository confirms [input] as its
 * password, mode 1 sends the password reminder to the e-mail [input]. A failure shows its message as the screen's
 * error; auto-renewal still on asks for the subscription's cancellation first.
 */
class PresetLoader(
    private val viewModel: EqualiserViewModel,
    private val input: String,
    continuation: Continuation<*>?,
    private val mode: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // update swaps in the new EqualizerState atomically and reruns its block if the state
        // changed meanwhile, so a concurrent change is not lost.
        val state = viewModel.state
        // Only 0 selects deletion; every other value, not just 1, takes the reminder path.
        if (mode == 0) {
            viewModel.eqEngine.deleteAccount(input)
                .onSuccess { state.update { EqualizerState.copy(it, false, null, null, false, false, false, false, false, PremiumActionStatus.IDLE, false, null, null, 3583) } }
                .onFailure { error ->
                    val status = if (error is AutoRenewalEnabledException) PremiumActionStatus.REQUIRES_SUBSCRIPTION_CANCELLATION else PremiumActionStatus.IDLE
                    // Only AutoRenewalEnabledException sets the cancellation status; every other
                    // failure resets it to IDLE, and an error without a message shows as an empty
                    // string rather than null.
                    state.update { EqualizerState.copy(it, false, null, null, false, false, false, false, false, status, false, null, error.message.orEmpty(), 3583) }
                }
        } else {
            // On success, the value restorePassword returns becomes the screen's message.
            viewModel.eqEngine.restorePassword(input)
                .onSuccess { message -> state.update { EqualizerState.copy(it, false, null, null, false, false, false, false, false, null, false, message, null, 2047) } }
                .onFailure { error -> state.update { EqualizerState.copy(it, false, null, null, false, false, false, false, false, null, false, null, error.message.orEmpty(), 4095) } }
        }
    }
}
