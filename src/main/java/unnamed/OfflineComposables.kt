/*
 * Draws the offline library screen: a list of downloaded charts, playlists and tracks, a detail
 * view for an opened chart or playlist, and a confirmation dialog for cancelling or deleting a
 * download. OfflineScreen collects the view model's flows, matches the selected item against the
 * latest library state, and then shows either OfflineLibraryContent or a top bar with
 * OfflineItemDetails. User actions go back through callbacks to view model methods. The screen
 * shares three pieces of state: the view model's selected item, its set of selected track ids, and
 * a locally remembered item awaiting deletion. The dialog is drawn only while an item is open, so
 * any path that asks for deletion must also open that item.
 */
package unnamed

import android.os.Build

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.blur
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

import java.util.Locale
import unnamed.PlayerUiState as PlayerState

import ru.dj.android.R
import ru.dj.android.data.model.PlaybackProgress
import ru.dj.android.data.model.Playlist
import ru.dj.android.data.model.Track

// ============================================================================
// --- Offline Screen Composables ---
// ============================================================================

@Composable
fun DeleteDownloadDialog(
    item: OfflineListItem,
    status: DownloadStatus,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
) {
    // A running or queued download is cancelled, a finished one is deleted
    val isInProgress = status == DownloadStatus.DOWNLOADING || status == DownloadStatus.QUEUED
    // Any item that is not a playlist gets the chart wording.
    val isPlaylist = item is OfflinePlaylistData
    // The in-progress check comes before the item type, so a queued playlist gets the cancel
    // message rather than the playlist delete message. The title below follows the same order.
    val messageRes = if (isInProgress) R.string.offline_cancel_message else if (isPlaylist) R.string.offline_delete_playlist_message else R.string.offline_delete_chart_message
    // The confirm and dismiss labels are reused from playlist deletion, whether the action cancels
    // or deletes.
    AppDialog(
        onDismiss = onDismiss,
        title = stringResource(if (isInProgress) R.string.offline_cancel_title else if (isPlaylist) R.string.offline_delete_playlist_title else R.string.offline_delete_chart_title),
        message = stringResource(messageRes),
        confirmText = stringResource(R.string.playlist_delete_confirm),
        onConfirm = onConfirm,
        dismissText = stringResource(R.string.playlist_delete_cancel),
        style = DialogStyle.DANGER,
    )
}

/**
 * A row for one chart or playlist with two separate tap targets. A tap anywhere on the row calls
 * onMainAction, and a tap on the artwork square calls onCancelAction. Neither shows a ripple,
 * because both use a null indication.
 */
