package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Join: decompiled name of androidx.compose.runtime.Updater (= qu4); set hands on to the real Updater.set. */
public final class Updater {
    private Updater() {}

    public static <T, V> void set(Composer composer, Function2<T, V, Unit> setter, V value) {
        qu4.m(composer, setter, value);
    }

    /** The track's cover request (R8 merged it into this class): CoverRequests.trackCover. */
    public static coil.request.ImageRequest buildCoverRequest(android.content.Context context, ru.dj.android.data.model.Track track) {
        return CoverRequests.trackCover(context, track);
    }
}
