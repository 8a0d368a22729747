/*
 * Keeps two strings in a private SharedPreferences file: a lease id that callers save, read and
 * clear, and an installation id created on first read and reused afterwards.
 */
package unnamed

import android.content.Context
import java.util.UUID

/**
 * This installation's device-session data in SharedPreferences: its installation id (made once)
 * and the device lease id the server granted (sent back as X-DJ-Device-Lease).
 */
class LocalCache(context: Context) {
    private val prefs = context.getSharedPreferences("dj_device_session", Context.MODE_PRIVATE)

    fun getLeaseId(): String? = prefs.getString(KEY_LEASE_ID, null)

    fun saveLeaseId(leaseId: String) {
        prefs.edit().putString(KEY_LEASE_ID, leaseId).apply()
    }

    fun saveLease(leaseId: String) = saveLeaseId(leaseId)

    fun clearLeaseId() {
        prefs.edit().remove(KEY_LEASE_ID).apply()
    }

    /**
     * Synchronized so two first reads cannot each create and store a different id; apply updates
     * the in-memory values at once, so the next read sees the new id.
     */
    @Synchronized
    fun getInstallationId(): String =
        prefs.getString(KEY_INSTALLATION_ID, null)
            ?: UUID.randomUUID().toString().also { prefs.edit().putString(KEY_INSTALLATION_ID, it).apply() }

    companion object {
        private const val KEY_LEASE_ID = "lease_id"
        private const val KEY_INSTALLATION_ID = "installation_id"
    }
}
