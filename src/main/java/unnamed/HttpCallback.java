/*
 * Receives the outcome of an HttpCall: onFailure with the IOException, or onResponse with an
 * ApiResultStatus.
 */
package unnamed;

import java.io.IOException;

public interface HttpCallback {
    void onFailure(HttpCall call, IOException e);

    void onResponse(HttpCall call, ApiResultStatus response);
}
