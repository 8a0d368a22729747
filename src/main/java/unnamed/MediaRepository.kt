/*
 * An OkHttp interceptor that adds the device lease header to outgoing requests. It changes a
 * request only when a lease is stored, the request has no such header yet, and the user holds an
 * auth token. A lease already set on the request is left untouched.
 */
package unnamed

import okhttp3.Interceptor
import okhttp3.Response

/**
 * The first interceptor of the API client (ComponentProvider 3, before the update check and the
 * device session): a signed-in request that carries no lease gets this installation's device
 * lease (LocalCache) as X-DJ-Device-Lease, the header DeviceSessionInterceptor claims and retries with.
 */
class MediaRepository(private val leaseStore: LocalCache, private val authProvider: AuthProvider) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val lease = leaseStore.getLeaseId()
        if (lease == null || request.header("X-DJ-Device-Lease") != null || !authProvider.hasAuthToken()) {
            return chain.proceed(request)
        }
        // newBuilder makes a copy, so only the request sent down the chain carries the added
        // header.
        return chain.proceed(request.newBuilder().header("X-DJ-Device-Lease", lease).build())
    }
}
