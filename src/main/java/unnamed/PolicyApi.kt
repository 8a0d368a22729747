/*
 * A Retrofit GET on the relative path app/version-policy. The body comes wrapped in Response, so
 * callers can read the status code and the error body.
 */
package unnamed

import retrofit2.Response
import retrofit2.http.GET

/** The app version policy: the lowest version code the store build must have. */
interface PolicyApi {
    @GET("app/version-policy")
    suspend fun getVersionPolicy(): Response<PolicyResponse>
}
