/*
 * Bridges the offline screen to the offline state, the view model and the app's shared composables
 * by renaming their members and adapting their parameters. The state extensions limit saved charts
 * and playlists to those with active downloads, and the status helpers delegate to the state's own
 * lookups. The view-model extensions expose its flows under the screen's names. They also turn the
 * user's actions into calls on its download and storage members, chosen by the item currently
 * selected. The composables wrap the shared scaffold, playlist details, dialog, track row and top
 * bar, and fix the flags the offline screen does not vary.
 */
package unnamed

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import ru.dj.android.data.model.PlaybackProgress
import ru.dj.android.data.model.Playlist
import ru.dj.android.data.model.Track

// The offline screen's parts (OfflineComposables.kt): the names it reads on the offline state and its saved
// lists, the list item it selects, OfflineTracksViewModel's screen members, and the app's composables it calls.

/** The offline library the screen shows is the state OfflineRepository publishes (the Java twins' DownloadManager). */
typealias OfflineLibraryState = OfflineState
/**
 * The qualified name separates this playlist type from the unqualified OfflinePlaylist of this
 * package, which names a media id.
 */
typealias CachedPlaylist = ru.dj.android.data.offline.OfflinePlaylist

/**
 * A saved chart is listed only while its stable id is among the active chart downloads. A chart
 * that is saved but no longer active drops out of the list, though it stays in savedCharts.
 */
val OfflineState.charts: List<TrackGroup> get() = savedCharts.filter { it.key.stableId in activeChartDownloadKeys }
/**
 * Playlists are filtered the same way, by playlist id against the active playlist downloads.
 */
val OfflineState.playlists: List<CachedPlaylist> get() = savedPlaylists.filter { it.playlistId in activePlaylistDownloadIds }
/**
 * These status helpers only rename the state's lookups and add no caching or defaults.
 */
fun OfflineState.chartStatus(key: ChartKey): DownloadStatus = getStatusForKey(key)
fun OfflineState.playlistStatus(playlistId: String, tracks: List<Track>?): DownloadStatus = getPlaylistStatus(playlistId, tracks)
fun OfflineState.trackStatus(trackId: String): TrackDownloadState = getTrackProgress(trackId)
fun OfflineState.downloadedTracks(): List<Track> = getUndownloadedTracks()

val TrackGroup.chartKey: ChartKey get() = key
fun ChartKey.toKey(): String = stableId
/**
 * null when the player reports no track as loading.
 */
val PlayerUiState.bufferingTrackId: String? get() = loadingTrackId
val CachedPlaylist.title: String get() = name
val CachedPlaylist.coverUrl: String? get() = displayCover

/**
 * A saved chart or a saved playlist, as a row of the offline list and as the item it opens: the first commit's Titled
 * (OfflineSelectionContent's selected item); a playlist's is its PlaylistItem (Java).
 */
typealias OfflineListItem = Titled
/**
 * Wraps a chart group so it can be selected like a playlist row. Being a data class, it compares
 * equal to another wrapper of an equal group.
 */
data class OfflineDownloadedTrackData(val chartGroup: TrackGroup) : OfflineListItem {
    override fun getTitle(): String = chartGroup.title
}
/**
 * A playlist row is selected as its PlaylistItem directly; the queue, cancel and delete code read
 * its playlist property.
 */
typealias OfflinePlaylistData = PlaylistItem

