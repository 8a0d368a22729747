/*
 * Runs the RuStore push client's token calls on the IO dispatcher, keeping their blocking work off
 * the caller's thread.
 */
package unnamed

import android.app.Application
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.rustore.sdk.pushclient.RuStorePushClient

/**
 * This installation's push token from RuStore's push client (the provider the device registers with, see
 * PushNotificationManager.computeSignature); a failure is a failed Result.
 */
class PushTokenManager(val application: Application) {
    suspend fun getToken(): Result<String> = withContext(Dispatchers.IO) {
        // runCatching turns any exception thrown here into a failed Result, CancellationException
        // included.
        runCatching { RuStorePushClient.getToken(application) }
    }

    suspend fun deleteToken() {
        withContext(Dispatchers.IO) {
            // The Result is dropped, so a failed deletion returns just like a successful one.
            runCatching { RuStorePushClient.deleteToken(application) }
        }
    }
}
