package unnamed

import com.google.gson.annotations.SerializedName

/** A device's push registration; consent is the user's notification consent. */
data class RegisterDeviceRequest(
    @SerializedName("device_id") val deviceId: String,
    @SerializedName("token") val token: String,
    @SerializedName("device_model") val deviceModel: String,
    @SerializedName("manufacturer") val manufacturer: String,
    @SerializedName("os_version") val osVersion: String,
    @SerializedName("sdk_version") val sdkVersion: Int,
    @SerializedName("app_version") val appVersion: String,
    @SerializedName("app_version_code") val appVersionCode: Long,
    @SerializedName("language") val language: String,
    @SerializedName("consent") val consent: Boolean
)
