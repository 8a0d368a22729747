/*
 * Each class holds the arguments of one media-session request and answers it through MusicService
 * when invoked with a scope. Library reads and browse actions go to service.mediaLibraryManager,
 * and player changes go to service.exoPlayerManager. After repeat, shuffle or position changes,
 * service.updateMediaButtonPreferences is called so the car's buttons match the player. Lookup and
 * search failures are logged and turned into session error codes, while an empty resumption throws
 * instead. The top-level helpers reset or restore player modes, post toasts through Notifier, and
 * give MediaLibraryCallback the names it reads on TrackInfo and on queues.
 */
package unnamed

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.Toast
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.session.LibraryResult
import androidx.media3.session.MediaLibraryService
import androidx.media3.session.MediaSession
import androidx.media3.session.SessionError
import androidx.media3.session.SessionResult
import com.google.common.collect.ImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.dj.android.service.MusicService

// The jobs MediaLibraryCallback hands to the service's scope (each one future): the car's custom
// actions, single items, search and the queue the player gets.

/** The car's playback buttons (previous, next, shuffle, repeat) on the service's player; refused without access. */
@OptIn(UnstableApi::class)
class CustomActionCoroutine(
    private val service: MusicService,
    private val customAction: String,
) : suspend (CoroutineScope) -> SessionResult {
    /**
     * Access is checked before the player is touched, so an unapproved or non-premium user gets
     * the matching error and nothing on the player changes.
     */
    override suspend fun invoke(scope: CoroutineScope): SessionResult {
        when (service.mediaLibraryManager.accessState()) {
            MediaLibraryManager.AccessState.UNAPPROVED -> return SessionResult(SessionError.ERROR_SESSION_AUTHENTICATION_EXPIRED)
            MediaLibraryManager.AccessState.UNAUTHORIZED -> return SessionResult(SessionError.ERROR_SESSION_PREMIUM_ACCOUNT_REQUIRED)
            MediaLibraryManager.AccessState.ALLOWED -> Unit
        }
        val player = service.exoPlayerManager.player
        when (customAction) {
            "ru.dj.android.auto.playback.PREVIOUS" -> player.seekToPrevious()
            "ru.dj.android.auto.playback.NEXT" -> player.seekToNext()
            "ru.dj.android.auto.playback.SHUFFLE" -> player.shuffleModeEnabled = !player.shuffleModeEnabled
            "ru.dj.android.auto.playback.REPEAT" -> player.repeatMode = when (player.repeatMode) {
                // REPEAT steps OFF to ALL to ONE and back to OFF; any mode not listed here also
                // goes to OFF.
                Player.REPEAT_MODE_OFF -> Player.REPEAT_MODE_ALL
                Player.REPEAT_MODE_ALL -> Player.REPEAT_MODE_ONE
                else -> Player.REPEAT_MODE_OFF
            }
            else -> return SessionResult(SessionError.ERROR_NOT_SUPPORTED)
        }
        // An unknown action has already returned above, so the buttons are refreshed only after
        // the player was changed.
        service.updateMediaButtonPreferences()
        return SessionResult(SessionResult.RESULT_SUCCESS)
    }
}

/** LIKE, UNLIKE and DOWNLOAD on a browsed track; a media id that is no track fails with a bad value. */
class BrowseCustomActionCoroutine(
    private val service: MusicService,
    private val customAction: String,
    private val mediaId: String,
) : suspend (CoroutineScope) -> SessionResult {
    /**
     * A false from applyBrowseAction (no such track, or an action it does not know) is the only
     * failure mapped here; exceptions it throws are not caught.
     */
    override suspend fun invoke(scope: CoroutineScope): SessionResult =
        if (service.mediaLibraryManager.applyBrowseAction(customAction, mediaId)) SessionResult(SessionResult.RESULT_SUCCESS)
        else SessionResult(SessionError.ERROR_BAD_VALUE)
}

class GetItemCoroutine(
    private val service: MusicService,
    private val mediaId: String,
) : suspend (CoroutineScope) -> LibraryResult<MediaItem> {
    override suspend fun invoke(scope: CoroutineScope): LibraryResult<MediaItem> {
        // A thrown lookup is logged and then treated like a missing item, so both cases end as
        // ERROR_BAD_VALUE.
        val item = runCatching { service.mediaLibraryManager.loadItem(mediaId) }
            .onFailure { Log.e("MusicService", "Ошибка при получении элемента $mediaId", it) }
            .getOrNull()
        return if (item != null) LibraryResult.ofItem(item, null) else LibraryResult.ofError(SessionError.ERROR_BAD_VALUE)
    }
}

/** Runs the search and tells the browser how many results wait for onGetSearchResult. */
class SearchCoroutine(
    private val service: MusicService,
    private val query: String,
    private val session: MediaLibraryService.MediaLibrarySession,
    private val browser: MediaSession.ControllerInfo,
    private val params: MediaLibraryService.LibraryParams?,
) : suspend (CoroutineScope) -> LibraryResult<Void> {
    override suspend fun invoke(scope: CoroutineScope): LibraryResult<Void> {
        // Only the size is used here; getOrElse returns from invoke with ERROR_UNKNOWN, so no
        // notification is sent when the search throws.
        val count = runCatching { service.mediaLibraryManager.searchTracks(query).size }
            .onFailure { Log.e("MusicService", "Ошибка поиска \"$query\"", it) }
            .getOrElse { return LibraryResult.ofError(SessionError.ERROR_UNKNOWN, params) }
        // The browser is told only the count; the items themselves come later through a separate
        // page request.
        session.notifySearchResultChanged(browser, query, count, params)
        return LibraryResult.ofVoid(params)
    }
}

/**
 * Pages of search results for one browser, fetched by searchItems; page and pageSize pass through
 * unchanged.
 */
