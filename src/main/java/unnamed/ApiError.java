package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * The error body of the API: {"result": "error", "code": "APP_ACTIVE_ON_ANOTHER_DEVICE", "message": ...}.
 */
public final class ApiError {
    @SerializedName("code")
    private String code;

    @SerializedName("message")
    private String message;

    public String getCode() {
        return code;
    }

    public String errorCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
