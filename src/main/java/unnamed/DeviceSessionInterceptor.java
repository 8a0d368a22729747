/*
 * Watches each HTTP response for device-session errors and tries one recovery. A 409 whose body
 * carries APP_ACTIVE_ON_ANOTHER_DEVICE is reported to the conflict listener, and the response is
 * passed on. A 428 carrying APP_DEVICE_SESSION_REQUIRED makes it POST a claim through the
 * PlaybackController's own client. If that claim yields a lease, the lease is stored and the first
 * request is sent once more with the lease header and a tag. Every other response is returned
 * unchanged.
 */
package unnamed;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.Util;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.Charset;

public final class DeviceSessionInterceptor implements Interceptor {
    public final DeviceConflictListener deviceConflictListener;
    public final PlaybackController deviceSession;
    public final Gson gson;

    /**
     * Each dependency is required; a null one fails at construction rather than on the first
     * intercepted call.
     */
    public DeviceSessionInterceptor(Gson jsonParser, DeviceConflictListener listener, PlaybackController playbackController) {
        if (jsonParser == null) {
            throw new NullPointerException("gson");
        }
        if (listener == null) {
            throw new NullPointerException("deviceConflictListener");
        }
        if (playbackController == null) {
            throw new NullPointerException("deviceSession");
        }
        this.gson = jsonParser;
        this.deviceConflictListener = listener;
        this.deviceSession = playbackController;
    }

