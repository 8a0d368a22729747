/*
 * Replaces each item with the version the library loads by mediaId, keeps the original only when
 * it has a local configuration, and drops it otherwise.
 */
package unnamed

import androidx.media3.common.MediaItem
import ru.dj.android.service.MusicService

suspend fun resolveMediaItems(
                mediaItems: MutableList<MediaItem>,
                musicService: MusicService
        ): MutableList<MediaItem> {
    val resolved = mediaItems.mapNotNull { item ->
        musicService.mediaLibraryManager.loadItem(item.mediaId)
                ?: item.takeIf { it.localConfiguration != null }
    } as kotlin.collections.MutableList<MediaItem>
    return resolved
}
