/*
 * Re-invokes the PlaylistComposables.PlaylistActions composable with the exact arguments captured
 * at construction, taking a Composer and an Integer as its two parameters. The stored fields are
 * the composable's arguments in call order. flags holds the changed-bit mask captured with them,
 * which is adjusted before each call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.dj.android.data.model.Playlist;

public final class PlaylistDownloadFunction implements Function2 {
    public final Playlist playlist;
    public final PlayerUiState downloadRepository;
    public final PlaylistType trackRepository;
    public final Function1 onProgress;
    public final Function1 onSuccess;
    public final Function1 onError;
    public final boolean wifiOnly;
    public final Function0 networkMonitor;
    public final DownloadState settings;
    public final boolean replaceExisting;
    public final Modifier storage;
    public final int flags;

    public PlaylistDownloadFunction(Playlist playlist, PlayerUiState downloadRepository, PlaylistType trackRepository,
                                    Function1 onProgress, Function1 onSuccess, Function1 onError,
                                    boolean wifiOnly, Function0 networkMonitor, DownloadState settings,
                                    boolean replaceExisting, Modifier storage, int flags) {
        this.playlist = playlist;
        this.downloadRepository = downloadRepository;
        this.trackRepository = trackRepository;
        this.onProgress = onProgress;
        this.onSuccess = onSuccess;
        this.onError = onError;
        this.wifiOnly = wifiOnly;
        this.networkMonitor = networkMonitor;
        this.settings = settings;
        this.replaceExisting = replaceExisting;
        this.storage = storage;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first parameter must be a Composer; the Integer is only null-checked through
        // getClass(), and its value is ignored.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is set in the captured mask before IntUtils.updateChangedFlags rewrites it; for
        // example, captured flags of 6 are passed on as updateChangedFlags(7).
        int updatedChangedFlags = IntUtils.updateChangedFlags(this.flags | 1);
        PlaylistComposables.PlaylistActions(this.playlist, this.downloadRepository, this.trackRepository, this.onProgress, this.onSuccess, this.onError, this.wifiOnly, this.networkMonitor, this.settings, this.replaceExisting, this.storage, composer, updatedChangedFlags);
        // Returns Unit.INSTANCE as the Function2 result, because the composable call has no value
        // to return.
        return Unit.INSTANCE;
    }
}