    @Override // unnamed.Interceptor
    public Response intercept(Interceptor.Chain interceptorChain) throws IOException {
        Request request = interceptorChain.request();
        // The request always goes out first; everything after this only inspects or replaces its
        // response.
        Response proceed = interceptorChain.proceed(request);
        int i = proceed.code();
        // A 409 is never retried. It is only reported, and only when its body parses to an
        // ApiError with the exact conflict code.
        if (i == 409) {
            ApiError aParseError = parseError(proceed);
            if (aParseError != null && Intrinsics.areEqual(aParseError.errorCode(), "APP_ACTIVE_ON_ANOTHER_DEVICE")) {
                this.deviceConflictListener.onConflict(aParseError);
            }
            return proceed;
        }
        // Requests already retried with a lease and the device-session endpoints themselves are not retried.
        if (i != 428 || request.tag(DeviceLeaseTag.class) != null || request.url().encodedPath().startsWith("/app/device-session/")) {
            return proceed;
        }
        // Reaching this point means the status is 428, the request has no lease tag, and the path
        // is not a device-session endpoint.
        ApiError aParseError2 = parseError(proceed);
        if (!Intrinsics.areEqual(aParseError2 != null ? aParseError2.errorCode() : null, "APP_DEVICE_SESSION_REQUIRED")) {
            return proceed;
        }
        // A missing or blank auth key skips the claim, so stringA stays null and the 428 is
        // returned.
        String strHeader = request.header("X-Auth-Key");
        PlaybackController playbackController = this.deviceSession;
        String stringA = null;
        if (strHeader != null) {
            Gson gson = playbackController.gson;
            if (!StringUtils.isBlank(strHeader)) {
                // Claim a device lease for this installation.
                AppInfo2 sourceIds = playbackController.appInfoProvider.get();
                Request.Builder requestBuilderNewBuilder = new Request.Builder();
                HttpUrl urlA = HttpUrl.get(ApiHosts.resolve("https://service.example/"));
                // If the relative path cannot be resolved, urlA2 is null and no claim is made.
                HttpUrl urlA2 = urlA.resolve("app/device-session/claim");
                if (urlA2 != null) {
                    requestBuilderNewBuilder.url(urlA2);
                    String json = gson.toJson(sourceIds);
                    MediaType mediaTypeParse = PlaybackController.MEDIA_TYPE;
                    Charset charsetA = Charsets.UTF_8;
                    // For a media type with no charset, such as application/json, the body is
                    // encoded as UTF-8 and the type becomes application/json; charset=utf-8. If
                    // that string fails to parse, the body is sent with a null media type.
                    if (mediaTypeParse != null) {
                        Charset mediaCharset = mediaTypeParse.charset(null);
                        if (mediaCharset == null) {
                            // No charset given: encode as UTF-8 and say so in the media type.
                            String withCharset = mediaTypeParse + "; charset=utf-8";
                            mediaTypeParse = null;
                            try {
                                mediaTypeParse = MediaType.get(withCharset);
                            } catch (IllegalArgumentException ignored) {
                            }
                        } else {
                            charsetA = mediaCharset;
                        }
                    }
                    byte[] bytes = json.getBytes(charsetA);
                    int length = bytes.length;
                    // The offset is zero and the count is the full array length, so this range
                    // check holds for the bytes just encoded.
                    Util.checkOffsetAndCount(bytes.length, 0L, length);
                    requestBuilderNewBuilder.method("POST", RequestBody.create(bytes, mediaTypeParse, 0, length));
                    // The claim reuses the caller's auth key and adds client, installation and
                    // version headers taken from the AppInfo2 that was also serialized as the
                    // body.
                    requestBuilderNewBuilder.header("X-Auth-Key", strHeader);
                    requestBuilderNewBuilder.header("X-DJ-Client", "android");
                    requestBuilderNewBuilder.header("X-DJ-Installation-Id", sourceIds.installationId());
                    requestBuilderNewBuilder.header("X-DJ-App-Version-Code", String.valueOf(sourceIds.versionCode()));
                    requestBuilderNewBuilder.header("X-DJ-Store", "rustore");
                    Request request2 = requestBuilderNewBuilder.build();
                    // The response closes when this block ends. If this client runs this
                    // interceptor too, the path check before the claim keeps the claim's own 428
                    // from starting another claim.
                    try (Response response = playbackController.httpClient.newCall(request2).execute()) {
                        int claimCode = response.code();
                        ResponseBody responseBody = response.body();
                        // A conflict on the claim goes to the controller's listener, not this
                        // interceptor's. A body that fails to parse is ignored.
                        if (claimCode == 409) {
                            if (responseBody != null) {
                                ApiError claimError = null;
                                try (Reader reader = responseBody.charStream()) {
                                    try {
                                        claimError = (ApiError) gson.fromJson(reader, ApiError.class);
                                    } catch (Throwable ignored) {
                                        claimError = null;
                                    }
                                }
                                if (claimError != null && Intrinsics.areEqual(claimError.errorCode(), "APP_ACTIVE_ON_ANOTHER_DEVICE")) {
                                    playbackController.conflictListener.onConflict(claimError);
                                }
                            }
                        } else if (response.isSuccessful()) {
                            // On a 2xx status the body is read as an ErrorEnvelope, and the lease
                            // sits in its details.
                            ErrorEnvelope errorEnvelope = null;
                            if (responseBody != null) {
                                try (Reader reader = responseBody.charStream()) {
                                    errorEnvelope = (ErrorEnvelope) gson.fromJson(reader, ErrorEnvelope.class);
                                }
                            }
                            ErrorDetails details;
                            // A lease is taken only from the details of a successful claim. Any
                            // other outcome leaves stringA null, so the original 428 response is
                            // returned.
                            if (errorEnvelope != null && (details = errorEnvelope.details()) != null && (stringA = details.lease()) != null) {
                                playbackController.leaseStore.saveLease(stringA);
                            }
                        }
                    } catch (IOException | IllegalArgumentException unused) {
                        // A failed claim leaves the original response in place.
                        stringA = null;
                    }
                }
            }
        }
        if (stringA != null) {
            // The first response is discarded before the chain is used again, because it will not
            // be returned.
            proceed.close();
            Request.Builder requestBuilderNewBuilder2 = request.newBuilder();
            requestBuilderNewBuilder2.header("X-DJ-Device-Lease", stringA);
            // The tag makes the retried request skip the 428 branch, so a second 428 is returned
            // as is and at most one claim is made per call.
            requestBuilderNewBuilder2.tag(DeviceLeaseTag.class, DeviceLeaseTag.INSTANCE);
            Response proceed2 = interceptorChain.proceed(requestBuilderNewBuilder2.build());
            // The retried response gets the same conflict check as the first, and is returned
            // whatever its status.
            if (proceed2.code() == 409) {
                ApiError aParseError3 = parseError(proceed2);
                if (aParseError3 != null && Intrinsics.areEqual(aParseError3.errorCode(), "APP_ACTIVE_ON_ANOTHER_DEVICE")) {
                    this.deviceConflictListener.onConflict(aParseError3);
                }
            }
            return proceed2;
        }
        return proceed;
    }

    public final ApiError parseError(Response response) throws IOException {
        // peekBody copies the whole body, up to Long.MAX_VALUE bytes, without consuming it, so the
        // caller can still read the returned response.
        String body = response.peekBody(Long.MAX_VALUE).string();
        try {
            // A body that is not valid JSON for ApiError gives null instead of an exception, and
            // callers treat null as no matching error code.
            return (ApiError) gson.fromJson(body, ApiError.class);
        } catch (Throwable ignored) {
            return null;
        }
    }
}
