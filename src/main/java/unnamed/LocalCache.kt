package unnamed

import android.content.Context
import android.content.SharedPreferences

/**
 * Keeps the device lease id that the server hands out (AndroidDeviceSession acquires, renews and
 * releases it), so a held lease outlives the process.
 */
class LocalCache(context: Context) {
    private val prefs: SharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    fun getLeaseId(): String? = prefs.getString(KEY_LEASE_ID, null)

    fun saveLeaseId(leaseId: String) {
        prefs.edit().putString(KEY_LEASE_ID, leaseId).apply()
    }

    fun clearLeaseId() {
        prefs.edit().remove(KEY_LEASE_ID).apply()
    }

    companion object {
        private const val PREFS_NAME = "dj_android_prefs"
        private const val KEY_LEASE_ID = "lease_id"
    }
}
