/*
 * Unchecked exception for network failures. Besides the usual message and cause forms, it can
 * build its message from an HTTP response or from a Parcel's position and size.
 */
package unnamed;

import android.os.Parcel;

public class NetworkException extends RuntimeException {

    public NetworkException() {
        super();
    }

    public NetworkException(Throwable cause) {
        super(cause);
    }

    public NetworkException(String message) {
        super(message);
    }

    public NetworkException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * For example, a response with code 404 and message "Not Found" gives "HTTP 404 Not Found".
     */
    public NetworkException(retrofit2.Response response) {
        super("HTTP " + response.code() + " " + response.message());
    }

    public NetworkException(String message, Parcel parcel) {
        super(message + " Parcel: pos=" + parcel.dataPosition() + " size=" + parcel.dataSize());
    }
}
