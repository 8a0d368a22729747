/*
 * Serves as the media3 library session callback for MusicService. It decides which controllers may
 * connect, checks each player command against the library's access state, and hands browsing,
 * search, item resolution and custom actions to coroutine blocks. Those blocks run as futures on
 * service.coroutineScope, on IO for library work and on Main for playback controls. The access
 * state from service.mediaLibraryManager is read anew at connection, at every player command and
 * at restore, so changes take effect without reconnecting. resolveRestoredItems rebuilds a queue
 * from the stored playback snapshot, or from new releases when no usable snapshot exists.
 */
package unnamed

import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.session.LibraryResult
import androidx.media3.session.MediaLibraryService
import androidx.media3.session.MediaLibraryService.MediaLibrarySession
import androidx.media3.session.MediaSession
import androidx.media3.session.SessionCommand
import androidx.media3.session.SessionError
import androidx.media3.session.SessionResult
import com.google.common.collect.ImmutableList
import com.google.common.util.concurrent.Futures.immediateFuture
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.guava.future
import kotlinx.coroutines.withContext
import ru.dj.android.media.AndroidAutoBrowseActions
import ru.dj.android.media.AndroidAutoPlaybackControls
import ru.dj.android.service.MusicService
import ru.dj.android.R

@OptIn(UnstableApi::class)
class MediaLibraryCallback(val service: MusicService) :
    MediaLibraryService.MediaLibrarySession.Callback {

    /**
     * Set at construction, so every Notifier.show call made later by this class runs after a
     * context has been given.
     */
    init {
        Notifier.context = service.applicationContext
    }

    /**
     * These seek commands are refused in onPlayerCommandRequest only while the current item is
     * reported unavailable; otherwise they pass.
     */
    val blockedCommands = setOf(
        Player.COMMAND_SEEK_IN_CURRENT_MEDIA_ITEM,
        Player.COMMAND_SEEK_BACK,
        Player.COMMAND_SEEK_FORWARD,
    )

    override fun onConnect(
        session: MediaSession,
        controller: MediaSession.ControllerInfo,
    ): MediaSession.ConnectionResult {
        // A controller is accepted without platform trust only when both its uid and its package
        // name match this app.
        val isSelfOrAutomation = controller.uid == service.applicationInfo.uid &&
            controller.packageName == service.packageName
        if (!isSelfOrAutomation && !controller.isTrusted) {
            Log.w(TAG, "Отклонён недоверенный медиаконтроллер: ${controller.packageName}")
            return MediaSession.ConnectionResult.reject()
        }
        // Accepted controllers get the default session and library commands plus both sets of
        // Android Auto custom commands; player commands stay at the defaults.
        val sessionCommands = MediaSession.ConnectionResult.DEFAULT_SESSION_AND_LIBRARY_COMMANDS.buildUpon()
            .addSessionCommands(AndroidAutoBrowseActions.sessionCommands)
            .addSessionCommands(AndroidAutoPlaybackControls.sessionCommands)
            .build()
        return MediaSession.ConnectionResult.accept(
            sessionCommands,
            MediaSession.ConnectionResult.DEFAULT_PLAYER_COMMANDS
        )
    }

    override fun onPostConnect(session: MediaSession, controller: MediaSession.ControllerInfo) {
        Log.d(TAG, "Пост-подключение контроллера: ${controller.packageName}")
        // The when covers all three access states. Only ALLOWED refreshes metadata, and the other
        // two send an error to this one controller without dropping the connection.
        when (service.mediaLibraryManager.accessState()) {
            MediaLibraryManager.AccessState.ALLOWED -> service.updateMediaMetadata()
            MediaLibraryManager.AccessState.UNAPPROVED ->
                session.sendError(
                    controller,
                    SessionError(SessionError.ERROR_SESSION_AUTHENTICATION_EXPIRED, service.getString(R.string.error_not_approved))
                )
            MediaLibraryManager.AccessState.UNAUTHORIZED ->
                session.sendError(
                    controller,
                    SessionError(SessionError.ERROR_SESSION_PREMIUM_ACCOUNT_REQUIRED, service.getString(R.string.error_unauthorized))
                )
        }
    }

    override fun onDisconnected(session: MediaSession, controller: MediaSession.ControllerInfo) {
        Log.d(TAG, "Отключение контроллера: ${controller.packageName}")
    }

    override fun onCustomCommand(
        session: MediaSession,
        controller: MediaSession.ControllerInfo,
        customCommand: SessionCommand,
        args: Bundle,
    ): ListenableFuture<SessionResult> {
        val scope = service.coroutineScope
        val customAction = customCommand.customAction
        // Playback control actions are checked first and run on Main. An action that also appears
        // among the browse actions is therefore always treated as a playback control.
        val playbackControlActions = AndroidAutoPlaybackControls.sessionCommands.map { it.customAction }
        if (customAction in playbackControlActions) {
            return scope.future(
                Dispatchers.Main,
                block = CustomActionCoroutine(service, customAction),
            )
        }
        val browseActionIds = AndroidAutoBrowseActions.sessionCommands.map { it.customAction }
        // Unknown actions fail at once with ERROR_NOT_SUPPORTED. Browse actions also need the
        // media id extra, and without it the result is ERROR_BAD_VALUE.
        if (customAction !in browseActionIds) return immediateFuture(SessionResult(SessionError.ERROR_NOT_SUPPORTED))
        val mediaId = args.getString("androidx.media.utils.extras.KEY_CUSTOM_BROWSER_ACTION_MEDIA_ITEM_ID")
            ?: return immediateFuture(SessionResult(SessionError.ERROR_BAD_VALUE))
        return scope.future(
            Dispatchers.IO,
            block = BrowseCustomActionCoroutine(service, customAction, mediaId),
        )
    }

    override fun onPlayerCommandRequest(
        session: MediaSession,
        controller: MediaSession.ControllerInfo,
        command: Int,
    ): Int {
        // The checks run in order. An access error rejects every command, whichever it is, before
        // the item and audio-focus checks are reached.
        val accessError: Int? = when (service.mediaLibraryManager.accessState()) {
            MediaLibraryManager.AccessState.UNAPPROVED -> SessionError.ERROR_SESSION_AUTHENTICATION_EXPIRED
            MediaLibraryManager.AccessState.UNAUTHORIZED -> SessionError.ERROR_SESSION_PREMIUM_ACCOUNT_REQUIRED
            MediaLibraryManager.AccessState.ALLOWED -> null
        }
        if (accessError != null) return accessError

        if (service.mediaLibraryManager.availabilityChecker.isUnavailable(session.player.currentMediaItem) &&
            command in blockedCommands
        ) {
            return SessionError.ERROR_NOT_SUPPORTED
        }
        // Only an attempt to start playback is refused without audio focus. COMMAND_PLAY_PAUSE
        // while already playing, which pauses, still succeeds.
        if (command == Player.COMMAND_PLAY_PAUSE &&
            !session.player.isPlaying &&
            !service.audioFocusManager.hasAudioFocus()
        ) {
            return SessionError.ERROR_INVALID_STATE
        }
        return SessionResult.RESULT_SUCCESS
    }

    override fun onGetLibraryRoot(
        session: MediaLibrarySession,
        controller: MediaSession.ControllerInfo,
        params: MediaLibraryService.LibraryParams?,
    ): ListenableFuture<LibraryResult<MediaItem>> {
        Log.d(TAG, "Запрос корневого элемента медиатеки от ${controller.packageName}")
        // The root is built synchronously. Any exception becomes a RESULT_ERROR_UNKNOWN result
        // instead of being thrown back to the session.
        return try {
            immediateFuture(LibraryResult.ofItem(service.mediaLibraryManager.getRootItem(), params))
        } catch (e: Exception) {
            Log.e(TAG, "Ошибка при получении корневого элемента", e)
            immediateFuture(LibraryResult.ofError(LibraryResult.RESULT_ERROR_UNKNOWN, params))
        }
    }

    override fun onGetItem(
        session: MediaLibrarySession,
        controller: MediaSession.ControllerInfo,
        mediaId: String,
    ): ListenableFuture<LibraryResult<MediaItem>> = service.coroutineScope.future(
        Dispatchers.IO,
        block = GetItemCoroutine(service, mediaId),
    )

    override fun onGetChildren(
        session: MediaLibrarySession,
        browser: MediaSession.ControllerInfo,
        parentId: String,
        page: Int,
        pageSize: Int,
        params: MediaLibraryService.LibraryParams?,
    ): ListenableFuture<LibraryResult<ImmutableList<MediaItem>>> = service.coroutineScope.future(
        Dispatchers.IO,
        block = LibraryChildrenLoader(this, session, browser, parentId, page, pageSize, params, service),
    )

    override fun onSearch(
        session: MediaLibrarySession,
        browser: MediaSession.ControllerInfo,
        query: String,
        params: MediaLibraryService.LibraryParams?,
    ): ListenableFuture<LibraryResult<Void>> = service.coroutineScope.future(
        Dispatchers.IO,
        block = SearchCoroutine(service, query, session, browser, params),
    )

    override fun onGetSearchResult(
        session: MediaLibrarySession,
        browser: MediaSession.ControllerInfo,
        query: String,
        page: Int,
        pageSize: Int,
        params: MediaLibraryService.LibraryParams?,
    ): ListenableFuture<LibraryResult<ImmutableList<MediaItem>>> = service.coroutineScope.future(
        Dispatchers.IO,
        block = SearchResultCoroutine(this, session, browser, query, page, pageSize, params, service),
    )

    override fun onAddMediaItems(
        mediaSession: MediaSession,
        controller: MediaSession.ControllerInfo,
        mediaItems: List<MediaItem>,
    ): ListenableFuture<List<MediaItem>> = service.coroutineScope.future(
        Dispatchers.IO,
        block = ResolveMediaItemsCoroutine(mediaItems, service),
    )

    override fun onPlaybackResumption(
        mediaSession: MediaSession,
        controller: MediaSession.ControllerInfo,
        isForPlayback: Boolean,
    ): ListenableFuture<MediaSession.MediaItemsWithStartPosition> = service.coroutineScope.future(
        Dispatchers.IO,
        block = PlaybackResumptionCoroutine(this, isForPlayback),
    )

    override fun onSetMediaItems(
        mediaSession: MediaSession,
        controller: MediaSession.ControllerInfo,
        mediaItems: List<MediaItem>,
        startIndex: Int,
        startPositionMs: Long,
    ): ListenableFuture<MediaSession.MediaItemsWithStartPosition> = service.coroutineScope.future(
        Dispatchers.IO,
        block = SetMediaItemsCoroutine(this, mediaItems, service, startIndex, startPositionMs),
    )

    suspend fun resolveRestoredItems(isForPlayback: Boolean): MediaSession.MediaItemsWithStartPosition? {
        // This runs first. When access is not ALLOWED it clears the stored snapshot and shows a
        // message before the snapshot is read below.
        reportServiceState()
        // A snapshot counts as usable only with a non-empty id list, an index inside that list, a
        // non-negative position and ids that all parse. Any other snapshot is handled like a
        // missing one.
        val snapshot = service.playbackSnapshotStore.getStoredSnapshot()?.takeIf { candidate ->
            candidate.mediaIds.isNotEmpty() &&
                candidate.currentIndex in candidate.mediaIds.indices &&
                candidate.positionMs >= 0L &&
                candidate.mediaIds.all { MediaIdParser.parse(it) != null }
        }
        if (snapshot == null) {
            // Without a snapshot, a playback request falls back to the new-releases list, which is
            // passed to restoreTask on Main before being returned. A request not for playback just
            // shows the empty-library message.
            if (isForPlayback) {
                val items = service.mediaLibraryManager.loadNewReleasesResult()
                if (items.items.isEmpty()) {
                    Notifier.show(service.getString(R.string.message_library_empty))
                    return null
                }
                withContext(Dispatchers.Main) {
                    restoreTask(service, items)
                }
                return MediaSession.MediaItemsWithStartPosition(
                    items.items,
                    items.startIndex,
                    items.startPositionMs
                )
            }
            Notifier.show(service.getString(R.string.message_library_empty))
            return null
        }
        // When not for playback, only the current track is offered, as a one-item list at index 0
        // with the stored position. Its metadata comes from the snapshot, with no library lookup,
        // and is used only if its id parses.
        if (!isForPlayback) {
            val currentTrack = snapshot.currentTrack
            val currentMediaItem = currentTrack
                .takeIf { MediaIdParser.parse(it.id) != null }
                ?.let { track ->
                    MediaItem.Builder()
                        .setMediaId(track.id)
                        .setMediaMetadata(
                            MediaMetadata.Builder()
                                .setTitle(track.title)
                                .setArtist(track.artist)
                                .setAlbumTitle(track.album)
                                .setArtworkUri(track.artwork?.let(Uri::parse))
                                .setMediaType(track.mediaType)
                                .setIsBrowsable(false)
                                .setIsPlayable(true)
                                .build(),
                        )
                        .build()
                }
            currentMediaItem?.let { item ->
                return MediaSession.MediaItemsWithStartPosition(listOf(item), 0, snapshot.positionMs)
            }
            Notifier.show(service.getString(R.string.message_library_empty))
            return null
        }
        // For playback, every stored id is resolved through the library. If none resolve, the
        // empty-library message is shown and null returned.
        val items = service.mediaLibraryManager.resolveItemIds(snapshot.mediaIds)
        if (items.isEmpty()) {
            Notifier.show(service.getString(R.string.message_library_empty))
            return null
        }
        // The list may be shorter than the snapshot, so the current track is found by its id; if
        // it was dropped, the index is clamped: index 5 with 3 resolved items becomes 2.
        val currentId = snapshot.mediaIds.getOrNull(snapshot.currentIndex)
        val restoredIndex = items.indexOfFirst { it.mediaId == currentId }.takeIf { it >= 0 }
            ?: snapshot.currentIndex.coerceIn(0, items.lastIndex)
        // restoreTask runs on Main with the snapshot and the resolved items, and it finishes
        // before the result is handed back.
        withContext(Dispatchers.Main) { restoreTask(service, snapshot, items) }
        return MediaSession.MediaItemsWithStartPosition(items, restoredIndex, snapshot.positionMs)
    }

    fun reportServiceState() {
        // In both refused states the snapshot is cleared before the matching error message is
        // shown.
        when (service.mediaLibraryManager.accessState()) {
            MediaLibraryManager.AccessState.ALLOWED -> Unit
            MediaLibraryManager.AccessState.UNAPPROVED -> {
                service.playbackSnapshotStore.clearPlaybackSnapshot()
                Notifier.show(service.getString(R.string.error_not_approved))
            }
            MediaLibraryManager.AccessState.UNAUTHORIZED -> {
                service.playbackSnapshotStore.clearPlaybackSnapshot()
                Notifier.show(service.getString(R.string.error_unauthorized))
            }
        }
    }

    companion object {
        private const val TAG = "MusicService"

        /**
         * Returns one page of the list, or an empty list for an empty list, a negative page, a
         * non-positive pageSize, or a start at or past the end. The start is computed in Long for
         * these checks. For example, with 25 items and pageSize 10, page 2 spans 20 to 25, giving
         * 5 items, while page 3 starts at 30 and yields nothing.
         */
        @JvmStatic
        fun <T : Any> paginate(list: List<T>, page: Int, pageSize: Int): List<T> =
            list
                .takeIf { it.isNotEmpty() && page >= 0 && pageSize > 0 }
                ?.takeIf { (page.toLong() * pageSize) < it.size && (page.toLong() * pageSize) <= Int.MAX_VALUE }
                ?.let { list.subList(page * pageSize, minOf(page * pageSize + pageSize, list.size)) }
                ?: emptyList()
    }
}
