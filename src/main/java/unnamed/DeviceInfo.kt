/*
 * Wraps one private preferences file. Single values are written with apply. The id sets are read
 * as copies and rewritten whole with commit under this instance's lock, so concurrent adds and
 * removes on the same DeviceInfo do not lose each other's change. clear wipes the file with
 * commit.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences

/**
 * The push state of this installation in SharedPreferences: the signed-in user it was registered
 * for, the registration signature, the cursor of missed deliveries, the deliveries shown, and the
 * displayed/opened reports the server has not yet confirmed (pending_opened is also written by
 * MainActivity before it starts the report's work).
 */
class DeviceInfo(context: Context) {
    /**
     * Every key below lives in this one file, so clear removes all of them at once.
     */
    val preferences: SharedPreferences = context.getSharedPreferences("dj_push", Context.MODE_PRIVATE)

    /**
     * apply returns at once and writes to disk in the background.
     */
    fun saveUserId(userId: Long) {
        preferences.edit().putLong(KEY_USER_ID, userId).apply()
    }

    fun getSignature(): String? = preferences.getString(KEY_SIGNATURE, null)

    fun saveSignature(signature: String) {
        preferences.edit().putString(KEY_SIGNATURE, signature).apply()
    }

    fun getCursor(): String? = preferences.getString(KEY_CURSOR, null)

    fun saveCursor(cursor: String) {
        preferences.edit().putString(KEY_CURSOR, cursor).apply()
    }

    fun getDisplayed(): Set<String> = read(KEY_DISPLAYED)

    fun addDisplayed(id: String) = add(KEY_DISPLAYED, id)

    fun getPendingDisplayed(): Set<String> = read(KEY_PENDING_DISPLAYED)

    fun addPendingDisplayed(id: String) = add(KEY_PENDING_DISPLAYED, id)

    fun removePendingDisplayed(id: String) = remove(KEY_PENDING_DISPLAYED, id)

    fun getPendingOpened(): Set<String> = read(KEY_PENDING_OPENED)

    fun addPendingOpened(id: String) = add(KEY_PENDING_OPENED, id)

    fun removePendingOpened(id: String) = remove(KEY_PENDING_OPENED, id)

    fun clear() {
        preferences.edit().clear().commit()
    }

    /**
     * A missing key reads as an empty set, and the toSet copy keeps callers away from the instance
     * SharedPreferences returns.
     */
    private fun read(key: String): Set<String> = preferences.getStringSet(key, null)?.toSet() ?: emptySet()

    // The stored set is copied before it changes: SharedPreferences' own instance must not be modified.
    @Synchronized
    private fun add(key: String, id: String) {
        // Because this is set plus, adding an id that is already present leaves the set as it was.
        preferences.edit().putStringSet(key, read(key) + id).commit()
    }

    @Synchronized
    private fun remove(key: String, id: String) {
        // Removing an id that is not in the set writes the same set back.
        preferences.edit().putStringSet(key, read(key) - id).commit()
    }

    private companion object {
        const val KEY_USER_ID = "user_id"
        const val KEY_SIGNATURE = "signature"
        const val KEY_CURSOR = "cursor"
        const val KEY_DISPLAYED = "displayed"
        const val KEY_PENDING_DISPLAYED = "pending_displayed"
        const val KEY_PENDING_OPENED = "pending_opened"
    }
}
