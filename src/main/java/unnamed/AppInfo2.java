package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * This device and build as the server sees them: the installation id, the device, the OS and the
 * app version; the body of a device-session claim and the fields of a push registration.
 */
public final class AppInfo2 {
    @SerializedName("installation_id")
    public final String deviceId;
    @SerializedName("device_model")
    public final String deviceModel;
    @SerializedName("manufacturer")
    public final String manufacturer;
    @SerializedName("os_version")
    public final String osVersion;
    @SerializedName("sdk_version")
    public final int sdkVersion;
    @SerializedName("app_version")
    public final String appVersion;
    @SerializedName("app_version_code")
    public final long appVersionCode;

    public AppInfo2(String deviceId, String deviceModel, String manufacturer, String osVersion, int sdkVersion, String appVersion,
            long appVersionCode) {
        this.deviceId = deviceId;
        this.deviceModel = deviceModel;
        this.manufacturer = manufacturer;
        this.osVersion = osVersion;
        this.sdkVersion = sdkVersion;
        this.appVersion = appVersion;
        this.appVersionCode = appVersionCode;
    }

    public String installationId() {
        return deviceId;
    }

    public long versionCode() {
        return appVersionCode;
    }
}