@Composable
fun DownloadProgressRow(
    label: String,
    progress: String,
    downloadPercentage: Int,
    isDownloading: Boolean,
    isChart: Boolean,
    onMainAction: () -> Unit,
    onCancelAction: () -> Unit,
    artwork: @Composable () -> Unit,
) {
    // Every size below comes in a compact and a regular version. Each one is chosen from this
    // single flag, so changing one dimension means checking both of its versions.
    val isCompact = isCompactScreen()
    val rowHeight = if (isCompact) Dimens.downloadRowHeightCompact else Dimens.downloadRowHeight
    // Assigned once in either branch, so it can stay a val without an initialiser.
    val horizontalPadding: Dp
    if (isCompact) {
        horizontalPadding = Dimens.downloadRowPaddingHorizontalCompact
    } else {
        horizontalPadding = Dimens.downloadRowPaddingHorizontal
    }
    // On compact screens the top and bottom padding share one value. Regular screens use separate
    // top and bottom values.
    val topPadding = if (isCompact) Dimens.downloadRowPaddingVerticalCompact else Dimens.downloadRowPaddingTop
    val bottomPadding = if (isCompact) Dimens.downloadRowPaddingVerticalCompact else Dimens.downloadRowPaddingBottom
    val iconSize = if (isCompact) Dimens.downloadRowIconSizeCompact else Dimens.downloadRowIconSize
    val textPaddingStart = if (isCompact) Dimens.downloadRowTextPaddingStartCompact else Dimens.downloadRowTextPaddingStart
    val textPaddingEnd = if (isCompact) Dimens.downloadRowTextPaddingEndCompact else Dimens.downloadRowTextPaddingEnd
    val titleSize = if (isCompact) Dimens.downloadRowTitleSizeCompact else Dimens.downloadRowTitleSize
    // Unspecified leaves the line height to the text style on regular screens. Only compact
    // screens set it explicitly, and the subtitle does the same.
    val titleLineHeight = if (isCompact) Dimens.downloadRowTitleLineHeightCompact else TextUnit.Unspecified
    val subtitleSize = if (isCompact) Dimens.downloadRowSubtitleSizeCompact else Dimens.downloadRowSubtitleSize
    val subtitleLineHeight = if (isCompact) Dimens.downloadRowSubtitleLineHeightCompact else TextUnit.Unspecified
    // Compact rows put the subtitle directly under the title with no gap.
    val textSpacing = if (isCompact) 0.dp else Dimens.downloadRowTextSpacing
    // Charts always announce the loading string. Other rows announce pause while downloading or
    // queued, and play otherwise. The description is attached to the artwork box, whose click runs
    // onCancelAction.
    val actionDescription = stringResource(if (isChart) R.string.loading else if (isDownloading) R.string.pause else R.string.play)

    // Modifier order matters here. Height comes before padding, so the padding is inside the fixed
    // row height. Background and clickable come after padding, so the rounded surface and the tap
    // area both exclude the padded margin.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(rowHeight)
            .padding(start = horizontalPadding, top = topPadding, end = horizontalPadding, bottom = bottomPadding)
            .background(AppColors.surface, RoundedCornerShape(Dimens.downloadRowCornerRadius))
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onMainAction
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Artwork with the download state on top; tapping it triggers the action
        Box(
            modifier = Modifier
                .size(iconSize)
                .background(Color.White, RectangleShape)
                .semantics { contentDescription = actionDescription }
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    role = Role.Button,
                    onClick = onCancelAction
                ),
            contentAlignment = Alignment.Center
        ) {
            // Box stacks its children in order, so the artwork is drawn first and the download
            // indicator sits on top of it.
            artwork()
            // Takes the percentage, the in-progress flag, the chart flag and the compact flag as
            // positional arguments, in that order.
            DownloadStateIndicator(
                downloadPercentage,
                isDownloading,
                isChart,
                isCompact,
                Modifier.align(Alignment.Center)
            )
        }

        // Title and info
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight()
                .padding(start = textPaddingStart, end = textPaddingEnd),
            verticalArrangement = if (isCompact) Arrangement.Bottom else Arrangement.Top
        ) {
            // This spacer is added only on regular screens, where the column arranges from the
            // top. Compact screens anchor the text to the bottom instead.
            if (!isCompact) {
                Spacer(modifier = Modifier.height(Dimens.downloadRowTopSpacer))
            }
            // The title is cut to one line with an ellipsis.
            Text(
                text = label,
                color = Color.White,
                fontSize = titleSize,
                fontWeight = FontWeight.Medium,
                lineHeight = titleLineHeight,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )

            // The gap is 0 dp on compact screens, so this spacer takes no height there.
            Spacer(modifier = Modifier.height(textSpacing))

            // The progress text may wrap to a second line before it is ellipsised. In the library
            // list it holds the track count.
            Text(
                text = progress,
                color = Color.White,
                fontSize = subtitleSize,
                fontWeight = FontWeight.Medium,
                lineHeight = subtitleLineHeight,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
        }
    }
}

/**
 * Shown when the library has no charts, playlists or downloaded tracks. It always uses the same
 * no-charts string, whichever sections are empty.
 */
@Composable
fun EmptyStateMessage(modifier: Modifier) {
    // The caller's modifier comes first, so its size and position apply before the horizontal
    // padding.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = Dimens.emptyStatePadding),
        contentAlignment = Alignment.Center
    ) {
        // The text is centred and muted, using the empty-state size and line height.
        Text(
            text = stringResource(R.string.no_charts_found),
            color = AppColors.textMuted,
            fontSize = Dimens.emptyStateTextSize,
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Center,
            lineHeight = Dimens.emptyStateLineHeight
        )
    }
}

/**
 * A full-size backdrop with a scrim laid over it. The chart detail view passes it as the header
 * background.
 */
