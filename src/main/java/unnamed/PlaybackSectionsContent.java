/*
 * Adds three lists to a ListContentScope from one DownloadManager, in a fixed order: saved charts,
 * saved playlists, then the tracks returned by getUndownloadedTracks. Each list goes through
 * ListSections.items with the same showHeader flag, its own DispatchingFunction1, and a
 * ConfigEntry wrapping the section that renders each entry.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.Set;

import ru.dj.android.data.model.PlaybackProgress;

public final class PlaybackSectionsContent implements Function1 {
    public final DownloadManager model;
    public final boolean showHeader;
    public final PlayerUiState scrollState;
    public final Function1 headerContent;
    public final Function1 titleContent;
    public final Function1 footerContent;
    public final PlaybackProgress progress;
    public final Set expandedIds;
    public final Function1 actionsContent;
    public final Function1 rateContent;
    public final Function1 shareContent;
    public final Function1 moreContent;
    public final Function1 extraContent;

    public PlaybackSectionsContent(DownloadManager downloadManager, boolean z, PlayerUiState playerState2, Function1 function1, Function1 function12, Function1 function13, PlaybackProgress playbackProgress, Set set, Function1 function14, Function1 function15, Function1 function16, Function1 function17, Function1 function18) {
        this.model = downloadManager;
        this.showHeader = z;
        this.scrollState = playerState2;
        this.headerContent = function1;
        this.titleContent = function12;
        this.footerContent = function13;
        this.progress = playbackProgress;
        this.expandedIds = set;
        this.actionsContent = function14;
        this.rateContent = function15;
        this.shareContent = function16;
        this.moreContent = function17;
        this.extraContent = function18;
    }

    @Override
    public final Object invoke(Object obj) {
        ((ListContentScope) obj).getClass();
        // Charts and playlists share the PlaylistSection type and the titleContent callback. They
        // differ in the last argument (0 here, 1 below) and in whether headerContent or
        // footerContent is passed.
        PlaylistSection playlistSection = new PlaylistSection(this.scrollState, this.headerContent, this.titleContent, 0);
        final DownloadManager downloadManager = this.model;
        ListSections.items((ListContentScope) obj, downloadManager.savedCharts, this.showHeader, new DispatchingFunction1(23), new ConfigEntry(1904672435, playlistSection, true));
        PlaylistSection playlistSection2 = new PlaylistSection(this.scrollState, this.footerContent, this.titleContent, 1);
        ListSections.items((ListContentScope) obj, downloadManager.savedPlaylists, this.showHeader, new DispatchingFunction1(24), new ConfigEntry(159621768, playlistSection2, true));
        // The track section receives the manager itself, along with progress, the expanded ids and
        // the five remaining callbacks.
        TrackListSection trackSection = new TrackListSection(downloadManager, this.scrollState, this.progress, this.expandedIds, this.actionsContent, this.rateContent, this.shareContent, this.moreContent, this.extraContent);
        // The track list is fetched from the manager on every invocation rather than stored in a
        // field.
        ListSections.items((ListContentScope) obj, downloadManager.getUndownloadedTracks(), this.showHeader, new DispatchingFunction1(25), new ConfigEntry(-1386091053, trackSection, true));
        return Unit.INSTANCE;
    }
}
