package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

/** Join: R8's name of androidx.compose.runtime.Updater's set; `m` hands on to it (Java: qu4.m(composer, setter, value)). */
object qu4 {
    @JvmStatic
    fun <T, V> m(composer: Composer, setter: Function2<T, V, Unit>, value: V) = Updater<T>(composer).set(value, setter)

    /** The track's cover request (merged into this class by R8): CoverRequests.trackCover. */
    @JvmStatic
    fun h(context: android.content.Context, track: ru.dj.android.data.model.Track) = CoverRequests.trackCover(context, track)
}