@Composable
fun LoadingPlaceholder() {
    // Blur is only available from Android 12 on
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        // The flower image is cropped to fill the space and blurred by the placeholder radius.
        Image(
            painter = painterResource(R.drawable.ic_flower),
            contentDescription = null,
            modifier = Modifier
                .fillMaxSize()
                .blur(Dimens.placeholderBlurRadius),
            contentScale = ContentScale.Crop
        )
    } else {
        // On older versions a solid background colour stands in for the blurred image. The colour
        // is built from AppColors.background converted with toULong.
        Box(
            Modifier
                .fillMaxSize()
                .background(Color(AppColors.background.toULong()), RectangleShape)
        )
    }
    // This box comes after the if/else, so the scrim covers either branch.
    Box(
        Modifier
            .fillMaxSize()
            .background(AppColors.scrim, RectangleShape)
    )
}

/**
 * Square artwork for charts and playlists. It draws a background colour, then the flower image
 * cropped to fill, then, when showGradient is true, an overlay and a top gradient. Charts pass
 * true and playlists pass false.
 */
@Composable
fun PlaceholderWithOptionalGradient(
    modifier: Modifier,
    showGradient: Boolean
) {
    // The background shows through wherever the cropped image leaves gaps.
    Box(
        modifier = modifier.background(Color(AppColors.background.toULong()), RectangleShape),
        contentAlignment = Alignment.Center
    ) {
        // The image is laid out with fillMaxSize inside the Box, so it takes the size the caller's
        // modifier gives.
        Image(
            painterResource(R.drawable.ic_flower),
            contentDescription = null,
            contentScale = ContentScale.Crop,
            modifier = Modifier.fillMaxSize()
        )

        // Both layers below are added only for the gradient variant. They stack in order, so the
        // gradient sits above the overlay.
        if (showGradient) {
            // Tints the whole image with the overlay colour.
            Box(
                Modifier
                    .fillMaxSize()
                    .background(AppColors.overlay, RectangleShape)
            )
            // A fixed-height strip pinned to the top edge. It fades downward from backgroundDeep
            // at 0.5 alpha to fully transparent.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(Dimens.placeholderGradientHeight)
                    .align(Alignment.TopCenter)
                    .background(
                        Brush.verticalGradient(
                            listOf(
                                AppColors.backgroundDeep.copy(alpha = 0.5f),
                                AppColors.backgroundDeep.copy(alpha = 0f)
                            )
                        )
                    )
            )
        }
    }
}

/**
 * The gradient-free variant, the same as the playlist artwork.
 */
@Composable
fun PlaceholderPreview(
    modifier: Modifier
) = PlaceholderWithOptionalGradient(modifier, false)

/**
 * Lists charts first, then playlists, then downloaded tracks, in one LazyColumn. Chart and
 * playlist rows share DownloadProgressRow and differ only in label, artwork and chart flag.
 */
