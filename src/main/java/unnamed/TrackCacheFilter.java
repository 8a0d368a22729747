/*
 * Tests tracks and track groupings against OfflineRepository, with kind choosing the test. Kinds 0
 * to 2 take a Track and ask whether a local file exists, whether no cover file is found, or
 * whether any artwork URL survives normalisation. Kind 3 checks a TrackGroup's chart key, and
 * other kinds check a TrackSection2 id, each against a disabled set in the repository.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import java.io.File;

import ru.dj.android.data.model.Track;

public final class TrackCacheFilter implements Function1
{
    public final int kind;
    public final OfflineRepository repository;

    public TrackCacheFilter(OfflineRepository offlineRepository, int kind)
    {
        this.kind = kind;
        this.repository = offlineRepository;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        // Starts true so that, in kind 2, only the case where all three URLs fail sets it false.
        boolean result = true;
        OfflineRepository offlineRepository = this.repository;
        switch (kind)
        {
            case 0:
                File file = offlineRepository.localTrackFile(((Track) obj).getId());
                // A null file counts as missing and is never asked whether it exists.
                result = file != null && file.exists();
                break;
            case 1:
                // True means no cover file is found for the track.
                result = offlineRepository.findCoverFile(((Track) obj).getId()) == null;
                break;
            case 2:
                Track track = (Track) obj;
                // true when at least one artwork URL is usable
                if (OfflineRepository.normalizeRemoteUrl(track.getCover()) == null && OfflineRepository.normalizeRemoteUrl(track.getCoverBig()) == null && OfflineRepository.normalizeRemoteUrl(track.getArtworkUrl()) == null)
                    result = false;
                break;
            case 3:
                // Here the argument must be a TrackGroup rather than a Track, or the cast throws.
                result = offlineRepository.disabledChartKeys.contains(((TrackGroup) obj).chart.key());
                break;
            default:
                // The default branch expects a TrackSection2, so kinds 4 and up all test playlist
                // ids.
                result = offlineRepository.disabledPlaylistIds.contains(((TrackSection2) obj).id);
                break;
        }

        return result;
    }
}
