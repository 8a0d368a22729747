/*
 * Keeps a device lease with a server for as long as the app is in the foreground. On start it
 * restores or renews the lease, and a repeating coroutine renews it every poll interval. On stop
 * it cancels that loop and releases the lease in the background. Calls that touch the lease run
 * under one mutex, so acquire, renew and release never overlap. A non-null value in the shared
 * state flow marks a device conflict or an error, and renewal is not scheduled while it is set.
 */
package unnamed

import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.gson.Gson
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import retrofit2.Response
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean

class AndroidDeviceSession(
    private val leaseApi: ContentApi,
    private val deviceIdProvider: AuthProvider,
    private val sessionStore: LocalCache,
    private val leaseStore: DeviceInfoProvider,
    private val sessionState: DeviceConflictListener,
    private val jsonParser: Gson
) : DefaultLifecycleObserver {

    /**
     * Exposes the same flow that updateLeaseState and applyLease write. Null means no conflict or
     * error is pending.
     */
    val leaseState = sessionState.state

    private val coroutineScope = CoroutineBuilders.createScope(JobFactory.create() + IoDispatcher.io)

    /**
     * Serializes restore, acquire, refresh and release, so sessionToken and the cached lease id
     * change together.
     */
    private val stateMutex = Mutex()
    private var renewalJob: Job? = null
    /**
     * Holds the token that the current lease was obtained with. restoreSession compares it with
     * the current token to skip a network call.
     */
    private var sessionToken: String? = null

    /**
     * Written from lifecycle callbacks and read from IO coroutines, so it is volatile.
     */
    @Volatile
    private var isForeground = false

    /**
     * Seconds between renewals. It is replaced by the server's value whenever a lease is applied.
     */
    private var pollIntervalSeconds: Int = 30

    private val isClosed = AtomicBoolean(false)

    suspend fun restoreSession(): Result<Unit> {
        stateMutex.lock()
        try {
            val deviceId = deviceIdProvider.getAuthToken()

            if (deviceId.isNullOrBlank()) {
                return Result.failure(StateViolationException())
            }

            val currentToken = sessionToken
            // A network call is skipped only when all three hold: the token is unchanged, a lease
            // id is cached and no conflict state is set. Otherwise the lease is renewed.
            if (currentToken == deviceId && sessionStore.getLeaseId() != null && sessionState.state.value == null) {
                scheduleRenewal()
                return Result.success(Unit)
            }

            return renewLease(deviceId)
        } finally {
            stateMutex.unlock()
        }
    }

    suspend fun acquireLease(): Result<Unit> {
        // Runs before the lock is taken. Because of the it?.copy form, a null state stays null, so
        // these flags change only while a state object exists.
        updateLeaseState { it?.copy(isAcquiring = true, hasAcquireError = false, hasRenewError = false) }

        stateMutex.lock()
        val result: Result<Unit> = try {
            val deviceId = deviceIdProvider.getAuthToken()
                .takeIf { !it.isNullOrBlank() }

            if (deviceId == null) {
                Result.failure(StateViolationException())
            } else {
                executeRequest {
                    leaseApi.acquireLease(deviceId)
                }.mapCatching { details ->
                    applyLease(deviceId, details)
                }
            }
        } finally {
            stateMutex.unlock()
        }

        // A DeviceConflict failure is left alone, since executeRequest has already passed that
        // case to onConflict.
        if (result.isFailure && result.exceptionOrNull() !is DeviceConflict && sessionState.state.value != null) {
            updateLeaseState { it?.copy(isAcquiring = false, hasAcquireError = true) }
        }
        return result
    }

    /** Asks the server to renew the lease and stores what it answers; called with stateMutex held. */
    private suspend fun renewLease(deviceId: String): Result<Unit> =
        executeRequest { leaseApi.renewLease(deviceId) }.mapCatching { details -> applyLease(deviceId, details) }

    private fun applyLease(sessionToken: String, details: ErrorDetails) {
        details.getLeaseId()
            ?.also { token ->
                this.sessionStore.saveLeaseId(token)
                this.sessionToken = sessionToken
                // A missing interval gives 30 and small values are raised to 5. For example, a
                // server value of 2 gives 5, and 60 stays 60.
                this.pollIntervalSeconds = details.getRenewInterval()?.coerceAtLeast(5) ?: 30
                // Clears any conflict state before scheduleRenewal, which returns early while the
                // state is non-null.
                this.sessionState.mutableState.value = null
                scheduleRenewal()
            }
            ?: error("Сервер не вернул lease_id")
    }

    private suspend fun executeRequest(request: suspend () -> Response<ErrorEnvelope>): Result<ErrorDetails> {
        try {
            val response = request()

            if (response.isSuccessful) {
                val body = response.body()
                    ?: return Result.failure(IllegalStateException("Сервер не вернул данные аренды"))

                val details = body.getData()
                    ?: return Result.failure(IllegalStateException("Сервер не вернул данные аренды"))

                // Any status other than "active" counts as a failure, even when the HTTP response
                // succeeded.
                if (details.getStatus() != "active") {
                    return Result.failure(IllegalStateException("Сервер вернул неактивную аренду"))
                }

                return Result.success(details)
            }

            val errorBody = response.errorBody()?.charStream()?.use { reader ->
                runCatching {
                    jsonParser.fromJson(
                        reader,
                        ApiError::class.java
                    )
                }.getOrNull()
            }

            return when {
                response.code() == 401 -> {
                    // On 401 both the session and the cached lease id are cleared, so the next
                    // restoreSession cannot take the fast path.
                    deviceIdProvider.clearSession()
                    sessionStore.clearLeaseId()
                    Result.failure(StateViolationException())
                }

                errorBody?.getCode() == "APP_ACTIVE_ON_ANOTHER_DEVICE" -> {
                    sessionState.onConflict(errorBody)
                    Result.failure(DeviceConflict())
                }

                else -> {
                    val msg = errorBody?.getMessage() ?: "Ошибка сервера: ${response.code()}"
                    Result.failure(IllegalStateException(msg))
                }
            }
        } catch (ce: CancellationException) {
            // Rethrown so that coroutine cancellation is not turned into a failed Result by the
            // catch below.
            throw ce
        } catch (e: Exception) {
            return Result.failure(e)
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        isForeground = true

        // Without a token there is nothing to restore.
        if (deviceIdProvider.hasAuthToken()) {
            coroutineScope.launch {
                restoreSession()
            }
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        isForeground = false
        // The loop is cancelled before the release is launched, so a renewal cannot follow the
        // release.
        renewalJob?.cancel(null)

        coroutineScope.launch {
            releaseLease()
        }
    }

    private fun scheduleRenewal() {
        // A second loop is never started while one is active. Repeated calls from applyLease
        // therefore leave the existing loop in place.
        if (!isForeground || sessionState.state.value != null) return

        val currentJob = renewalJob
        if (currentJob == null || !currentJob.isActive) {
            renewalJob = coroutineScope.launch {
                while (true) {
                    // The interval is read on each pass, so a new server value takes effect after
                    // the current wait. For example, 30 gives 30000 ms.
                    delay(pollIntervalSeconds * 1000L)
                    // The result is not checked, so the loop keeps running until the job is
                    // cancelled.
                    refreshLease()
                }
            }
        }
    }

    private suspend fun refreshLease(): Result<Unit> {
        updateLeaseState { it?.copy(hasAcquireError = false, isRenewing = true, hasRenewError = false) }

        stateMutex.lock()
        val renewResult: Result<Unit> = try {
            val deviceId = deviceIdProvider.getAuthToken()
            if (deviceId.isNullOrBlank()) Result.failure(StateViolationException()) else renewLease(deviceId)
        } finally {
            stateMutex.unlock()
        }

        return renewResult.also { result ->
            if (result.isFailure && result.exceptionOrNull() !is DeviceConflict && sessionState.state.value != null) {
                updateLeaseState { it?.copy(isRenewing = false, hasRenewError = true) }
            }
        }
    }

    private suspend fun releaseLease() {
        stateMutex.lock()
        try {
            // Checked under the lock. If onStart ran again before this coroutine got the mutex,
            // the lease is kept.
            if (isForeground) return

            val deviceId = deviceIdProvider.getAuthToken().takeIf { !it.isNullOrBlank() } ?: return
            if (sessionStore.getLeaseId() == null) return

            try {
                val response = leaseApi.releaseLease(deviceId)
                // Local lease data is cleared only on success. A failed response leaves it cached,
                // and a thrown exception is only logged.
                if (response.isSuccessful) {
                    sessionStore.clearLeaseId()
                    sessionToken = null
                }
            } catch (ce: CancellationException) {
                throw ce
            } catch (e: Exception) {
                Log.w("AndroidDeviceSession", "Не удалось освободить аренду устройства", e)
            }
        } finally {
            stateMutex.unlock()
        }
    }

    // Retries the compare-and-set until the transformed state is stored.
    private inline fun updateLeaseState(transform: (LeaseState?) -> LeaseState?) {
        val stateFlow = sessionState.mutableState
        while (true) {
            val current = stateFlow.value
            // compareAndSet compares by equality. Transform can run several times under
            // contention, so it must not have side effects.
            if (stateFlow.compareAndSet(current, transform(current))) return
        }
    }

    /**
     * The remaining lifecycle callbacks are intentionally empty. Only onStart and onStop drive the
     * lease.
     */
    override fun onCreate(owner: LifecycleOwner) {
    }

    override fun onResume(owner: LifecycleOwner) {
    }

    override fun onPause(owner: LifecycleOwner) {
    }

    override fun onDestroy(owner: LifecycleOwner) {
    }
}
