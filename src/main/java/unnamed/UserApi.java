/*
 * Retrofit interface for radio listener and station calls; each method is a coroutine-style call
 * taking a Continuation, sends the key in X-Auth-Key, asks for JSON, and returns the raw Response
 * so status codes can be inspected.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import ru.dj.android.data.radio.ListenerResponse;
import ru.dj.android.data.radio.RadioSessionRequest;
import ru.dj.android.data.radio.StationListResponse;
import ru.dj.android.data.radio.StationResponse;

public interface UserApi {
    /**
     * Posts the session request as the body to the listener path of stationId.
     */
    @POST("app/radio/listener/{stationId}")
    @Headers("Accept: application/json")
    Object updateListener(@Header("X-Auth-Key") String key,
                          @Path("stationId") int stationId,
                          @Body RadioSessionRequest request,
                          Continuation<? super Response<ListenerResponse>> cont);

    /**
     * Filters go as the styles, countries and q query parameters; Retrofit leaves out any that are
     * null.
     */
    @Headers("Accept: application/json")
    @GET("app/radio/stations")
    Object searchStations(
            @Header("X-Auth-Key") String key,
            @Query("styles") String styles,
            @Query("countries") String countries,
            @Query("q") String query,
            Continuation<? super Response<StationListResponse>> cont);

    @Headers("Accept: application/json")
    @GET("app/radio/station/{stationId}")
    Object fetchStation(
            @Header("X-Auth-Key") String key,
            @Path("stationId") int stationId,
            Continuation<? super Response<StationResponse>> cont);
}