@Composable
fun OfflineLibraryContent(
    state: OfflineLibraryState,
    selectedTrackIds: Set<String>,
    playerState: PlayerState,
    currentTrackProgress: PlaybackProgress,
    onSelectItem: (OfflineListItem) -> Unit,
    onCancelDownload: (OfflineListItem) -> Unit,
    onTrackClick: (Track) -> Unit,
    onTrackMenuClick: (Track) -> Unit,
    onTrackDeselect: (Track) -> Unit,
    onTrackSelect: (Track) -> Unit,
    trackProgress: (Track) -> Float,
    onShowDeleteConfirmation: (OfflineListItem) -> Unit,
    modifier: Modifier,
) {
    // Read once here and passed to each track item as isCompactLayout.
    val isCompact = isCompactScreen()
    // The empty message replaces the whole list only when all three sections are empty. A single
    // downloaded track is enough to show the list. downloadedTracks() is evaluated here and again
    // for the tracks section.
    if (state.charts.isEmpty() && state.playlists.isEmpty() && state.downloadedTracks().isEmpty()) {
        EmptyStateMessage(modifier)
        return
    }

    // No item keys are given, so the lazy items are identified by position.
    LazyColumn(
        modifier = modifier.fillMaxWidth(),
        // Leaves room for the mini player while it is shown
        contentPadding = PaddingValues(
            bottom = animatedBottomPadding(playerState.isPlayerVisible && !playerState.isPlayerExpanded)
        )
    ) {
        // Each chart is wrapped in OfflineDownloadedTrackData so it can go to the same callbacks
        // as playlists. The percentage is only ever 100 or 0. For example, a chart that is still
        // downloading reports 0, not a partial value.
        items(state.charts) { chart ->
            val item = OfflineDownloadedTrackData(chart)
            // This is the same lookup the detail screen uses, so the row and the detail bar agree
            // on the status.
            val status = downloadStatusOf(item, state)
            val isDownloading = status == DownloadStatus.DOWNLOADING || status == DownloadStatus.QUEUED
            DownloadProgressRow(
                label = chartTitle(chart.chartKey),
                progress = chart.tracks.size.toString(),
                downloadPercentage = if (status == DownloadStatus.DOWNLOADED) 100 else 0,
                isDownloading = isDownloading,
                isChart = true,
                onMainAction = { onSelectItem(item) },
                onCancelAction = {
                    if (isDownloading) onCancelDownload(item) else onShowDeleteConfirmation(item)
                },
                artwork = { PlaceholderWithOptionalGradient(Modifier.fillMaxSize(), true) }
            )
        }
        // The same logic as the chart rows, but labelled with the playlist title and drawn without
        // the gradient.
        items(state.playlists) { playlist ->
            val item = OfflinePlaylistData(playlist)
            // Looks up the playlist's status by its id.
            val status = downloadStatusOf(item, state)
            val isDownloading = status == DownloadStatus.DOWNLOADING || status == DownloadStatus.QUEUED
            DownloadProgressRow(
                label = playlist.title,
                progress = playlist.tracks.size.toString(),
                downloadPercentage = if (status == DownloadStatus.DOWNLOADED) 100 else 0,
                isDownloading = isDownloading,
                isChart = false,
                onMainAction = { onSelectItem(item) },
                onCancelAction = {
                    if (isDownloading) onCancelDownload(item) else onShowDeleteConfirmation(item)
                },
                artwork = { PlaceholderWithOptionalGradient(Modifier.fillMaxSize(), false) }
            )
        }
        // Individual tracks use their own row type. Selection, playback progress and menu
        // callbacks are passed through unchanged.
        items(state.downloadedTracks()) { track ->
            OfflineTrackItem(
                track = track,
                state = state,
                playerState = playerState,
                currentTrackProgress = currentTrackProgress,
                selectedTrackIds = selectedTrackIds,
                onTrackClick = onTrackClick,
                onMenuClick = onTrackMenuClick,
                onDeselect = onTrackDeselect,
                onSelect = onTrackSelect,
                trackProgress = trackProgress,
                isCompactLayout = isCompact
            )
        }
    }
}

/**
 * The screen's entry point. It turns view model flows into Compose state, decides between the list
 * and an opened item, and owns the pending deletion.
 */
