package unnamed

import android.content.Context
import com.vk.id.AccessToken
import ru.dj.android.R
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.io.IOException
import java.net.UnknownHostException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class AuthViewModel(
    val repository: AppRepository,
    val authService: AndroidDeviceSession,
    val context: Context,
) : ViewModel() {

    val _loading = MutableStateFlow(false)
    @JvmField
    val loading: StateFlow<Boolean> = _loading.asStateFlow()

    val _done = MutableStateFlow(false)
    val done: StateFlow<Boolean> = _done.asStateFlow()

    val _error = MutableStateFlow<String?>(null)
    val error: StateFlow<String?> = _error.asStateFlow()

    val _validation = MutableStateFlow<String?>(null)
    val validation: StateFlow<String?> = _validation.asStateFlow()

    val _resultMessage = MutableStateFlow<String?>(null)
    @JvmField
    val resultMessage: StateFlow<String?> = _resultMessage.asStateFlow()

    val _success = MutableStateFlow(false)
    @JvmField
    val success: StateFlow<Boolean> = _success.asStateFlow()

    /** The form's state, shared with the screen, which reads and switches it; it starts true. */
    @JvmField
    val formState: MutableStateFlow<Boolean>

    init {
        formState = MutableStateFlow(true)
    }

    /** Signed in: the screen leaves for the app when it turns true. */
    @JvmField
    val authorized: MutableStateFlow<Boolean> = _done

    /** The message the screen shows in its banner. */
    @JvmField
    val errorMessage: StateFlow<String?> = error

    /** The e-mail step of a VK ID sign-in whose e-mail VK did not share: set while the screen asks for it. */
    @JvmField
    val pendingRegistration = MutableStateFlow<PendingVkontakteRegistration?>(null)

    /** What the e-mail step's dialog shows under its fields. */
    @JvmField
    val registrationError: StateFlow<String?> = validation

    val resultMessageState: MutableStateFlow<String?> get() = _resultMessage

    var session: PendingVkontakteRegistration?
        get() = pendingRegistration.value
        set(value) {
            pendingRegistration.value = value
        }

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

    /** Sign-in by e-mail and password; a refusal shows the API's reason. */
    fun signIn(email: String, password: String) {
        viewModelScope.launch {
            _loading.value = true
            _error.value = null
            repository.loginWithEmail(email.trim(), password)
                .onSuccess { _done.value = true }
                .onFailure { _error.value = describeError(it, R.string.login_failed) }
            _loading.value = false
        }
    }

    /** Registration; the account is signed in when the API accepts it. */
    fun register(name: String, email: String, password: String) {
        viewModelScope.launch {
            _loading.value = true
            _error.value = null
            repository.registerUser(name.trim(), email.trim(), password)
                .onSuccess { _done.value = true }
                .onFailure { _error.value = describeError(it, R.string.registration_failed) }
            _loading.value = false
        }
    }

    /**
     * The VK ID result: its id token signs in at the API. When VK did not share the e-mail the API asks for it, and
     * the e-mail step opens ([pendingRegistration]) with VK's name and e-mail; [submitCredentials] completes it.
     */
    fun signInWithVkontakte(token: AccessToken) {
        viewModelScope.launch {
            _loading.value = true
            _error.value = null
            repository.loginWithVkontakte(token.idToken ?: token.token)
                .onSuccess { _done.value = true }
                .onFailure {
                    if (it is VkEmailRequiredException) {
                        val user = token.userData
                        _validation.value = null
                        session = PendingVkontakteRegistration("${user.firstName} ${user.lastName}".trim(), user.email.orEmpty())
                    } else {
                        _error.value = describeError(it, R.string.vk_auth_failed)
                    }
                }
            _loading.value = false
        }
    }

    fun showVkontakteAuthorizationError() {
        _error.value = context.getString(R.string.vk_auth_failed)
    }

    fun dismissVkontakteRegistration() = reset()

    fun completeVkontakteRegistration(email: String, password: String) = submitCredentials(email, password)

    fun logout() {
        viewModelScope.launch {
            repository.logout()
                .onSuccess { _done.value = false }
                .onFailure { _error.value = describeError(it, R.string.common_error) }
        }
    }
}
