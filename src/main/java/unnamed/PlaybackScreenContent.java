/*
 * Builds the list content of a charts screen. Given a ListContentScope, it adds, in order: a
 * controls section, an optional current-period marker, an optional header item, and then either a
 * placeholder, an empty-state item or the chart entries. Every callback and state value comes from
 * the constructor and is only handed on to the section objects. Which final branch runs depends on
 * the loading, error, items and header fields of ChartsScreenState.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.Calendar;
import java.util.List;
import java.util.Set;

import ru.dj.android.data.model.PlaybackProgress;

public final class PlaybackScreenContent implements Function1 {
    public final ChartsScreenState state;
    public final boolean isBroadcast;
    public final boolean isPlaying;
    public final Function0 onPlay;
    public final Function0 onPause;
    public final Function0 onStop;
    public final Function1 onNext;
    public final Function1 onPrevious;
    public final Function1 onSeek;
    public final Function1 onRepeat;
    public final Function0 onShuffle;
    public final Function0 onVolume;
    public final PlayerUiState scrollState;
    public final Set expandedIds;
    public final PlaybackProgress progress;
    public final Function1 onTitle;
    public final DownloadManager model;
    public final Function1 onMore;
    public final Function1 onShare;
    public final Function1 onRate;
    public final Function1 onAction;

    public PlaybackScreenContent(ChartsScreenState chartsState, boolean z, boolean z2, Function0 function0, Function0 function02, Function0 function03, Function1 function1, Function1 function12, Function1 function13, Function1 function14, Function0 function04, Function0 function05, PlayerUiState playerState2, Set set, PlaybackProgress playbackProgress, Function1 function15, DownloadManager downloadManager, Function1 function16, Function1 function17, Function1 function18, Function1 function19) {
        this.state = chartsState;
        this.isBroadcast = z;
        this.isPlaying = z2;
        this.onPlay = function0;
        this.onPause = function02;
        this.onStop = function03;
        this.onNext = function1;
        this.onPrevious = function12;
        this.onSeek = function13;
        this.onRepeat = function14;
        this.onShuffle = function04;
        this.onVolume = function05;
        this.scrollState = playerState2;
        this.expandedIds = set;
        this.progress = playbackProgress;
        this.onTitle = function15;
        this.model = downloadManager;
        this.onMore = function16;
        this.onShare = function17;
        this.onRate = function18;
        this.onAction = function19;
    }

    @Override
    public final Object invoke(Object obj) {
        ListContentScope scope = (ListContentScope) obj;
        scope.getClass();
        ChartControlsSection controls = new ChartControlsSection(this.state, this.onPlay, this.onPause, this.onStop, this.onNext, this.onPrevious, this.onSeek, this.onRepeat, this.onShuffle);
        // The controls section is always added first, before any state is checked.
        ListContentScope.item(scope, null, new ConfigEntry(717432648, controls, true), 3);
        ChartsScreenState chartsState = this.state;
        chartsState.getClass();
        boolean z = chartsState.isLoading;
        ChartHeader header = chartsState.header;
        List list = chartsState.items;
        Calendar calendar = Calendar.getInstance();
        ChartSelection chartSelection = chartsState.selection;
        int i = chartSelection.year;
        // Calendar.MONTH counts from 0, hence the +1. In March, get(2) returns 2, which is
        // compared with a selection month of 3.
        if (i == calendar.get(1) && chartSelection.month == calendar.get(2) + 1) {
            ListContentScope.item(scope, null, ChartListSlots.currentPeriodItem, 3);
        }
        if (header != null) {
            PlaylistAccess playlistAccess = new PlaylistAccess(header, this.onVolume, 0);
            ListContentScope.item(scope, null, new ConfigEntry(816522262, playlistAccess, true), 3);
        }
        // An error, or loading with no items yet, shows the placeholder only when isBroadcast is
        // set; otherwise nothing follows the header.
        if (chartsState.hasError || (z && list.isEmpty())) {
            if (this.isBroadcast) {
                ListContentScope.item(scope, null, ChartListSlots.placeholderItem, 3);
            }
        } else if (!z && list.isEmpty() && header == null) {
            ListContentScope.item(scope, null, ChartListSlots.emptyItem, 3);
        } else {
            // The items are wrapped in IndexingIterable and PrefsInitializer and copied into a new
            // list before being handed to the section.
            List arrayList = CollectionsKt.toList(new IndexingIterable(0, new PrefsInitializer(3, (Iterable) list)));
            ChartEntrySection entrySection = new ChartEntrySection(this.scrollState, this.expandedIds, this.progress, this.onTitle, this.model, chartsState, this.isPlaying, this.onMore, this.onShare, this.onRate, this.onAction);
            // isPlaying and an IndexKeyFunction are passed to ListSections.items along with the
            // list.
            ListSections.items(scope, arrayList, this.isPlaying, new IndexKeyFunction(24), new ConfigEntry(1329943868, entrySection, true));
        }
        return Unit.INSTANCE;
    }
}
