package unnamed

import android.app.Application
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** This installation's push token from Firebase Cloud Messaging; a failure (no Firebase app, no network) is a failed Result. */
class PushTokenManager(val application: Application) {
    suspend fun getToken(): Result<String> = withContext(Dispatchers.IO) {
        runCatching { Tasks.await(FirebaseMessaging.getInstance().token) }
    }

    suspend fun deleteToken() {
        withContext(Dispatchers.IO) {
            runCatching { Tasks.await(FirebaseMessaging.getInstance().deleteToken()) }
        }
    }
}
