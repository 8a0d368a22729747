/*
 * Builds the suspend block that AuthViewModel launches for two requests. Each request is bracketed
 * by the view model's loading flag, so the UI shows progress for the whole call. Outcomes are
 * written straight into the view model's state holders. A finished VK sign-up clears the session
 * and sets the done flag, while a failure becomes a validation message through describeError. The
 * reminder's answer or error goes to the result message.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import ru.dj.android.R

/**
 * The requests [AuthViewModel] launches, as the suspend lambda the decompiled task class stood for (its continuation
 * argument is unused). Kind 1 completes the e-mail step of a VK ID sign-in: [first] is the pending registration,
 * [second] the e-mail, [third] the password; the account is registered under the registration's name (VK's) and
 * signed in, or, when the API refuses to register it, the account of that e-mail and password is signed in.
 * Kind 2 is the password reminder: [first] is the e-mail (the API takes only the e-mail).
 */
fun AuthRequestTask(
    viewModel: AuthViewModel,
    first: Any,
    second: String,
    third: String?,
    continuation: Continuation<*>?,
    kind: Int,
): suspend CoroutineScope.() -> Unit = {
    viewModel._loading.value = true
    if (kind == 1) {
        val registration = first as PendingVkontakteRegistration
        // A null password is sent as an empty string, both here and in the fallback e-mail
        // sign-in.
        viewModel.repository.registerUser(registration.displayName, second, third.orEmpty())
            // An account already there (the e-mail step of an earlier VK sign-in) is signed in by e-mail and password.
            .recoverCatching { viewModel.repository.loginWithEmail(second, third.orEmpty()).getOrThrow() }
            .onSuccess {
                // The session is cleared only on success, so a failed attempt keeps it for another
                // try.
                viewModel.session = null
                viewModel._done.value = true
            }
            .onFailure { viewModel._validation.value = viewModel.describeError(it, R.string.registration_failed) }
    } else {
        // Every kind other than 1 takes this branch, so first must then be the e-mail String.
        viewModel.repository.restorePassword(first as String)
            .onSuccess { viewModel._resultMessage.value = it }
            .onFailure { viewModel._resultMessage.value = viewModel.describeError(it, R.string.common_error) }
    }
    viewModel._loading.value = false
}
