/*
 * Request factory whose createRequest shortcut forwards to createRequestFull with a null extra
 * callback.
 */
package unnamed;

import java.util.Map;

public interface RequestFactory extends BaseRequestScope {
    default RequestResult createRequest(int i, int i2, Map map, UnaryCallback callback) {
        return createRequestFull(i, i2, map, null, callback);
    }

    RequestResult createRequestFull(int i, int i2, Map map, UnaryCallback extra, UnaryCallback callback);
}