@Composable
fun OfflineScreen(
    viewModel: OfflineTracksViewModel = viewModel(),
    title: String,
    subtitle: String,
    onNavigate: (String) -> Unit,
    onTrackClick: (Track) -> Unit,
    onTrackMenuClick: (Track) -> Unit,
    onShown: (Boolean) -> Unit = {},
) {
    // Each collectAsState here re-composes the screen whenever its flow emits.
    val state by viewModel.state.collectAsState()
    val selectedItem by viewModel.selectedItem.collectAsState()
    val playerState by viewModel.playerState.collectAsState()
    // Given a starting value of PlaybackProgress.initial("") for the first composition, before the
    // flow emits.
    val playbackProgress by viewModel.playbackProgress.collectAsState(PlaybackProgress.initial(""))
    val isHighQuality by viewModel.isHighQuality.collectAsState()
    val selectedTrackIds by viewModel.selectedTrackIds.collectAsState()

    // Keyed on Unit, so onShown(true) runs once each time the screen enters composition and not on
    // recompositions.
    LaunchedEffect(Unit) {
        onShown(true)
    }

    // The selected item is refreshed from the latest state so its tracks stay current
    val selected = selectedItem
    // A chart is matched by its chart key and a playlist by its id. If the item is no longer in
    // the state, the stale selection is kept. Any other item type passes through unchanged.
    val currentItem: OfflineListItem? = if (selected != null) {
        val libraryState = state
        when (selected) {
            is OfflineDownloadedTrackData -> libraryState.charts
                .firstOrNull { it.chartKey == selected.chartGroup.chartKey }
                ?.let { OfflineDownloadedTrackData(it) } ?: selected

            is OfflinePlaylistData -> libraryState.playlists
                .firstOrNull { it.id == selected.playlist.id }
                ?.let { OfflinePlaylistData(it) } ?: selected

            else -> selected
        }
    } else null
    // This is null only when no item is open. The delete button and the dialog both depend on it.
    val status = if (currentItem != null) downloadStatusOf(currentItem, state) else null
    // Kept in remembered local state, not in the view model, so a pending deletion does not
    // survive this composable leaving composition.
    val itemToDelete = remember { mutableStateOf<OfflineListItem?>(null) }
    // Closing an item means writing null into the view model's selectedItemSource.
    val closeItem = { viewModel.selectedItemSource.value = null }
    // Clears the multi-select by writing an empty set to the view model's selectedTrackIds.
    val clearSelection = { viewModel.selectedTrackIds.value = emptySet() }
    // Enabled only while an item is open, so on the list the back key falls through to the caller.
    // With tracks selected, the first back press clears the selection and the second closes the
    // item.
    BackHandler(currentItem != null) { if (selectedTrackIds.isNotEmpty()) clearSelection() else closeItem() }

    // The scaffold gets "offline_tracks" as its screen key and the view model's audio quality
    // toggle.
    OfflineScreenScaffold(
        title = title,
        subtitle = subtitle,
        onNavigate = onNavigate,
        state = state,
        modifier = Modifier.fillMaxSize(),
        isHighQuality = isHighQuality,
        onToggleQuality = viewModel::toggleAudioQuality,
        screenKey = "offline_tracks",
        content = {
            if (currentItem == null) {
                // The list view, shown when no item is open.
                OfflineLibraryContent(
                    state = state,
                    selectedTrackIds = selectedTrackIds,
                    playerState = playerState,
                    currentTrackProgress = playbackProgress,
                    onSelectItem = viewModel::selectItem,
                    onCancelDownload = viewModel::cancelDownload,
                    onTrackClick = onTrackClick,
                    onTrackMenuClick = onTrackMenuClick,
                    onTrackDeselect = viewModel::deselectTrack,
                    onTrackSelect = viewModel::selectTrack,
                    trackProgress = viewModel::trackProgress,
                    onShowDeleteConfirmation = {
                        viewModel.selectItem(it)
                        itemToDelete.value = it
                    },
                    modifier = Modifier.fillMaxSize()
                )
            } else Column(Modifier.fillMaxSize()) {
                // An opened chart or playlist: its bar's back (and the back key) goes back to the list.
                OfflineTopBar(
                    title = (currentItem as? OfflineDownloadedTrackData)?.let { chartTitle(it.chartGroup.chartKey) } ?: currentItem.title,
                    isSelectionMode = selectedTrackIds.isNotEmpty(),
                    onBack = closeItem,
                    onClearSelection = clearSelection,
                    downloadStatus = status,
                    onDelete = { itemToDelete.value = currentItem },
                )
                // Both download callbacks ignore their flag arguments and only mark an item for
                // deletion. The download toggle in an opened item therefore leads to the delete or
                // cancel dialog.
                OfflineItemDetails(
                    item = currentItem,
                    state = state,
                    selectedTrackIds = selectedTrackIds,
                    playerState = playerState,
                    currentTrackProgress = playbackProgress,
                    title = title,
                    onAddToQueue = viewModel::addToQueue,
                    onTrackClick = onTrackClick,
                    onTrackDeselect = viewModel::deselectTrack,
                    onTrackSelect = viewModel::selectTrack,
                    onPlaylistDownload = { _, _ -> itemToDelete.value = currentItem },
                    onChartDownload = { item, _ -> itemToDelete.value = item },
                    onPlayPlaylist = viewModel::play,
                    onShufflePlaylist = viewModel::shuffle,
                    onTrackMenuClick = onTrackMenuClick,
                    onDeleteTrack = viewModel::deleteTrack,
                    modifier = Modifier.weight(1f)
                )
            }
            if (itemToDelete.value != null && currentItem != null && status != null) {
                // The dialog acts on currentItem, not on the value stored in itemToDelete. On
                // confirm it calls deleteItem and then clears the pending value.
                DeleteDownloadDialog(
                    item = currentItem,
                    status = status,
                    onDismiss = { itemToDelete.value = null },
                    onConfirm = {
                        viewModel.deleteItem(currentItem)
                        itemToDelete.value = null
                    }
                )
            }
        }
    )
}

