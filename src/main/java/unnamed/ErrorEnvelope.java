/*
 * A Gson-mapped outer body whose result and data fields stay null when the JSON lacks them;
 * getData and details hand back the same object.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * The device-session answer: {"result": "success", "data": {"lease_id", "status", "renew_interval"}}.
 * AndroidDeviceSession reads it as getData(); DeviceSessionInterceptor, after a claim, as details().
 */
public final class ErrorEnvelope {
    @SerializedName("result")
    private String result;

    @SerializedName("data")
    private ErrorDetails data;

    public String getResult() {
        return result;
    }

    public ErrorDetails getData() {
        return data;
    }

    public ErrorDetails details() {
        return data;
    }
}