// OfflineTracksViewModel's members under the names the screen uses.
@Suppress("UNCHECKED_CAST")
val OfflineTracksViewModel.state: StateFlow<OfflineState> get() = downloadedIds as StateFlow<OfflineState>
@Suppress("UNCHECKED_CAST")
val OfflineTracksViewModel.playerState: StateFlow<PlayerUiState> get() = downloadedIdsSource as StateFlow<PlayerUiState>
@Suppress("UNCHECKED_CAST")
val OfflineTracksViewModel.playbackProgress: Flow<PlaybackProgress> get() = queueState as Flow<PlaybackProgress>
@Suppress("UNCHECKED_CAST")
val OfflineTracksViewModel.isHighQuality: StateFlow<Boolean> get() = queueSource as StateFlow<Boolean>
@Suppress("UNCHECKED_CAST")
val OfflineTracksViewModel.selectedItem: StateFlow<OfflineListItem?> get() = selectedItemSource as StateFlow<OfflineListItem?>
/**
 * Each property returns the underlying flow itself, not a mapped copy. Writes through
 * selectedTrackIds therefore change the view model's own state.
 */
@Suppress("UNCHECKED_CAST")
val OfflineTracksViewModel.selectedTrackIds: MutableStateFlow<Set<String>> get() = selectedTrackIdsSource as MutableStateFlow<Set<String>>
fun OfflineTracksViewModel.toggleAudioQuality() = offlineQueue.toggleHighQuality()
/**
 * Setting an item opens its details; deleteItem sets null to return to the list.
 */
fun OfflineTracksViewModel.selectItem(item: OfflineListItem) { selectedItemSource.value = item }
/**
 * Set arithmetic makes these idempotent: selecting an id twice keeps one entry and deselecting an
 * absent id changes nothing. An equal set written to the MutableStateFlow emits nothing.
 */
fun OfflineTracksViewModel.selectTrack(track: Track) { selectedTrackIds.value = selectedTrackIds.value + track.id }
fun OfflineTracksViewModel.deselectTrack(track: Track) { selectedTrackIds.value = selectedTrackIds.value - track.id }
fun OfflineTracksViewModel.trackProgress(track: Track): Float = getDownloadProgress(track)
/**
 * Play and shuffle reach the same view-model call; only the second argument differs, and true
 * means shuffle.
 */
fun OfflineTracksViewModel.play(playlist: Playlist) = savePlaylistOffline(playlist, false)
fun OfflineTracksViewModel.shuffle(playlist: Playlist) = savePlaylistOffline(playlist, true)

/** Plays the track from the offline library, its queue the open chart's or playlist's tracks (else the loose ones). */
fun OfflineTracksViewModel.addToQueue(track: Track) {
    // The queue follows the selection at call time. For example, with a chart of 20 tracks open,
    // tapping its fifth track hands addTrackToOfflineLibrary that track together with all 20.
    val tracks = when (val item = selectedItem.value) {
        is OfflineDownloadedTrackData -> item.chartGroup.tracks
        is OfflinePlaylistData -> item.playlist.tracks
        else -> state.value.downloadedTracks()
    }
    addTrackToOfflineLibrary(track, tracks)
}

/** Switches the item's download off: the files no other saved entry needs are deleted (a running download stops). */
fun OfflineTracksViewModel.cancelDownload(item: OfflineListItem) {
    // The when only acts on the two known item types and ignores anything else. A playlist item is
    // first turned back into a Playlist, the type setPlaylistOffline takes.
    when (item) {
        is OfflineDownloadedTrackData -> setDownloadGroupOffline(item.chartGroup, false)
        is OfflinePlaylistData -> setPlaylistOffline(toPlaylist(item.playlist), false)
    }
}

/** Deletes the item's download and goes back to the list. */
fun OfflineTracksViewModel.deleteItem(item: OfflineListItem) {
    // The selection is cleared right after the cancel call returns, so the screen goes back to the
    // list even if the deletion is still running.
    cancelDownload(item)
    selectedItemSource.value = null
}

/** Removes a track from the open playlist's download, else the track saved on its own (its file goes when unneeded). */
fun OfflineTracksViewModel.deleteTrack(track: Track) {
    // With a playlist open, the track leaves only that playlist's download; with anything else or
    // nothing selected, it goes through the removal of manually saved tracks.
    val item = selectedItem.value
    if (item is OfflinePlaylistData) offlineStorage.removeTrackFromPlaylist(item.playlist.id, track.id)
    else offlineStorage.removeManualTrack(track.id)
}