/**
 * Shows an opened item as a playlist detail page. Playlists and charts each get their own branch,
 * and any other item type draws nothing.
 */
@Composable
fun OfflineItemDetails(
    item: OfflineListItem,
    state: OfflineLibraryState,
    selectedTrackIds: Set<String>,
    playerState: PlayerState,
    currentTrackProgress: PlaybackProgress,
    title: String,
    onAddToQueue: (Track) -> Unit,
    onTrackClick: (Track) -> Unit,
    onTrackDeselect: (Track) -> Unit,
    onTrackSelect: (Track) -> Unit,
    onPlaylistDownload: (Playlist, Boolean) -> Unit,
    onChartDownload: (OfflineListItem, Boolean) -> Unit,
    onPlayPlaylist: (Playlist) -> Unit,
    onShufflePlaylist: (Playlist) -> Unit,
    onTrackMenuClick: (Track) -> Unit,
    onDeleteTrack: (Track) -> Unit,
    modifier: Modifier,
) {
    when (item) {
        is OfflinePlaylistData -> {
            // The item's playlist is converted by toPlaylist before it is handed to
            // PlaylistDetails.
            val cached = item.playlist
            val playlist = toPlaylist(cached)
            // The status is looked up by id with null as the second argument, the same call
            // downloadStatusOf makes.
            val status = state.playlistStatus(cached.id, null)
            // The Box takes the caller's modifier (a weight of 1 in OfflineScreen), so the details
            // fill the space left under the top bar.
            Box(modifier = modifier.fillMaxSize()) {
                // The playlist branch shows the owner, passes the screen title as the source,
                // hides follow and edit, and keeps the download control.
                PlaylistDetails(
                    playlist = playlist,
                    playerState = playerState,
                    offlineState = state,
                    sourceTitle = title,
                    onTrackClick = onTrackClick,
                    onTrackDeselect = onTrackDeselect,
                    onTrackSelect = onTrackSelect,
                    onDownload = onPlaylistDownload,
                    onPlay = onPlayPlaylist,
                    onShuffle = onShufflePlaylist,
                    onTrackMenuClick = onTrackMenuClick,
                    onAddToQueue = onAddToQueue,
                    onDeleteTrack = onDeleteTrack,
                    isDownloaded = status == DownloadStatus.DOWNLOADED,
                    onDownloadToggle = { onPlaylistDownload(playlist, it) },
                    downloadStatus = status,
                    source = PlaylistSource.OFFLINE_LIBRARY,
                    showFollow = false,
                    showDownload = true,
                    showOwner = true,
                    showEdit = false,
                    selectedTrackIds = selectedTrackIds,
                )
            }
        }

        is OfflineDownloadedTrackData -> {
            // The chart branch builds a playlist from the chart's own tracks and formatted title.
            val chart = item.chartGroup
            // The status is looked up by the chart key, as in downloadStatusOf.
            val status = state.chartStatus(chart.chartKey)
            val chartKey = chart.chartKey
            // The header title is the same text that labels the chart's row in the list.
            val playlistTitle = chartTitle(chartKey)
            // Charts are shown as a playlist with a prefixed id
            val playlist = Playlist(
                "offline-chart-" + chartKey.toKey(),
                playlistTitle,
                null,
                chart.tracks,
                chart.tracks.size
            )
            // Wrapped like the playlist branch so the caller's weight applies.
            Box(modifier = modifier.fillMaxSize()) {
                // Unlike playlists, charts pass a null source title and supply their own header
                // artwork and background. The download toggle reports back with the original chart
                // item.
                PlaylistDetails(
                    playlist = playlist,
                    playerState = playerState,
                    offlineState = state,
                    sourceTitle = null,
                    onTrackClick = onTrackClick,
                    onTrackDeselect = onTrackDeselect,
                    onTrackSelect = onTrackSelect,
                    onDownload = onPlaylistDownload,
                    onPlay = onPlayPlaylist,
                    onShuffle = onShufflePlaylist,
                    onTrackMenuClick = onTrackMenuClick,
                    onAddToQueue = onAddToQueue,
                    onDeleteTrack = onDeleteTrack,
                    headerArtwork = { PlaceholderWithOptionalGradient(Modifier.fillMaxSize(), true) },
                    headerBackground = { LoadingPlaceholder() },
                    isDownloaded = status == DownloadStatus.DOWNLOADED,
                    onDownloadToggle = { onChartDownload(item, it) },
                    downloadStatus = status,
                    source = PlaylistSource.OFFLINE_LIBRARY,
                    showFollow = false,
                    showDownload = true,
                    selectedTrackIds = selectedTrackIds,
                )
            }
        }
    }
}

