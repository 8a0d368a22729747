package unnamed

import android.content.Context
import coil.request.CachePolicy
import coil.request.ImageRequest
import ru.dj.android.data.model.Track

/** The cover image requests of the player rows (`qu4.h`, `Updater.buildCoverRequest`). */
object CoverRequests {
    /** The track's small cover (displayCover), cached in memory and on disk like the playlist covers. */
    @JvmStatic
    fun trackCover(context: Context, track: Track): ImageRequest = ImageRequest.Builder(context)
        .data(track.displayCover)
        .memoryCachePolicy(CachePolicy.ENABLED)
        .diskCachePolicy(CachePolicy.ENABLED)
        .crossfade(false)
        .build()
}
