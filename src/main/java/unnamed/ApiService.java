/*
 * Declares the app's HTTP API for Retrofit, each method mapping one endpoint's arguments to query
 * parameters, form fields, a path segment or the X-Auth-Key header. Every method is a Kotlin
 * suspend function seen from Java: the trailing Continuation receives the Retrofit Response, and
 * the returned Object is the suspension result. The one static helper fills in defaulted arguments
 * and then calls fetchUserInfo.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import ru.dj.android.data.model.AuthResponse;
import ru.dj.android.data.model.ChartsAvailableResponse;
import ru.dj.android.data.model.ChartsResponse;
import ru.dj.android.data.model.ListsResponse;
import ru.dj.android.data.model.PlaylistMutationResponse;
import ru.dj.android.data.model.PremiumCheckoutResponse;
import ru.dj.android.data.model.PremiumSubscriptionStatusResponse;
import ru.dj.android.data.model.SearchMusicApiResponse;
import ru.dj.android.data.model.StandardResponse;
import ru.dj.android.data.model.TracksResponse;
import ru.dj.android.data.model.UserInfoResponse;

public interface ApiService {

    /**
     * Fills defaults from defaultsMask: the value 1 replaces data with "tracks,playlists,deleted",
     * and the value 4 turns playlistsType from "full" into null, which Retrofit leaves out of the
     * query; since is always the empty string. For example, mask 5 requests that data list and
     * sends no playlists_type at all.
     */
    public static Object fetchUserInfoWithDefaults(ApiService service, String data, String authKey, Continuation continuation, int defaultsMask) {
        if ((defaultsMask & 1) != 0) {
            data = "tracks,playlists,deleted";
        }
        String playlistsType = "full";
        if ((defaultsMask & 4) != 0) {
            playlistsType = null;
        }
        return service.fetchUserInfo(data, "", playlistsType, authKey, continuation);
    }

    /**
     * Form-encoded POST whose body holds only the email field, with no auth header.
     */
    @POST("auth/remind-password")
    @FormUrlEncoded
    Object remindPassword(@Field("email") String email, Continuation<? super Response<StandardResponse>> continuation);

    @GET("app/charts-available")
    Object fetchChartsAvailable(Continuation<? super Response<ChartsAvailableResponse>> continuation);

    /**
     * year, month and type are primitive ints, so they are always in the query, while a null style
     * is dropped by Retrofit.
     */
    @GET("app/charts")
    Object fetchCharts(@Query("year") int year, @Query("month") int month, @Query("type") int type, @Query("style") String style, Continuation<? super Response<ChartsResponse>> continuation);

    /**
     * Every filter is a String, so passing null for one leaves that parameter out of the search
     * query.
     */
    @GET("app/search-music")
    Object searchMusic(@Header("X-Auth-Key") String authKey, @Query("name") String name, @Query("styles") String styles, @Query("track_type") String trackType, @Query("limit") String limit, @Query("high_quality") String highQuality, @Query("can_download") String canDownload, @Query("pro_artist") String proArtist, Continuation<? super Response<SearchMusicApiResponse>> continuation);

    @GET("app/tracks")
    Object fetchTracks(@Header("X-Auth-Key") String authKey, @Query("ids") String ids, Continuation<? super Response<TracksResponse>> continuation);

    /**
     * Like the two sign-in routes after it, login sends no X-Auth-Key and is answered with an
     * AuthResponse; the credentials travel in the form body, not the URL.
     */
    @POST("app/login")
    @FormUrlEncoded
    Object login(@Field("email") String email, @Field("password") String password, Continuation<? super Response<AuthResponse>> continuation);

    @POST("app/auth-vkontakte")
    @FormUrlEncoded
    Object loginWithVkontakte(@Field("id_token") String idToken, @Field("platform") String platform, Continuation<? super Response<AuthResponse>> continuation);

    @POST("app/register")
    @FormUrlEncoded
    Object registerUser(@Field("email") String email, @Field("name") String name, @Field("password") String password, Continuation<? super Response<AuthResponse>> continuation);

    /**
     * A null since or playlistsType drops that query parameter, which is how
     * fetchUserInfoWithDefaults omits playlists_type.
     */
    @GET("app/user-info")
    Object fetchUserInfo(@Query("data") String data, @Query("since") String since, @Query("playlists_type") String playlistsType, @Header("X-Auth-Key") String authKey, Continuation<? super Response<UserInfoResponse>> continuation);

    /**
     * One event of a track (a play event's type, or another track event); the key is sent when signed in.
     */
    @POST("app/track-event")
    @FormUrlEncoded
    Object sendTrackEvent(@Header("X-Auth-Key") String authKey, @Field("track_id") String trackId, @Field("event") String event, Continuation<? super Response<StandardResponse>> continuation);

    @GET("app/lists")
    Object fetchLists(@Header("X-Auth-Key") String authKey, Continuation<? super Response<ListsResponse>> continuation);

    /**
     * The four playlist mutations all send playlists_type as a form field and all answer with
     * PlaylistMutationResponse.
     */
    @POST("settings/music/add-playlist")
    @FormUrlEncoded
    Object addPlaylist(@Field("name") String name, @Field("id") String id, @Header("X-Auth-Key") String authKey, @Field("playlists_type") String playlistsType, Continuation<? super Response<PlaylistMutationResponse>> continuation);

    @POST("app/delete-account")
    Object deleteAccount(@Header("X-Auth-Key") String authKey, Continuation<? super Response<StandardResponse>> continuation);

    /**
     * trackId fills the {trackId} path segment, while the target playlist goes in the form body.
     */
    @POST("music/add-playlist/{trackId}")
    @FormUrlEncoded
    Object addTrackToPlaylist(@Path("trackId") String trackId, @Field("playlist") String playlist, @Header("X-Auth-Key") String authKey, @Field("playlists_type") String playlistsType, Continuation<? super Response<PlaylistMutationResponse>> continuation);

    /**
     * id and ids are both sent as form fields of the one request.
     */
    @POST("settings/music/playlists/delete-tracks")
    @FormUrlEncoded
    Object deletePlaylistTracks(@Field("id") String id, @Field("ids") String ids, @Header("X-Auth-Key") String authKey, @Field("playlists_type") String playlistsType, Continuation<? super Response<PlaylistMutationResponse>> continuation);

    @POST("settings/music/playlists/delete")
    @FormUrlEncoded
    Object deletePlaylist(@Field("id") String id, @Header("X-Auth-Key") String authKey, @Field("playlists_type") String playlistsType, Continuation<? super Response<PlaylistMutationResponse>> continuation);

    @GET("app/premium/subscription")
    Object fetchPremiumSubscription(@Header("X-Auth-Key") String authKey, Continuation<? super Response<PremiumSubscriptionStatusResponse>> continuation);

    /**
     * consent and returnToApp are ints, so both fields are always sent.
     */
    @POST("app/premium/subscription/create")
    @FormUrlEncoded
    Object createPremiumCheckout(@Header("X-Auth-Key") String authKey, @Field("consent") int consent, @Field("platform") String platform, @Field("return_to_app") int returnToApp, Continuation<? super Response<PremiumCheckoutResponse>> continuation);

    /**
     * id is a boxed Long, so a null id, like a null reason, is dropped from the form.
     */
    @POST("app/premium/subscription/cancel")
    @FormUrlEncoded
    Object cancelPremiumSubscription(@Header("X-Auth-Key") String authKey, @Field("id") Long id, @Field("reason") String reason, Continuation<? super Response<PremiumSubscriptionStatusResponse>> continuation);

    @POST("app/premium/subscription/reactivate")
    @FormUrlEncoded
    Object reactivatePremiumSubscription(@Header("X-Auth-Key") String authKey, @Field("id") Long id, Continuation<? super Response<PremiumSubscriptionStatusResponse>> continuation);

}
