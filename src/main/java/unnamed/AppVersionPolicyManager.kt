/*
 * Checks the app version policy against the API each time the app process comes to the foreground
 * and publishes the result through MessageController's state. Lifecycle onStart launches
 * fetchPolicy on a background scope, and a mutex makes overlapping checks run one after another. A
 * valid active policy is saved to PlaybackStateStore and shown as an action event. A valid
 * inactive policy clears the stored prefs and the state. Invalid responses and integration errors
 * are shown as text codes, and other failures clear the message.
 */
package unnamed

import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.gson.Gson
import java.io.IOException
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class AppVersionPolicyManager(private val api: PolicyApi, private val state: MessageController, private val storage: PlaybackStateStore, private val gson: Gson) :
    DefaultLifecycleObserver {

    // ── Наблюдаемое состояние политики ──────────────────────────────────────
    val policyFlow: StateFlow<MessageState?> = state.stateFlow

    /**
     * SupervisorJob keeps the scope usable after one fetch fails, and the IO dispatcher runs the
     * network call off the main thread.
     */
    private val scope             = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Held for the whole of fetchPolicy, so two starts in quick succession cannot interleave their
     * state updates.
     */
    private val mutex             = Mutex()
    private val checkInProgress   = AtomicBoolean(false)

    /** Called once from DjApplication.onCreate: from then on every start of the app checks the policy. */
    fun initialize() {
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    // ── LifecycleObserver ────────────────────────────────────────────────────

    override fun onCreate(owner: LifecycleOwner) {}

    override fun onStart(owner: LifecycleOwner) {
        // Fire-and-forget: the Result returned by fetchPolicy is dropped here, so failures only
        // show through the state.
        scope.launch { fetchPolicy() }
    }

    override fun onResume(owner: LifecycleOwner) {}
    override fun onPause(owner: LifecycleOwner)    {}
    override fun onStop(owner: LifecycleOwner)     {}
    override fun onDestroy(owner: LifecycleOwner)  {}

    // ── Запрос в API ─────────────────────────────────────────────────────────

    suspend fun fetchPolicy(): Result<Unit> = mutex.withLock {
        // An ActivePolicy keeps its requirement and isLaunchingUpdate, and true is passed in the
        // second slot. An InvalidPolicy keeps its errorCode. Any other state becomes null.
        try {
            // Помечаем текущее состояние как загружающееся
            state.state.update { current ->
                when (current) {
                    is ActivePolicy  -> ActivePolicy(current.requirement, true, false, current.isLaunchingUpdate, false)
                    is InvalidPolicy -> InvalidPolicy(current.errorCode, true, false)
                    else            -> null
                }
            }

            val response = api.getVersionPolicy()

            if (response.isSuccessful) {
                val dto = response.body()
                val info = dto?.data()

                // Both the status string and isValid must pass; otherwise even a 2xx response is
                // reported as INVALID_VERSION_POLICY_RESPONSE.
                if (dto?.status() == "success" && isValid(info)) {
                    if (info != null && info.isActive()) {
                        storePolicy(info)
                    } else {
                        // Clears the whole prefs file of the storage, not only the policy entry,
                        // before dropping the state.
                        storage.prefs.edit().clear().apply()
                        state.state.value = null
                    }
                    return Result.success(Unit)
                }

                state.showText("INVALID_VERSION_POLICY_RESPONSE")
                return Result.failure(IllegalStateException("Некорректный ответ политики версии"))
            }

            // HTTP-ошибка
            val errorDto = response.errorBody()?.let { body ->
                body.charStream().use { reader ->
                    runCatching { gson.fromJson(reader, PolicyResponse::class.java) }.getOrNull()
                }
            }

            // Only a 422 whose parsed error code is in integrationErrorCodes shows that code;
            // other HTTP errors clear the message and return the body message or the status code.
            if (response.code() == 422 && errorDto?.code() in PolicyConstants.integrationErrorCodes) {
                state.showText(errorDto?.code() ?: "")
                return Result.failure(IllegalStateException("Ошибка интеграции версии приложения"))
            }

            state.clearMessage()
            return Result.failure(IllegalStateException(errorDto?.message() ?: "Ошибка сервера: ${response.code()}"))

        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation is not swallowed by the generic catch below.
            throw e
        } catch (e: Exception) {
            state.clearMessage()
            // IOException failures, such as network errors, return a failure without a log
            // warning.
            if (e !is IOException) Log.w("AppVersionPolicy", "Не удалось проверить политику версии", e)
            return Result.failure(e)
        }
    }

    // ── Вспомогательные методы ───────────────────────────────────────────────

    fun setRefreshing(value: Boolean) {
        // Only an ActivePolicy changes; it gets value in the fourth slot and false in the third
        // and fifth. Other states are returned unchanged.
        state.state.update { current ->
            if (current is ActivePolicy)
                ActivePolicy(current.requirement, current.isChecking, false, value, false)
            else current
        }
    }

    fun storePolicy(info: VersionInfo) {
        val minVersion = info.minVersion()
        val event = ActionEvent(info.store(), minVersion)
        storage.save(event)
        state.showAction(event)
    }

    /**
     * Example: store "rustore" with minVersion 1 fails when active and passes when inactive.
     * minVersion 0 always fails.
     */
    companion object {
        /** Валидация ответа бэкенда: тип "rustore", minVersion в допустимом диапазоне */
        fun isValid(info: VersionInfo?): Boolean =
            info != null &&
                    info.store() == "rustore" &&
                    info.minVersion() in 1..2100000000 &&
                    (!info.isActive() || info.minVersion() > 1)
    }
}
