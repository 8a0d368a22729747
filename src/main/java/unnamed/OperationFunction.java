/*
 * Gathers many unrelated one-argument functions into one Lambda subclass, with invoke switching on
 * kind to pick the behavior. The groups are: text helpers (quoting and hex formatting), and
 * lookups of preference stores from a Context. Readers turn a PreferenceMap into a small value or
 * null, and checks turn an HTTP response inside a ResultWrapper into a success or a Failure. Other
 * functions only check and discard their argument, and the last reports an unavailable update to
 * an emitter. The static constants are shared instances for kinds 0 to 23, in declaration order,
 * and kind is the only state.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import android.content.ComponentName;
import android.content.Context;

import com.vk.push.core.network.exception.VkpnsRequestException;
import com.vk.push.core.network.exception.VkpnsRequestWithErrorBodyException;
import com.vk.push.core.network.http.HttpResponse;
import com.vk.push.core.network.model.ResponseError;
import com.vk.push.core.network.utils.ResponseErrorKt;

import java.util.Arrays;

import org.json.JSONObject;

// Each instance is one small function, selected by its kind.
public final class OperationFunction extends Lambda implements UnaryFunction {

    public static final OperationFunction AUTH_SERVICE_COMPONENT = new OperationFunction(1, 0);

    public final int kind;

    public static final OperationFunction QUOTE = new OperationFunction(1, 1);

    public static final OperationFunction HEX_BYTE = new OperationFunction(1, 2);

    public static final OperationFunction IGNORE_UNIT = new OperationFunction(1, 3);

    public static final OperationFunction MASTER_HOST_STORE = new OperationFunction(1, 4);

    public static final OperationFunction READ_MASTER_HOST = new OperationFunction(1, 5);

    public static final OperationFunction SKIP_UNIT = new OperationFunction(1, 6);

    public static final OperationFunction FAILURE_DEFAULT = new OperationFunction(1, 7);

    public static final OperationFunction DEFAULT_HOST_STORE = new OperationFunction(1, 8);

    public static final OperationFunction READ_DEFAULT_HOST = new OperationFunction(1, 9);

    public static final OperationFunction READ_TEST_MODE = new OperationFunction(1, 10);

    public static final OperationFunction READ_LAST_NOTIFICATION_ID = new OperationFunction(1, 11);

    public static final OperationFunction PUSH_TOKEN_STORE = new OperationFunction(1, 12);

    public static final OperationFunction READ_PUSH_TOKEN = new OperationFunction(1, 13);

    public static final OperationFunction DELIVERED_TOKEN_STORE = new OperationFunction(1, 14);

    public static final OperationFunction READ_DELIVERED_TOKEN = new OperationFunction(1, 15);

    public static final OperationFunction FAILURE_FALLBACK = new OperationFunction(1, 16);

    public static final OperationFunction CHECK_RESPONSE = new OperationFunction(1, 17);

    public static final OperationFunction QUOTE_KEY = new OperationFunction(1, 18);

    public static final OperationFunction DROP_UNIT = new OperationFunction(1, 19);

    public static final OperationFunction DISCARD_UNIT = new OperationFunction(1, 20);

    public static final OperationFunction IGNORE_ERROR = new OperationFunction(1, 21);

    public static final OperationFunction VERIFY_RESPONSE = new OperationFunction(1, 22);

    public static final OperationFunction VALIDATE_RESPONSE = new OperationFunction(1, 23);


    /**
     * Takes kind first, ignores the second argument and always sets arity 1.
     */
    public OperationFunction(int kind, Object ignored) {
        super(1);
        this.kind = kind;
    }

    /**
     * The static constants pass two int literals, which selects this constructor with arity 1 and
     * the given kind.
     */
    public OperationFunction(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object input) {
        int kind = this.kind;
        // Unit is the result for kinds that only consume their argument.
        Object result = UnitValue.INSTANCE;
        String empty = "";
        Object none = null;
        switch (kind) {
            // Kind 0 builds a ComponentName for a fixed service class inside the given package;
            // getClass() makes a null package name throw.
            case 0: {
                String packageName = (String) input;
                packageName.getClass();
                return new ComponentName(packageName, "com.vk.push.authsdk.ipc.AuthService");
            }
            // Kind 1 wraps the text in single quotes, so abc becomes 'abc'.
            case 1: {
                String text = (String) input;
                text.getClass();
                return "'" + text + "'";
            }
            // Kind 2 formats the low byte of a number as two lowercase hex digits. Formatter
            // prints a negative Byte as unsigned, so 255 (byte -1) gives ff and 10 gives 0a.
            case 2: {
                Object[] args = new Object[]{
                        Byte.valueOf(((Number) input).byteValue()),
                };
                return String.format("%02x", Arrays.copyOf(args, 1));
            }
            // Kinds 3, 6, 19, 20 and 28 only null-check a Unit and return Unit.
            case 3: {
                ((Unit) input).getClass();
                return result;
            }
            // Kinds 4 and 8 both return the host preference store for the context through delegate
            // property 5. Kinds 12 and 14 do the same with the token store and property 2.
            case 4: {
                Context context = (Context) input;
                context.getClass();
                return (PreferenceStore) DataStoreDelegates.hostStore.getValue(context, DataStoreDelegates.properties[5]);
            }
            // Yields a MasterHost only when both the master_host_pub and master_host_package
            // entries are present; otherwise the result is null.
            case 5: {
                PreferenceMap preferences = (PreferenceMap) input;
                preferences.getClass();
                Object hostPub = preferences.get(new TextValue("master_host_pub"));
                Object hostPackage = preferences.get(new TextValue("master_host_package"));
                if (hostPub != null && hostPackage != null) {
                    none = new MasterHost((String) hostPackage, (String) hostPub);
                }
                return none;
            }
            case 6: {
                ((Unit) input).getClass();
                return result;
            }
            // Kinds 7 and 16 ignore the failure and return TrackUtils.createDefault() in its
            // place.
            case 7: {
                ((CancellationFailure) input).getClass();
                return TrackUtils.createDefault();
            }
            case 8: {
                Context context = (Context) input;
                context.getClass();
                return (PreferenceStore) DataStoreDelegates.hostStore.getValue(context, DataStoreDelegates.properties[5]);
            }
            // Kind 9 wraps master_default_host in a DefaultHost, or returns null when that entry
            // is absent.
            case 9: {
                PreferenceMap preferences = (PreferenceMap) input;
                preferences.getClass();
                String host = (String) preferences.get(new TextValue("master_default_host"));
                return host != null ? new DefaultHost(host) : none;
            }
            // A missing test_mode_enabled entry counts as false, so a TestMode is returned in
            // every case.
            case 10: {
                PreferenceMap preferences = (PreferenceMap) input;
                preferences.getClass();
                Boolean enabled = (Boolean) preferences.get(new TextValue("test_mode_enabled"));
                boolean testMode;
                if (enabled == null) {
                    testMode = false;
                } else {
                    testMode = enabled.booleanValue();
                }
                return new TestMode(testMode);
            }
            // Kind 11 returns null when no notification id is stored.
            case 11: {
                PreferenceMap preferences = (PreferenceMap) input;
                preferences.getClass();
                Integer notificationId = (Integer) preferences.get(new TextValue("last_notification_id"));
                if (notificationId != null) {
                    none = new LastNotificationId(notificationId.intValue());
                }
                return none;
            }
            case 12: {
                Context context = (Context) input;
                context.getClass();
                return (PreferenceStore) DataStoreDelegates.tokenStore.getValue(context, DataStoreDelegates.properties[2]);
            }
            // Kind 13 returns null when no push token is stored.
            case 13: {
                PreferenceMap preferences = (PreferenceMap) input;
                preferences.getClass();
                String token = (String) preferences.get(new TextValue("push_token"));
                if (token != null) {
                    none = new PushToken(token);
                }
                return none;
            }
            case 14: {
                Context context = (Context) input;
                context.getClass();
                return (PreferenceStore) DataStoreDelegates.tokenStore.getValue(context, DataStoreDelegates.properties[2]);
            }
            // Kind 15 needs the last delivered token and returns null without it. The delivered
            // flag is optional and defaults to false, so a stored token without a flag gives
            // delivered = false.
            case 15: {
                PreferenceMap preferences = (PreferenceMap) input;
                preferences.getClass();
                String token = (String) preferences.get(new TextValue("last_delivered_push_token"));
                if (token != null) {
                    Boolean deliveredFlag = (Boolean) preferences.get(new TextValue("push_token_delivered_to_client_app"));
                    boolean delivered;
                    if (deliveredFlag == null) {
                        delivered = false;
                    } else {
                        delivered = deliveredFlag.booleanValue();
                    }
                    none = new PushTokenDeliveryData(token, delivered);
                }
                return none;
            }
            case 16: {
                ((CancellationFailure) input).getClass();
                return TrackUtils.createDefault();
            }
            // Kinds 17, 22 and 23 share one check. The wrapped outcome goes through
            // throwOnFailure, and anything thrown is caught. A successful response yields Unit and
            // its body is ignored. Any other status becomes a request exception carrying the
            // message (empty when null) and the code. Every Exception, including a failed cast,
            // ends up as a Failure wrapped in a new ResultWrapper.
            case 17: {
                Object being = result;
                Object outcome = ((ResultWrapper) input).value;
                try {
                    ResultChecks.throwOnFailure(outcome);
                    HttpResponse response = (HttpResponse) outcome;
                    // The error body is checked before isSuccessful, so a response with a
                    // successful status but an error body still becomes a Failure.
                    if (ResponseErrorKt.hasErrorBody(response.getBody())) {
                        ResponseError error = ResponseErrorKt.parseErrorResponse(response.getBody());
                        being = new Failure(new VkpnsRequestWithErrorBodyException(error.toString(), error.getCode()));
                    } else if (response.isSuccessful()) {
                        response.getBody();
                    } else {
                        String message = response.getMessage();
                        being = new Failure(new VkpnsRequestException(message != null ? message : empty, response.getCode()));
                    }
                } catch (Exception exception) {
                    being = new Failure(exception);
                }
                return new ResultWrapper(being);
            }
            // Kind 18 wraps the cache key's key in single quotes.
            case 18: {
                CacheKey2 cacheKey = (CacheKey2) input;
                cacheKey.getClass();
                return StringBuilders.appendWithSuffix(new StringBuilder("'"), cacheKey.key, '\'');
            }
            case 19: {
                ((Unit) input).getClass();
                return result;
            }
            case 20: {
                ((Unit) input).getClass();
                return result;
            }
            // Kinds 21 and 27 null-check a Throwable and discard it.
            case 21: {
                ((Throwable) input).getClass();
                return result;
            }
            case 22: {
                Object outcome = ((ResultWrapper) input).value;
                try {
                    ResultChecks.throwOnFailure(outcome);
                    HttpResponse response = (HttpResponse) outcome;
                    if (ResponseErrorKt.hasErrorBody(response.getBody())) {
                        ResponseError error = ResponseErrorKt.parseErrorResponse(response.getBody());
                        result = new Failure(new VkpnsRequestWithErrorBodyException(error.toString(), error.getCode()));
                    } else if (response.isSuccessful()) {
                        response.getBody();
                    } else {
                        String message = response.getMessage();
                        result = new Failure(new VkpnsRequestException(message != null ? message : empty, response.getCode()));
                    }
                } catch (Exception exception) {
                    result = new Failure(exception);
                }
                return new ResultWrapper(result);
            }
            case 23: {
                Object outcome = ((ResultWrapper) input).value;
                try {
                    ResultChecks.throwOnFailure(outcome);
                    HttpResponse response = (HttpResponse) outcome;
                    if (ResponseErrorKt.hasErrorBody(response.getBody())) {
                        ResponseError error = ResponseErrorKt.parseErrorResponse(response.getBody());
                        result = new Failure(new VkpnsRequestWithErrorBodyException(error.toString(), error.getCode()));
                    } else if (response.isSuccessful()) {
                        response.getBody();
                    } else {
                        String message = response.getMessage();
                        result = new Failure(new VkpnsRequestException(message != null ? message : empty, response.getCode()));
                    }
                } catch (Exception exception) {
                    result = new Failure(exception);
                }
                return new ResultWrapper(result);
            }
            // Kind 24 passes 7 to configure and returns whatever that call gives.
            case 24: {
                return ((Configurable) input).configure(7);
            }
            // Kind 25 accepts every non-null Candidate.
            case 25: {
                ((Candidate) input).getClass();
                return Boolean.TRUE;
            }
            // Kind 26 runs the same response check as kind 17, but on success it reads the body as
            // JSON and wraps its token field in an AuthToken. A body that is not JSON, or has no
            // token field, throws JSONException, which becomes a Failure.
            case 26: {
                Object outcome = ((ResultWrapper) input).value;
                Object parsed;
                try {
                    ResultChecks.throwOnFailure(outcome);
                    HttpResponse response = (HttpResponse) outcome;
                    if (ResponseErrorKt.hasErrorBody(response.getBody())) {
                        ResponseError error = ResponseErrorKt.parseErrorResponse(response.getBody());
                        parsed = new Failure(new VkpnsRequestWithErrorBodyException(error.toString(), error.getCode()));
                    } else if (response.isSuccessful()) {
                        String body = response.getBody();
                        String token = new JSONObject(body).getString("token");
                        token.getClass();
                        parsed = new AuthToken(token);
                    } else {
                        String message = response.getMessage();
                        parsed = new Failure(new VkpnsRequestException(message != null ? message : empty, response.getCode()));
                    }
                } catch (Exception exception) {
                    parsed = new Failure(exception);
                }
                return new ResultWrapper(parsed);
            }
            case 27: {
                ((Throwable) input).getClass();
                return result;
            }
            case 28: {
                ((Unit) input).getClass();
                return result;
            }
            // Any other kind treats the input as an update emitter and signals an UpdateException
            // saying the update is unavailable. The emitter must be an UpdateEmitterImpl, or the
            // cast throws ClassCastException.
            default: {
                UpdateEmitter emitter = (UpdateEmitter) input;
                emitter.getClass();
                ((UpdateEmitterImpl) emitter).onError(new UpdateException("update not available"));
                return result;
            }
        }
    }
}
