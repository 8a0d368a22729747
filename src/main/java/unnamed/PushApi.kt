/*
 * Declares the push endpoints as Retrofit suspend calls that return the raw Response. An HTTP
 * error code therefore comes back as a Response whose status and body the caller must check, not
 * as an exception.
 */
package unnamed

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import ru.dj.android.data.model.StandardResponse

/**
 * Push registration and delivery tracking: the device registers its push token, reports each
 * delivery as displayed and opened, and reads deliveries it may have missed.
 */
interface PushApi {
    @POST("app/push/register")
    suspend fun register(@Body request: RegisterDeviceRequest): Response<StandardResponse>

    @POST("app/push/deliveries/{deliveryId}/displayed")
    suspend fun sendDisplayed(@Path("deliveryId") deliveryId: String): Response<StandardResponse>

    @POST("app/push/deliveries/{deliveryId}/opened")
    suspend fun sendOpened(@Path("deliveryId") deliveryId: String): Response<StandardResponse>

    @GET("app/push/deliveries/{deliveryId}")
    suspend fun fetchDelivery(@Path("deliveryId") deliveryId: String): Response<PushDelivery>

    /**
     * Retrofit leaves the cursor parameter out of the URL entirely when it is null.
     */
    @GET("app/push/deliveries")
    suspend fun fetchPending(@Query("cursor") cursor: String?): Response<PushPendingResponse>

    @POST("app/push/periodic-sync")
    suspend fun periodicSync(@Body request: PeriodicSyncRequest): Response<StandardResponse>
}
