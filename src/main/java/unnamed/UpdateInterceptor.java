/*
 * An OkHttp interceptor that inspects responses with status 426 or 422, parses their body as a
 * PolicyResponse with Gson, and turns known error codes into user messages. Every return hands
 * back the original response unchanged. A 426 carrying a valid update policy is also saved to the
 * PlaybackStateStore before an action message is shown.
 */
package unnamed;

import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateInterceptor implements Interceptor {
    public final Gson converter;
    public final MessageController listener;
    public final PlaybackStateStore store;

    public UpdateInterceptor(Gson converter, MessageController listener, PlaybackStateStore store) {
        // The getClass() calls make a null argument fail at construction.
        converter.getClass();
        listener.getClass();
        store.getClass();
        this.converter = converter;
        this.listener = listener;
        this.store = store;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        int code = response.code();
        if (code == 426 || code == 422) {
            Object parsed;
            try {
                // The body is peeked, so the caller can still read it; any parse or IO failure is
                // treated as no policy.
                parsed = (PolicyResponse) this.converter.fromJson(response.peekBody(Long.MAX_VALUE).string(), PolicyResponse.class);
            } catch (Throwable e) {
                parsed = e;
            }
            // A parse failure, or a body that parses to null, leaves policy null, and the response
            // then passes through with no message.
            PolicyResponse policy = (PolicyResponse) (parsed instanceof Throwable ? null : parsed);
            if (policy != null) {
                MessageController messages = this.listener;
                if (code == 426 && Intrinsics.areEqual(policy.getErrorCode(), "APP_UPDATE_REQUIRED")) {
                    VersionInfo versionInfo = policy.getVersionPolicy();
                    // An update action needs a policy that requires the update and names the
                    // rustore store.
                    if (versionInfo != null && versionInfo.isUpdateRequired() && Intrinsics.areEqual(versionInfo.getStore(), "rustore")) {
                        int versionCode = versionInfo.getVersionCode();
                        // Accepts version codes 2 to 2100000000: a code of 1 passes the range test
                        // but fails the 1 < code test.
                        if (1 <= versionCode && versionCode < 2100000001 && 1 < versionInfo.getVersionCode()) {
                            ActionEvent event = new ActionEvent(versionInfo.getStore(), versionInfo.getVersionCode());
                            this.store.update(event);
                            messages.showAction(event);
                            return response;
                        }
                    }
                    // Any 426 with APP_UPDATE_REQUIRED whose policy fails these checks shows
                    // INVALID_VERSION_POLICY_RESPONSE instead.
                    messages.showText("INVALID_VERSION_POLICY_RESPONSE");
                } else if (code == 422 && PolicyConstants.ERROR_CODES.contains(policy.getErrorCode())) {
                    // A 422 reaches here only if its error code is listed in ERROR_CODES. The code
                    // is shown as text, and a null code shows an empty string.
                    String message = policy.getErrorCode();
                    messages.showText(message == null ? "" : message);
                }
            }
        }
        return response;
    }
}
