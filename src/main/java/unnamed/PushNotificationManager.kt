/*
 * Shows push notifications and keeps the device's push registration and delivery reports in step
 * with the server. After initialize attaches the manager to the process lifecycle, each app start
 * watches the signed-in user. A new user id runs checkSubscription, which gets a token and passes
 * it to registerUserIfNeeded, and restarts the periodic sync. Displayed and opened reports are
 * queued in prefs before they are sent, so syncPendingDeliveries can retry them. registerDevice
 * flushes that queue before it fetches a single delivery and the pending page, and
 * unregisterDevice undoes the registration state.
 */
package unnamed

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.WorkManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import ru.dj.android.data.model.User
import java.security.MessageDigest
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The constructor only stores its collaborators; nothing is observed until initialize runs.
 */
class PushNotificationManager(
    val context: Context,
    val pushApi: PushApi,
    val authState: AuthProvider,
    val deviceInfoProvider: DeviceInfoProvider,
    val tokenSource: PushTokenManager,
    val prefs: DeviceInfo,
    val notificationSettings: AdsHelper,
    val periodicSyncScheduler: PeriodicSyncScheduler
) : DefaultLifecycleObserver {

    /**
     * SupervisorJob keeps one failing launched coroutine (the sync in scheduleSync, the user
     * watch, checkSubscription) from cancelling the others.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Makes initialize add the observer at most once, even when it is called from several threads.
     */
    val initialized = AtomicBoolean(false)

    /**
     * Serializes registerUserIfNeeded, so two concurrent calls cannot both read the old signature
     * and register twice.
     */
    val registrationMutex = Mutex()
    
    /**
     * Serializes registerDevice, so the queue flush, delivery fetch and cursor update of one call
     * finish before the next call starts.
     */
    val deliveryMutex = Mutex()

    /**
     * Holds the collector started by onStart, so the next start can cancel it before launching
     * another.
     */
    private var userWatch: Job? = null

    /** Called once from DjApplication.onCreate: from then on the app's start registers the device and schedules the sync. */
    fun initialize() {
        // Only the first call flips the flag from false to true; later calls do nothing.
        if (initialized.compareAndSet(false, true)) {
            ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        }
    }

    /** On log-out: the last report, then no more periodic sync, no token and no push state (runPeriodicSync). */
    suspend fun unregisterDevice() = runPeriodicSync()

    /**
     * Returns true when the message is skipped (the id is not a version-4 UUID, or it was already
     * shown) or when it is posted. Returns false when notifications are disabled or posting throws
     * SecurityException.
     */
    suspend fun shouldDisplay(message: PushMessage): Boolean {
        if (!isValidUuid(message.id)) return true

        // The displayed set is read under the same prefs lock that the writes below take.
        val alreadyDisplayed = synchronized(prefs) {
            prefs.getDisplayed().contains(message.id)
        }

        if (alreadyDisplayed) return true

        return if (notificationSettings.isEnabled) {
            val intent = Intent().setClassName(notificationSettings.context, "ru.dj.android.ui.MainActivity").apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                putExtra("ru.dj.android.push.DELIVERY_ID", message.id)
                putExtra("ru.dj.android.push.ACTION_TYPE", message.actionType)
                // MainActivity.handlePushIntent reads the entity id as a long.
                message.entityId?.toLongOrNull()?.let { putExtra("ru.dj.android.push.ENTITY_ID", it) }
            }
            val context = notificationSettings.context
            // Using the id's hashCode as request code gives each delivery its own PendingIntent,
            // and FLAG_UPDATE_CURRENT refreshes its extras if the same code is used again.
            val pendingIntent = PendingIntent.getActivity(
                context, message.id.hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            val notifications = NotificationManagerCompat.from(context)
            // Running this on every display does not add a second channel, because the channel id
            // is fixed.
            notifications.createNotificationChannel(
                NotificationChannelCompat.Builder(CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_DEFAULT)
                    .setName(context.applicationInfo.loadLabel(context.packageManager)).build()
            )
            // Falls back to a system drawable when applicationInfo.icon is 0, meaning the app has
            // no icon.
            val notification = NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(context.applicationInfo.icon.takeIf { it != 0 } ?: android.R.drawable.stat_notify_chat)
                .setContentTitle(message.title)
                .setContentText(message.body)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .build()
            try {
                // With the delivery id as tag and 0 as id, a repeated notify for the same delivery
                // replaces its notification instead of adding one.
                notifications.notify(message.id, 0, notification)
            } catch (e: SecurityException) {
                // Nothing has been recorded yet at this point, so a later attempt can still show
                // this message.
                return false
            }
            // Shown once: the id is recorded, and its displayed report stays queued until the
            // server confirms it.
            synchronized(prefs) {
                prefs.addDisplayed(message.id)
                prefs.addPendingDisplayed(message.id)
            }
            // A failed or thrown report leaves the id queued for syncPendingDeliveries and does
            // not change the return value.
            if (runCatching { pushApi.sendDisplayed(message.id) }.getOrNull()?.isSuccessful == true) {
                synchronized(prefs) { prefs.removePendingDisplayed(message.id) }
            }
            true
        } else {
            false
        }
    }

    /**
     * Replays the queued displayed and opened reports. An id leaves the queue on success or on
     * 404/410, so it is not retried forever. Any other status, a thrown exception or a missing
     * response keeps the id and makes the result false. Example: three ids answered 200, 410 and
     * 500 leave one id queued and return false.
     */
    suspend fun syncPendingDeliveries(): Boolean {
        var allSynced = true

        // The list is copied under the lock, so the network calls run without holding it.
        val displayed = synchronized(prefs) { prefs.getPendingDisplayed().toList() }
        for (id in displayed) {
            val resp = runCatching { pushApi.sendDisplayed(id) }.getOrNull()
            if (resp != null && (resp.isSuccessful || resp.code() == 404 || resp.code() == 410)) {
                synchronized(prefs) { prefs.removePendingDisplayed(id) }
            } else {
                allSynced = false
            }
        }

        val opened = synchronized(prefs) { prefs.getPendingOpened().toList() }
        for (id in opened) {
            val resp = runCatching { pushApi.sendOpened(id) }.getOrNull()
            if (resp != null && (resp.isSuccessful || resp.code() == 404 || resp.code() == 410)) {
                synchronized(prefs) { prefs.removePendingOpened(id) }
                // A confirmed opened report also removes the displayed report queued for the same
                // id.
                prefs.removePendingDisplayed(id)
            } else {
                allSynced = false
            }
        }

        return allSynced
    }

    /**
     * Starts one sync pass without waiting for it; the periodic job is scheduled only while
     * notifications are enabled.
     */
    fun scheduleSync() {
        scope.launch { syncPendingDeliveries() }
        if (notificationSettings.isEnabled) {
            periodicSyncScheduler.schedule()
        }
    }

    /**
     * The id is queued before sending, so a failed send is retried later. Ids that are not
     * version-4 UUIDs, or calls made without an auth token, return true and queue nothing.
     */
    suspend fun markOpened(deliveryId: String): Boolean {
        if (!isValidUuid(deliveryId)) return true

        if (!authState.hasAuthToken()) return true

        synchronized(prefs) { prefs.addPendingOpened(deliveryId) }

        val success = runCatching { pushApi.sendOpened(deliveryId) }.getOrNull()?.isSuccessful == true
        if (!success) return false

        synchronized(prefs) { prefs.removePendingOpened(deliveryId) }
        prefs.removePendingDisplayed(deliveryId)
        return true
    }

    /**
     * Signed out or no loaded user means there is nothing to do, so the result is true. A token
     * failure returns false; otherwise the registration result is returned.
     */
    suspend fun checkSubscription(): Boolean {
        if (!authState.hasAuthToken() || authState.userLiveData.value == null) {
            return true
        }
        return tokenSource.getToken().fold(
            onSuccess = { registerUserIfNeeded(it) },
            onFailure = { false }
        )
    }

    /**
     * The token argument is treated as a delivery id. Returns true when the call is skipped (no
     * user, no auth token, notifications disabled) or when the pending page is processed. Any
     * failed step returns false and leaves the cursor unchanged.
     */
    suspend fun registerDevice(token: String?): Boolean {
        return deliveryMutex.withLock {
            val user = authState.userLiveData.value
            if (user == null || !authState.hasAuthToken() || !notificationSettings.isEnabled) return true

            prefs.saveUserId(user.id)

            // Queued reports must settle first; if any is still unsent, the call stops before
            // fetching.
            if (!syncPendingDeliveries()) return false

            // Only a well-formed delivery id is looked up before the pending list is fetched
            val deliveryId = token?.takeIf { isValidUuid(it) }
            if (deliveryId != null) {
                // A thrown fetch returns false, while 404/410 fall through to the pending page.
                val response = runCatching { pushApi.fetchDelivery(deliveryId) }.getOrNull() ?: return false
                if (response.isSuccessful) {
                    response.body()?.let { shouldDisplay(PushMessage.from(it)) }
                } else if (response.code() != 404 && response.code() != 410) {
                    return false
                }
            }

            val cursor = prefs.getCursor()
            val pending = runCatching { pushApi.fetchPending(cursor) }.getOrNull()
            val page = pending?.body()
            if (pending != null && pending.isSuccessful && page != null) {
                // Missed deliveries are shown (shouldDisplay skips those already shown) and the
                // cursor moves past them.
                for (delivery in page.deliveries) shouldDisplay(PushMessage.from(delivery))
                // Without a next cursor the stored one stays, so the next call fetches the same
                // page again and shouldDisplay skips what was already shown.
                page.nextCursor?.let { cursor -> synchronized(prefs) { prefs.saveCursor(cursor) } }
                return true
            }
            false
        }
    }

    /**
     * The final request is sent only while an auth token exists, and its failure is ignored. The
     * token is deleted and prefs are cleared in every case.
     */
    suspend fun runPeriodicSync() {
        WorkManager.getInstance(periodicSyncScheduler.context)
            .cancelUniqueWork("android_push_periodic_sync")

        if (authState.hasAuthToken()) {
            runCatching {
                pushApi.periodicSync(PeriodicSyncRequest(deviceInfoProvider.get().deviceId))
            }
        }

        tokenSource.deleteToken()
        prefs.clear()
    }

    /**
     * Registers only when the signature of user id, token, language and consent differs from the
     * stored one. Example: changing consent from true to false changes the signature, so the next
     * call registers again with the same token.
     */
    suspend fun registerUserIfNeeded(token: String): Boolean {
        return registrationMutex.withLock {
            val user = authState.userLiveData.value ?: return true
            if (!authState.hasAuthToken() || token.isBlank()) return true

            prefs.saveUserId(user.id)
            val info = deviceInfoProvider.get()
            val consent = notificationSettings.isEnabled

            // Only the first configured locale counts; SupportedLocales turns it into the language
            // that is both sent and hashed.
            val locale = context.resources.configuration.locales[0]
            val language = SupportedLocales.resolve(locale)
            val signature = computeSignature(
                userId = user.id,
                token = token,
                language = language,
                consent = consent
            )

            val storedSignature = synchronized(prefs) { prefs.getSignature() }
            // A matching signature means these exact values were already registered, so no request
            // is made.
            if (storedSignature == signature) return true

            // Exceptions from the register call are swallowed and count as failure; only a
            // successful registration stores the signature.
            val registered = runCatching {
                pushApi.register(
                    RegisterDeviceRequest(
                        info.deviceId,
                        token,
                        info.deviceModel,
                        info.manufacturer,
                        info.osVersion,
                        info.sdkVersion,
                        info.appVersion,
                        info.appVersionCode,
                        language,
                        consent
                    )
                )
            }.getOrNull()?.isSuccessful == true

            // A failed registration stores nothing, so the next call tries again.
            if (registered) {
                synchronized(prefs) { prefs.saveSignature(signature) }
            }
            registered
        }
    }

    /**
     * Only onStart acts; every other lifecycle callback does nothing.
     */
    override fun onCreate(owner: LifecycleOwner): Unit = Unit

    override fun onStart(owner: LifecycleOwner) {
        // The user may be loaded or sign in after the start: each user that comes is registered and
        // gets the periodic sync (one watch per start).
        userWatch?.cancel()
        userWatch = scope.launch {
            // Duplicates are dropped before nulls are removed, so a sign-out in between lets the
            // same user through again. Example: ids 5, null, 5 reach the block as 5 and 5.
            authState.userLiveData.map { it?.id }.distinctUntilChanged().filterNotNull().collect { userId ->
                val userBecameAvailable = authState.hasAuthToken()
                if (userBecameAvailable) {
                    prefs.saveUserId(userId)
                    // Cancelling and then scheduling restarts the periodic job. checkSubscription
                    // runs in its own coroutine, so it does not hold up the collector.
                    periodicSyncScheduler.cancel()
                    scope.launch { checkSubscription() }
                    periodicSyncScheduler.schedule()
                }
            }
        }
    }

    override fun onResume(owner: LifecycleOwner): Unit = Unit

    override fun onPause(owner: LifecycleOwner): Unit = Unit

    override fun onStop(owner: LifecycleOwner): Unit = Unit

    override fun onDestroy(owner: LifecycleOwner): Unit = Unit

    companion object {
        const val CHANNEL_ID = "dj_push"

        /**
         * A parse exception yields false. Example: a random UUID string passes, while a version-1
         * UUID or "abc" fails.
         */
        fun isValidUuid(value: String): Boolean = runCatching { UUID.fromString(value).version() == 4 }.getOrDefault(false)

        // SHA-256 over the registration parameters, compared with the stored signature to skip repeated registrations
        fun computeSignature(
            userId: Long,
            token: String,
            language: String,
            consent: Boolean
        ): String {
            // Fields are hashed in this fixed order, including the constant entries, so any change
            // here alters every signature and causes a new registration.
            val components = listOf(
                userId, "rustore", token, "rustore", 1,
                language, consent
            )
            // The NUL separator keeps adjacent fields from running together in the hashed input.
            val input = components.joinToString("\u0000")
            val digest = MessageDigest.getInstance("SHA-256").digest(input.toByteArray(Charsets.UTF_8))
            // Each byte becomes two lowercase hex digits, which gives a 64-character string.
            return digest.joinToString("") { "%02x".format(it) }
        }
    }
}