/**
 * The bar for an opened item. In selection mode the navigation icon becomes a close button that
 * clears the selection instead of going back.
 */
@Composable
fun OfflineTopBar(
    title: String,
    isSelectionMode: Boolean,
    onBack: () -> Unit,
    onClearSelection: () -> Unit,
    downloadStatus: DownloadStatus?,
    onDelete: () -> Unit,
) {
    // Both the bar height and the title style are scaled from fixed base values.
    AppTopBar(
        title = { Text(text = title, maxLines = 1, overflow = TextOverflow.Ellipsis) },
        subtitle = null,
        navigationIcon = {
            IconButton(onClick = if (isSelectionMode) onClearSelection else onBack) {
                // The icon and the click action switch on the same flag, so each icon always does
                // what it shows.
                Icon(
                    if (isSelectionMode) Icons.Filled.Close else Icons.AutoMirrored.Filled.ArrowBack,
                    contentDescription = null
                )
            }
        },
        actions = {
            if (downloadStatus != null) {
                // Shown only when a download status is known. OfflineScreen passes null only when
                // no item is open.
                IconButton(onClick = onDelete) {
                    // The delete icon has no content description.
                    Icon(Icons.Filled.Delete, contentDescription = null)
                }
            }
        },
        height = scaledDp(64f),
        titleStyle = scaledTextStyle(topBarTitleStyle()),
        colors = topBarColors(Color.White),
    )
}

/**
 * A single downloaded track. It merges the player's live state with the stored download and
 * progress data before handing everything to TrackRow.
 */
