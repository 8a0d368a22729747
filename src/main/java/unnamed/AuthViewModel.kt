package unnamed

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.io.IOException
import java.net.UnknownHostException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class AuthViewModel(
    val repository: ApiService2,
    val authService: AndroidDeviceSession,
    val context: Context,
) : ViewModel() {

    val _loading = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = _loading.asStateFlow()

    val _done = MutableStateFlow(false)
    val done: StateFlow<Boolean> = _done.asStateFlow()

    val _error = MutableStateFlow<String?>(null)
    val error: StateFlow<String?> = _error.asStateFlow()

    val _validation = MutableStateFlow<String?>(null)
    val validation: StateFlow<String?> = _validation.asStateFlow()

    val _resultMessage = MutableStateFlow<String?>(null)
    val resultMessage: StateFlow<String?> = _resultMessage.asStateFlow()

    val _success = MutableStateFlow(false)
    val success: StateFlow<Boolean> = _success.asStateFlow()

    init {
        // Creates a flow that nothing keeps; it has no effect on state.
        MutableStateFlow(true)
    }

    var session: PendingVkontakteRegistration? = null

    fun reset() {
        session = null
        _error.value = null
        _validation.value = null
    }

    fun submitCredentials(login: String, password: String) {
        // Without a pending session the call does nothing.
        val s = session ?: return
        val trimmedLogin = login.trim()

        // The login must match the email pattern after trimming; the password, untrimmed, needs at
        // least six characters.
        if (!trimmedLogin.isBlank() && Validators.EMAIL_PATTERN.matcher(trimmedLogin).matches()) {
            if (password.length < 6) {
                _validation.value = context.getString(R.string.validation_password_short)
                return
            }
            viewModelScope.launch(block = AuthRequestTask(this, s, trimmedLogin, password, null, 1))
            return
        }

        _validation.value = context.getString(R.string.validation_login_invalid)
    }

    suspend fun login(): Boolean {
        val result = authService.restoreSession()
        // Any failure from restoring the session, whatever its cause, gives the same login failed
        // message.
        if (result.exceptionOrNull() == null) {
            _success.value = true
            _resultMessage.value = null
            return true
        }

        _success.value = false
        _resultMessage.value = context.getString(R.string.login_failed)
        return false
    }

    fun sendReset(email: String, code: String, newPassword: String) {
        if (email.isBlank()) {
            _resultMessage.value = context.getString(R.string.enter_email)
            return
        }

        viewModelScope.launch(block = AuthRequestTask(this, email, newPassword, code, null, 2))
    }

    fun describeError(throwable: Throwable, fallbackRes: Int): String {
        var current: Throwable? = throwable
        // Walks the cause chain, so a wrapped UnknownHostException still reads as no internet;
        // other IO errors use the fallback text.
        while (current != null) {
            when (current) {
                is UnknownHostException ->
                    return context.getString(R.string.error_no_internet)

                is IOException ->
                    return context.getString(fallbackRes)
            }
            current = current.cause
        }
        // Without a network cause, the top throwable's message is used, or the fallback if it has
        // none.
        return throwable.message ?: context.getString(fallbackRes)
    }
}