/** The list is compact outside the main screen's wide layout. */
@Composable
fun isCompactScreen(): Boolean = !LOCAL_ADAPTIVE.current

/** Room under the list for the mini player, animated as it shows and hides. */
@Composable
fun animatedBottomPadding(playerVisible: Boolean): Dp = animateDpAsState(miniPlayerPadding(playerVisible), label = "bottomPadding").value

/** The download state over a row's artwork: running, done (100 %) or nothing yet. */
@Composable
fun DownloadStateIndicator(downloadPercentage: Int, isDownloading: Boolean, isChart: Boolean, isCompact: Boolean, modifier: Modifier) {
    // The running flag wins over the percentage, so a download at 100 that still reports running
    // shows as downloading. An idle row below 100 shows nothing.
    val status = if (isDownloading) DownloadStatus.DOWNLOADING else if (downloadPercentage >= 100) DownloadStatus.DOWNLOADED else DownloadStatus.NONE
    val size = if (isCompact) Dimens.downloadRowIconSizeCompact else Dimens.downloadRowIconSize
    DownloadStatusIcon(status, modifier, size, if (isChart) adaptiveDp(2f) else adaptiveDp(1.5f))
}

/** The offline section's frame: the main screen's. */
@Composable
fun OfflineScreenScaffold(
    title: String,
    subtitle: String,
    onNavigate: (String) -> Unit,
    state: OfflineState,
    modifier: Modifier,
    isHighQuality: Boolean,
    onToggleQuality: () -> Unit,
    screenKey: String,
    content: @Composable () -> Unit
) = MainScaffold(title, subtitle, onNavigate, state, modifier, isHighQuality, onToggleQuality, screenKey, content)

/**
 * An opened offline chart or playlist: the playlists screen's details. Its download switch goes straight to
 * [onDownloadToggle]: the offline screen asks before it deletes (its own dialog), so the details do not ask again.
 */
@Composable
fun PlaylistDetails(
    playlist: Playlist,
    playerState: PlayerUiState,
    offlineState: OfflineState,
    sourceTitle: String?,
    onTrackClick: (Track) -> Unit,
    onTrackDeselect: (Track) -> Unit,
    onTrackSelect: (Track) -> Unit,
    onDownload: (Playlist, Boolean) -> Unit,
    onPlay: (Playlist) -> Unit,
    onShuffle: (Playlist) -> Unit,
    onTrackMenuClick: (Track) -> Unit,
    onAddToQueue: (Track) -> Unit,
    onDeleteTrack: (Track) -> Unit,
    headerArtwork: (@Composable () -> Unit)? = null,
    headerBackground: (@Composable () -> Unit)? = null,
    isDownloaded: Boolean,
    onDownloadToggle: (Boolean) -> Unit,
    downloadStatus: DownloadStatus?,
    source: PlaylistSource,
    showFollow: Boolean,
    showDownload: Boolean,
    showOwner: Boolean = false,
    showEdit: Boolean = false,
    selectedTrackIds: Set<String>,
) = PlaylistDetailContent(
    playlist = playlist,
    playerState = playerState,
    downloadStates = offlineState,
    authorName = if (showOwner) sourceTitle else null,
    onPlayClick = onPlay,
    onRepeatClick = onPlay,
    onShuffleClick = onShuffle,
    onRemoveConfirmed = { _, action -> onDownloadToggle(action != RemoveAction.DELETE_ALL) },
    onTrackClick = onAddToQueue,
    onTrackMenuClick = onTrackMenuClick,
    onRemoveTrackClick = onDeleteTrack,
    onToggleTrackSelection = { if (it.id in selectedTrackIds) onTrackDeselect(it) else onTrackSelect(it) },
    onTracksReordered = {},
    backgroundContent = headerBackground,
    cover = { coverModifier, animated ->
        if (headerArtwork != null) androidx.compose.foundation.layout.Box(coverModifier) { headerArtwork() }
        else PlaylistCover(playlist, coverModifier, false, animated)
    },
    isDownloaded = isDownloaded,
    downloadStatus = downloadStatus,
    source = source,
    showDownload = showDownload,
    isEditMode = showEdit,
    canRemoveTracks = true,
    canReorder = false,
    confirmDownloadChange = false,
    selectedTrackIds = selectedTrackIds,
    isSelectionMode = selectedTrackIds.isNotEmpty()
)