@Composable
fun OfflineTrackItem(
    track: Track,
    state: OfflineLibraryState,
    playerState: PlayerState,
    currentTrackProgress: PlaybackProgress,
    selectedTrackIds: Set<String>,
    onTrackClick: (Track) -> Unit,
    onMenuClick: (Track) -> Unit,
    onDeselect: (Track) -> Unit,
    onSelect: (Track) -> Unit,
    trackProgress: (Track) -> Float,
    isCompactLayout: Boolean,
) {
    // The screen size is read again here, not taken from isCompactLayout.
    val isCompact = isCompactScreen()
    val currentTrackId = playerState.currentTrackId
    // The player's copy of the current track carries the freshest data
    val displayTrack = if (currentTrackId == track.id) playerState.currentTrack ?: track else track
    // The buffering id is checked against this row's own track id.
    val isBuffering = playerState.bufferingTrackId == track.id
    // Live progress is used only for the current track once its duration is known. For example,
    // the current track at 0 ms duration falls back to trackProgress, just like every other row.
    val effectiveProgress = if (currentTrackId == track.id && currentTrackProgress.durationMs > 0L) {
        currentTrackProgress.progress
    } else {
        trackProgress(displayTrack)
    }
    // Download status and selection are looked up by displayTrack's id. That is the same id as
    // track, because the player's copy is used only when the ids match.
    val downloadInfo = state.trackStatus(displayTrack.id)
    val isSelected = selectedTrackIds.contains(displayTrack.id)
    // A buffering track is never shown as playing, even if the player reports playing.
    val isPlaying = currentTrackId == track.id && playerState.isPlaying && !isBuffering
    // Remembered with its inputs as keys, so the lambda stays the same object across
    // recompositions until the callback or the track changes.
    val onMenu = remember(onMenuClick, displayTrack) { { onMenuClick(displayTrack) } }
    // isSelected is captured when the lambda is created. It is in the keys so that a change in
    // selection builds a new lambda that calls the right callback.
    val onToggleSelection = remember(onDeselect, isSelected, displayTrack, onSelect) {
        { if (isSelected) onDeselect(displayTrack) else onSelect(displayTrack) }
    }
    // The same surface colour goes to the row modifier and to TrackRow.
    val backgroundColor = AppColors.surface
    val artSize = Dimens.trackArtSize
    // Tracks that are not fully downloaded are dimmed
    val alpha = if (downloadInfo.status == DownloadStatus.DOWNLOADED) 1.0f else 0.5f
    // Alpha is applied first, so the dimming covers the background and padding as well. Only
    // non-compact rows get a fixed height, padding and a rounded surface.
    val itemModifier = Modifier
        .alpha(alpha)
        .fillMaxWidth()
        .then(
            if (!isCompact) {
                Modifier
                    .height(Dimens.trackItemHeight)
                    .padding(horizontal = Dimens.trackItemPaddingHorizontal, vertical = Dimens.trackItemPaddingVertical)
                    .background(backgroundColor, RoundedCornerShape(Dimens.trackItemCornerRadius))
            } else Modifier
        )

    // A click passes the original track rather than displayTrack. Menu and selection callbacks use
    // displayTrack.
    TrackRow(
        track = displayTrack,
        isPlaying = isPlaying,
        progress = effectiveProgress,
        onClick = { onTrackClick(track) },
        modifier = itemModifier,
        isBuffering = isBuffering,
        downloadInfo = downloadInfo,
        onMenuClick = onMenu,
        isSelected = isSelected,
        onToggleSelection = onToggleSelection,
        backgroundColor = backgroundColor,
        artSize = artSize,
    )
}

/**
 * Builds a chart's display title from its key. It combines a month-and-year or year-only period
 * with a type phrase.
 */
@Composable
fun chartTitle(chartKey: ChartKey): String {
    // Month names come from a resource array, indexed from zero.
    val months = LocalResources.current.getStringArray(R.array.offline_months)
    // The year is formatted directly in the month variant and as a string in the year-only
    // variant.
    val year = chartKey.year
    // A month from 1 to the array length picks a name. For example, month 3 uses months[2]. Month
    // 0 or any value out of range falls back to a year-only period.
    var period = if (chartKey.month in 1..months.size) {
        stringResource(R.string.offline_chart_period_month, months[chartKey.month - 1], year)
    } else {
        stringResource(R.string.offline_chart_period_year, year.toString())
    }
    // Only the first character is lowercased, and only if it is upper case, using Locale.ROOT.
    // This lets the period sit inside the title sentence.
    period = period.replaceFirstChar { if (it.isUpperCase()) it.lowercase(Locale.ROOT) else it.toString() }
    // Types 2 and 3 have their own strings. Every other value gets the default type.
    val type = when (chartKey.type) {
        2 -> stringResource(R.string.offline_chart_type_2)
        3 -> stringResource(R.string.offline_chart_type_3)
        else -> stringResource(R.string.offline_chart_type_default)
    }
    // The type string is first wrapped in its own phrase, then combined with the period into the
    // title.
    return stringResource(R.string.offline_chart_title, period, stringResource(R.string.offline_chart_type_phrase, type))
}

/**
 * Gives the status for a list item. Charts are looked up by key and playlists by id. Any other
 * item type reports NONE.
 */
fun downloadStatusOf(item: OfflineListItem, state: OfflineLibraryState): DownloadStatus = when (item) {
    is OfflineDownloadedTrackData -> state.chartStatus(item.chartGroup.chartKey)
    is OfflinePlaylistData -> state.playlistStatus(item.playlist.id, null)
    else -> DownloadStatus.NONE
}

/**
 * Copies a cached playlist into a Playlist. The track count is the list size and the third
 * argument is null.
 */
fun toPlaylist(playlist: CachedPlaylist): Playlist =
    Playlist(playlist.id, playlist.title, null, playlist.tracks, playlist.tracks.size, playlist.coverUrl)
