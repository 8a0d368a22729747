package unnamed

import ru.dj.android.data.model.ChartsAvailability
import ru.dj.android.data.model.MusicListsResult
import ru.dj.android.data.model.Playlist
import ru.dj.android.data.model.PlaylistMutationResponse
import ru.dj.android.data.model.PremiumCheckoutResponse
import ru.dj.android.data.model.PremiumSubscriptionStatusResponse
import ru.dj.android.data.model.SearchMusicResult
import ru.dj.android.data.model.StandardResponse
import ru.dj.android.data.model.Track
import ru.dj.android.data.model.User

/**
 * What the view models ask of the app's repository; [DjRepository] is its one implementation
 * (the view models' casts to AppRepository, ApiServiceImpl, ApiService2Impl and MusicRepositoryImpl name it too).
 */
interface AppRepository {
    fun getAuthToken(): String?
    suspend fun loginWithEmail(email: String, password: String): Result<String>
    suspend fun loginWithVkontakte(accessToken: String): Result<String>
    suspend fun registerUser(name: String, email: String, password: String): Result<String>
    suspend fun logout(): Result<Unit>
    suspend fun restorePassword(email: String): Result<String>
    suspend fun fetchUserInfo(): Result<User>
    suspend fun fetchLastTracks(): Result<List<Track>>
    suspend fun fetchTracks(styleId: Int, typeId: Int, size: Int, iterator: Long?): Result<List<Track>>
    suspend fun fetchAvailableCharts(): Result<ChartsAvailability>
    suspend fun fetchTracksByIds(idsCsv: String, tracksFromList: List<Track>): Result<List<Track>>
    suspend fun findTrackById(id: String): Result<Track>
    suspend fun searchMusic(query: String, styles: List<Long>, types: List<Long>, offset: Int, size: Int): Result<SearchMusicResult>
    suspend fun trackPlayback(type: String, track: Track): Result<Unit>
    suspend fun sendTrackEvent(event: String, track: Track): Result<Unit>
    suspend fun fetchMusicLists(): Result<MusicListsResult>
    suspend fun fetchPlaylist(playlistId: String): Result<Playlist>
    suspend fun deletePlaylist(playlistId: String): Result<List<Playlist>>
    suspend fun renamePlaylist(playlistId: String, name: String): Result<PlaylistMutationResponse>
    suspend fun fetchSubscriptions(): Result<StandardResponse>
    suspend fun setNotifications(enabled: Boolean): Result<StandardResponse>
    suspend fun fetchPremiumStatus(): Result<PremiumSubscriptionStatusResponse>
    suspend fun refreshPremium(): Result<User>
    suspend fun activatePremium(productId: Long?): Result<PremiumCheckoutResponse>
    suspend fun activateTrial(productId: Long?): Result<PremiumSubscriptionStatusResponse>
    suspend fun cancelPremium(): Result<PremiumSubscriptionStatusResponse>
    suspend fun deleteAccount(password: String): Result<Unit>
}
