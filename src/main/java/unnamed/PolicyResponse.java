/*
 * Gson fills the four private fields by their JSON names through reflection, and the class only
 * reads them back. A key absent from the JSON leaves its field null. getErrorCode returns the same
 * value as code(), and getVersionPolicy the same as data(), so both naming styles read one value.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * The version policy answer, {"status": "success", "data": {...}}, and the error body of a 426/422
 * answer, {"status": "error", "code": "APP_UPDATE_REQUIRED", "message": ..., "data": {...}}.
 */
public final class PolicyResponse {
    @SerializedName("status")
    private String status;

    @SerializedName("code")
    private String code;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private VersionInfo data;

    public String status() {
        return status;
    }

    public VersionInfo data() {
        return data;
    }

    public String code() {
        return code;
    }

    public String message() {
        return message;
    }

    public String getErrorCode() {
        return code;
    }

    public VersionInfo getVersionPolicy() {
        return data;
    }
}
