/*
 * Loads one page of the children of a media library node for a controller, as a suspend function
 * that takes a coroutine scope and returns a LibraryResult. invoke asks the service's media
 * library manager for the children of parentId, passing a limit that integerLimit reads from the
 * root params. It then pages the list through the callback, unless the session reports the
 * controller as an auto companion, and wraps the items together with the root params. Any
 * exception in these steps is logged and turned into an error result.
 */
package unnamed

import android.os.BaseBundle
import android.util.Log
import androidx.media3.common.MediaItem
import androidx.media3.common.util.UnstableApi
import androidx.media3.session.LibraryResult
import androidx.media3.session.MediaLibraryService
import androidx.media3.session.MediaSession
import ru.dj.android.service.MusicService
import com.google.common.collect.ImmutableList
import kotlinx.coroutines.CoroutineScope

@OptIn(UnstableApi::class)
class LibraryChildrenLoader(
    val page: Int,
    val pageSize: Int,
    val callback: MediaLibraryCallback,
    val rootParams: MediaLibraryService.LibraryParams?,
    val rootSession: MediaLibraryService.MediaLibrarySession,
    val rootController: MediaSession.ControllerInfo,
    val parentId: String,
    val service: MusicService
) : suspend (CoroutineScope) -> LibraryResult<ImmutableList<MediaItem>> {

    /**
     * Takes the callback, session and controller first and passes every argument to the primary
     * constructor in that constructor's own order.
     */
    constructor(
        callback: MediaLibraryCallback,
        session: MediaLibraryService.MediaLibrarySession,
        controller: MediaSession.ControllerInfo,
        parentId: String,
        page: Int,
        pageSize: Int,
        params: MediaLibraryService.LibraryParams?,
        service: MusicService,
    ) : this(page, pageSize, callback, params, session, controller, parentId, service)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(p1: CoroutineScope): LibraryResult<ImmutableList<MediaItem>> {
        val result = runCatching {
            var children = service.getMediaLibraryManager().loadChildren(
                this.parentId,
                this.integerLimit()
            )
            // Auto companion controllers get the whole loaded list; every other controller gets
            // only the slice for page and pageSize.
            if (!this.rootSession.isAutoCompanionController(this.rootController))
                children = this.callback.paginate(children, this.page, this.pageSize)
            LibraryResult.ofItemList(children, this.rootParams)
        }
        val e = result.exceptionOrNull()
        if (e != null) {
            Log.e(
                "MusicService",
                "Ошибка при получении дочерних элементов для $parentId",
                e
            )
            // Failures thrown by loading or paging become error code -5 with the same root params,
            // so callers get a result rather than an exception.
            return LibraryResult.ofError(-5, this.rootParams)
        }
        // This only unwraps the success value, because a failure has already returned above.
        return result.getOrThrow()
    }

    /**
     * Returns a positive root children limit only when parentId is the auto root id and the params
     * extras contain the limit key. For example, an extra of 4 gives 4, while 0 or a negative
     * value gives null, as does any other parent.
     */
    private fun integerLimit(): Int? {
        val bundle: BaseBundle? = this.rootParams?.extras
        return if (this.parentId == "dj:auto:v1/root" && this.rootParams != null && bundle != null && bundle.containsKey("androidx.media.MediaBrowserCompat.Extras.KEY_ROOT_CHILDREN_LIMIT"))
            (if (bundle != null) bundle.getInt("androidx.media.MediaBrowserCompat.Extras.KEY_ROOT_CHILDREN_LIMIT") else 0).let { it ->
                if (it > 0) it else null
            }
        else
            null
    }
}
