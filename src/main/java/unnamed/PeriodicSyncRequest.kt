/*
 * Request body naming the device to sync, written as JSON key device_id.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class PeriodicSyncRequest(
    @SerializedName("device_id") val deviceId: String
)
