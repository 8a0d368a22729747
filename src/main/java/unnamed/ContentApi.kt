/*
 * Declares three Retrofit suspend calls. Each is a bodiless POST that carries the account key in
 * X-Auth-Key and answers an ErrorEnvelope. Because the return type is Response, callers read the
 * HTTP status themselves instead of getting an exception on an error code.
 */
package unnamed

import retrofit2.Response
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * The device lease API (one active device per account): AndroidDeviceSession acquires a lease in
 * the foreground, renews it every renew_interval seconds and releases it in the background. The
 * paths sit under app/device-session/, which DeviceSessionInterceptor never retries.
 */
interface ContentApi {
    @POST("app/device-session/acquire")
    suspend fun acquireLease(@Header("X-Auth-Key") authKey: String): Response<ErrorEnvelope>

    @POST("app/device-session/renew")
    suspend fun renewLease(@Header("X-Auth-Key") authKey: String): Response<ErrorEnvelope>

    @POST("app/device-session/release")
    suspend fun releaseLease(@Header("X-Auth-Key") authKey: String): Response<ErrorEnvelope>
}