/** The app's dialog with the look named by [style]. */
@Composable
fun AppDialog(
    onDismiss: () -> Unit,
    title: String,
    message: String?,
    confirmText: String,
    onConfirm: () -> Unit,
    dismissText: String?,
    style: DialogStyle,
) = AppDialog(
    onDismissRequest = onDismiss, title = title, message = message, confirmText = confirmText, onConfirm = onConfirm,
    dismissText = dismissText, style = if (style == DialogStyle.DANGER) DialogButtonStyle.DANGER else DialogButtonStyle.PRIMARY
)

/** A downloaded track's row: the playlists screen's track item with the offline row's look. */
@Composable
fun TrackRow(
    track: Track,
    isPlaying: Boolean,
    progress: Float,
    onClick: () -> Unit,
    modifier: Modifier,
    isBuffering: Boolean,
    downloadInfo: TrackDownloadState,
    onMenuClick: () -> Unit,
    isSelected: Boolean,
    onToggleSelection: () -> Unit,
    backgroundColor: Color,
    artSize: Dp,
) = TrackListItem(
    track = track,
    isCurrent = isPlaying || isBuffering,
    isPlaying = isPlaying,
    playbackProgress = progress,
    downloadState = downloadInfo,
    isSelected = isSelected,
    isSelectionMode = false,
    isWide = isWideLayout(),
    showMenu = true,
    onClick = onClick,
    onLongClick = onToggleSelection,
    onMenuClick = onMenuClick,
    modifier = modifier.background(backgroundColor)
)

/** The app's top bar: material3's, [height] high. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppTopBar(
    title: @Composable () -> Unit,
    subtitle: (@Composable () -> Unit)?,
    navigationIcon: @Composable () -> Unit,
    actions: @Composable RowScope.() -> Unit,
    height: Dp,
    titleStyle: TextStyle,
    colors: TopAppBarColors,
) = TopAppBar(
    title = {
        androidx.compose.foundation.layout.Column {
            // Only the title gets titleStyle. The subtitle sits outside that provider, below it in
            // the same column, so it does not get that style.
            androidx.compose.material3.ProvideTextStyle(titleStyle) { title() }
            subtitle?.invoke()
        }
    },
    navigationIcon = navigationIcon,
    actions = actions,
    expandedHeight = height,
    colors = colors
)

/**
 * Only forwards to adaptiveDp, so the scaling rules live there.
 */
@Composable
fun scaledDp(value: Float): Dp = adaptiveDp(value)

/**
 * On wide layouts the font size grows by a quarter, so a 16 sp style becomes 20 sp; copy keeps
 * every other attribute.
 */
@Composable
fun scaledTextStyle(style: TextStyle): TextStyle = if (isWideLayout()) style.copy(fontSize = style.fontSize * 1.25f) else style

/**
 * Read from the theme during composition, so it follows theme changes.
 */
@Composable
fun topBarTitleStyle(): TextStyle = MaterialTheme.typography.titleLarge

/**
 * The transparent container lets whatever is behind the bar show through, while the title,
 * navigation icon and actions all share the one given color.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun topBarColors(contentColor: Color): TopAppBarColors = TopAppBarDefaults.topAppBarColors(
    containerColor = Color.Transparent,
    titleContentColor = contentColor,
    navigationIconContentColor = contentColor,
    actionIconContentColor = contentColor
)
