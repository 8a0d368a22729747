/*
 * Answers a media library search by having the music service's library manager find tracks for the
 * query, then returning them as an item list with the given params.
 */
package unnamed

import android.util.Log
import androidx.media3.session.LibraryResult
import androidx.media3.session.MediaLibraryService
import androidx.media3.session.MediaSession
import ru.dj.android.service.MusicService

suspend fun searchItems(
    session: MediaLibraryService.MediaLibrarySession,
    browser: MediaSession.ControllerInfo,
    receiver: MediaLibraryCallback,
    builder: MediaLibraryService.LibraryParams?,
    pageSize: Int,
    pageNumber: Int,
    searchQuery: String,
    service: MusicService
): LibraryResult<*> {
    return try {
        val results = service.mediaLibraryManager.searchTracks(searchQuery)
        // Auto companion controllers get the full result list, and any other controller gets only
        // the requested page.
        val paginated = if (session.isAutoCompanionController(browser)) results else receiver.paginate(results, pageSize, pageNumber)
        LibraryResult.ofItemList(paginated, builder)
    } catch (e: Throwable) {
        Log.e("MusicService", "Ошибка поиска \"$searchQuery\"", e)
        LibraryResult.ofError<Any>(-5, builder)
    }
}
