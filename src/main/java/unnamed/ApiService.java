package unnamed;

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
     * Fills defaults from the bit mask. Bit 1 replaces data, and bit 4 sends a null playlists type
     * instead of "full". since is always sent as "".
     */
    public static Object fetchUserInfoWithDefaults(ApiService service, String data, String authKey, SuspendContinuationImpl continuation, int defaultsMask) {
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
     * The form POSTs mark parameters as FormField. Endpoints that need a login send the key in the
     * X-Auth-Key header.
     */
    @PostRequest("auth/remind-password")
    @FormEncoded
    Object remindPassword(@FormField("email") String email, SuspendContinuation<? super HttpResult<StandardResponse>> continuation);

    @GetRequest("app/charts-available")
    Object fetchChartsAvailable(SuspendContinuation<? super HttpResult<ChartsAvailableResponse>> continuation);

    @GetRequest("app/charts")
    Object fetchCharts(@QueryParam("year") int year, @QueryParam("month") int month, @QueryParam("type") int type, @QueryParam("style") String style, SuspendContinuation<? super HttpResult<ChartsResponse>> continuation);

    @GetRequest("app/search-music")
    Object searchMusic(@HeaderValue("X-Auth-Key") String authKey, @QueryParam("name") String name, @QueryParam("styles") String styles, @QueryParam("track_type") String trackType, @QueryParam("limit") String limit, @QueryParam("high_quality") String highQuality, @QueryParam("can_download") String canDownload, @QueryParam("pro_artist") String proArtist, SuspendContinuation<? super HttpResult<SearchMusicApiResponse>> continuation);

    @GetRequest("app/tracks")
    Object fetchTracks(@HeaderValue("X-Auth-Key") String authKey, @QueryParam("ids") String ids, SuspendContinuation<? super HttpResult<TracksResponse>> continuation);

    @PostRequest("app/login")
    @FormEncoded
    Object login(@FormField("email") String email, @FormField("password") String password, SuspendContinuation<? super HttpResult<AuthResponse>> continuation);

    @PostRequest("app/auth-vkontakte")
    @FormEncoded
    Object loginWithVkontakte(@FormField("id_token") String idToken, @FormField("platform") String platform, SuspendContinuation<? super HttpResult<AuthResponse>> continuation);

    @PostRequest("app/register")
    @FormEncoded
    Object registerUser(@FormField("email") String email, @FormField("name") String name, @FormField("password") String password, SuspendContinuation<? super HttpResult<AuthResponse>> continuation);

    @GetRequest("app/user-info")
    Object fetchUserInfo(@QueryParam("data") String data, @QueryParam("since") String since, @QueryParam("playlists_type") String playlistsType, @HeaderValue("X-Auth-Key") String authKey, SuspendContinuation<? super HttpResult<UserInfoResponse>> continuation);

    @GetRequest("app/lists")
    Object fetchLists(@HeaderValue("X-Auth-Key") String authKey, SuspendContinuation<? super HttpResult<ListsResponse>> continuation);

    @PostRequest("settings/music/add-playlist")
    @FormEncoded
    Object addPlaylist(@FormField("name") String name, @FormField("id") String id, @HeaderValue("X-Auth-Key") String authKey, @FormField("playlists_type") String playlistsType, SuspendContinuation<? super HttpResult<PlaylistMutationResponse>> continuation);

    /**
     * POST with no form fields, so only the auth header is sent.
     */
    @PostRequest("app/delete-account")
    Object deleteAccount(@HeaderValue("X-Auth-Key") String authKey, SuspendContinuation<? super HttpResult<StandardResponse>> continuation);

    /**
     * trackId is put into the path, and the other parameters go as form fields.
     */
    @PostRequest("music/add-playlist/{trackId}")
    @FormEncoded
    Object addTrackToPlaylist(@PathParam("trackId") String trackId, @FormField("playlist") String playlist, @HeaderValue("X-Auth-Key") String authKey, @FormField("playlists_type") String playlistsType, SuspendContinuation<? super HttpResult<PlaylistMutationResponse>> continuation);

    @PostRequest("settings/music/playlists/delete-tracks")
    @FormEncoded
    Object deletePlaylistTracks(@FormField("id") String id, @FormField("ids") String ids, @HeaderValue("X-Auth-Key") String authKey, @FormField("playlists_type") String playlistsType, SuspendContinuation<? super HttpResult<PlaylistMutationResponse>> continuation);

    @PostRequest("settings/music/playlists/delete")
    @FormEncoded
    Object deletePlaylist(@FormField("id") String id, @HeaderValue("X-Auth-Key") String authKey, @FormField("playlists_type") String playlistsType, SuspendContinuation<? super HttpResult<PlaylistMutationResponse>> continuation);

    @GetRequest("app/premium/subscription")
    Object fetchPremiumSubscription(@HeaderValue("X-Auth-Key") String authKey, SuspendContinuation<? super HttpResult<PremiumSubscriptionStatusResponse>> continuation);

    /**
     * consent and returnToApp are sent as integers.
     */
    @PostRequest("app/premium/subscription/create")
    @FormEncoded
    Object createPremiumCheckout(@HeaderValue("X-Auth-Key") String authKey, @FormField("consent") int consent, @FormField("platform") String platform, @FormField("return_to_app") int returnToApp, SuspendContinuation<? super HttpResult<PremiumCheckoutResponse>> continuation);

    /**
     * id is a boxed Long and may be null.
     */
    @PostRequest("app/premium/subscription/cancel")
    @FormEncoded
    Object cancelPremiumSubscription(@HeaderValue("X-Auth-Key") String authKey, @FormField("id") Long id, @FormField("reason") String reason, SuspendContinuation<? super HttpResult<PremiumSubscriptionStatusResponse>> continuation);

    @PostRequest("app/premium/subscription/reactivate")
    @FormEncoded
    Object reactivatePremiumSubscription(@HeaderValue("X-Auth-Key") String authKey, @FormField("id") Long id, SuspendContinuation<? super HttpResult<PremiumSubscriptionStatusResponse>> continuation);

}