class SearchResultCoroutine(
    private val callback: MediaLibraryCallback,
    private val session: MediaLibraryService.MediaLibrarySession,
    private val browser: MediaSession.ControllerInfo,
    private val query: String,
    private val page: Int,
    private val pageSize: Int,
    private val params: MediaLibraryService.LibraryParams?,
    private val service: MusicService,
) : suspend (CoroutineScope) -> LibraryResult<ImmutableList<MediaItem>> {
    /**
     * The suppressed cast only retypes searchItems' result; no element is checked.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): LibraryResult<ImmutableList<MediaItem>> =
        searchItems(session, browser, callback, params, page, pageSize, query, service) as LibraryResult<ImmutableList<MediaItem>>
}

class ResolveMediaItemsCoroutine(
    private val mediaItems: List<MediaItem>,
    private val service: MusicService,
) : suspend (CoroutineScope) -> List<MediaItem> {
    /**
     * toMutableList gives resolveMediaItems a list of its own, so the controller's list is never
     * the one it works on.
     */
    override suspend fun invoke(scope: CoroutineScope): List<MediaItem> = resolveMediaItems(mediaItems.toMutableList(), service)
}

/** The queue to resume; a failed future when there is nothing to restore. */
class PlaybackResumptionCoroutine(
    private val callback: MediaLibraryCallback,
    private val isForPlayback: Boolean,
) : suspend (CoroutineScope) -> MediaSession.MediaItemsWithStartPosition {
    override suspend fun invoke(scope: CoroutineScope): MediaSession.MediaItemsWithStartPosition =
        callback.resolveRestoredItems(isForPlayback) ?: throw UnsupportedOperationException("Нечего воспроизвести")
}

/** The controller's items made playable (resolveMediaItems); the start index follows its item where items were dropped. */
class SetMediaItemsCoroutine(
    private val callback: MediaLibraryCallback,
    private val mediaItems: List<MediaItem>,
    private val service: MusicService,
    private val startIndex: Int,
    private val startPositionMs: Long,
) : suspend (CoroutineScope) -> MediaSession.MediaItemsWithStartPosition {
    override suspend fun invoke(scope: CoroutineScope): MediaSession.MediaItemsWithStartPosition {
        // Resolution may drop items, so resolved can be shorter than mediaItems and the start
        // index is recomputed below.
        val resolved = resolveMediaItems(mediaItems.toMutableList(), service)
        // The player manager learns the tracks behind the car's queue, so the current track (and a LIKE on it) is known.
        val tracks = resolved.mapNotNull { item -> service.mediaLibraryManager.trackOf(item.mediaId)?.let { item.mediaId to it } }.toMap()
        // The queue update runs on the main thread, whichever dispatcher this job runs on, and
        // finishes before the start position is returned.
        withContext(Dispatchers.Main) { service.exoPlayerManager.updateQueue(resolved, tracks) }
        // The start is found by media id, not by position. Example: items [a, b, c] with
        // startIndex 1 resolve, with a dropped, to [b, c], so b is found at index 0. If b itself
        // was dropped the queue starts at 0. A negative startIndex finds no id and is passed
        // through unchanged. With duplicate ids the first match wins.
        val startId = mediaItems.getOrNull(startIndex)?.mediaId
        val index = resolved.indexOfFirst { it.mediaId == startId }
        return MediaSession.MediaItemsWithStartPosition(
            resolved,
            if (index >= 0) index else if (startIndex < 0) startIndex else 0,
            startPositionMs,
        )
    }
}

/** Short messages to the user from the service (a toast on the main thread); [context] is the service's, set by MediaLibraryCallback. */
object Notifier {
    @JvmField
    @Volatile
    var context: Context? = null

    @JvmStatic
    fun show(text: String) {
        // The message is logged first, so it is recorded even when no context is set and no toast
        // appears.
        Log.i("MusicService", text)
        val appContext = context ?: return
        // The toast is posted to the main looper, so show can be called from any thread; the
        // context is read once, so a later change to it does not affect this toast.
        Handler(Looper.getMainLooper()).post { Toast.makeText(appContext, text, Toast.LENGTH_SHORT).show() }
    }
}

/** Playback falls back to the new releases: repeat and shuffle start off. */
fun restoreTask(service: MusicService, items: MediaSession.MediaItemsWithStartPosition) {
    val player = service.exoPlayerManager.player
    // Both modes are reset, so the fallback queue never inherits repeat or shuffle from an earlier
    // session; the buttons are refreshed afterwards.
    player.repeatMode = Player.REPEAT_MODE_OFF
    player.shuffleModeEnabled = false
    service.updateMediaButtonPreferences()
}

/** The saved queue comes back with its repeat and shuffle modes. */
fun restoreTask(service: MusicService, snapshot: PlaybackSnapshot, items: List<MediaItem>) {
    val player = service.exoPlayerManager.player
    // The snapshot's modes are applied as stored, with no check of the repeat value.
    player.repeatMode = snapshot.repeatMode
    player.shuffleModeEnabled = snapshot.shuffleEnabled
    service.updateMediaButtonPreferences()
}

/** MediaLibraryCallback's companion paginate as its callers reach it, through the callback. */
fun <T : Any> MediaLibraryCallback.paginate(list: List<T>, page: Int, pageSize: Int): List<T> =
    MediaLibraryCallback.paginate(list, page, pageSize)

/** The snapshot's current track under the names MediaLibraryCallback reads. */
val TrackInfo.id: String get() = mediaId
val TrackInfo.album: String? get() = albumTitle
val TrackInfo.artwork: String? get() = artworkUri

/** The items of a queue to play, as MediaLibraryCallback reads them. */
val MediaSession.MediaItemsWithStartPosition.items: List<MediaItem> get() = mediaItems
