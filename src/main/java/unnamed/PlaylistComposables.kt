/*
 * Draws the playlist screens with Jetpack Compose: a list of playlists, a detail view with a
 * collapsing header and a track list that can be reordered by dragging, an add-to-playlist sheet,
 * and the dialogs they share. PlaylistsScreen collects the view model's flows and passes plain
 * state values and view-model method references to PlaylistsContent. PlaylistsContent shows
 * PlaylistsListContent or PlaylistDetailContent depending on the selected playlist id, and stacks
 * the player bar, dialogs and saving spinner above it in one Box. AddToPlaylistSheet reuses the
 * same list in its adding-track mode and asks the view model to start adding before anything else
 * happens. Confirmation targets and drag progress live in local remembered state that is reset
 * when another playlist id is shown.
 */
package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectDragGestures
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
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import coil.Coil
import coil.compose.AsyncImage
import coil.request.CachePolicy
import coil.request.ImageRequest
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.launch
import ru.dj.android.data.model.PlaybackProgress
import ru.dj.android.data.model.Playlist
import ru.dj.android.data.model.Track
import ru.dj.android.R

/**
 * Shows one cover URL cropped to its box. A null URL skips loading entirely and draws a flat
 * placeholder fill instead. Both paths add fillMaxHeight, so a cell given only a weight inside a
 * CoverGrid row still fills the row's height.
 */
@Composable
fun CoverImage(url: String?, modifier: Modifier) {
    if (url == null) {
        Box(modifier.fillMaxHeight().background(AppColors.coverPlaceholder, RectangleShape))
        return
    }
    val context = LocalContext.current
    // Memory and disk caching are both enabled, so a cover that scrolls back into view can be
    // served from cache instead of fetched again. Crossfade is off here because callers that want
    // a transition wrap this in their own Crossfade.
    val request = ImageRequest.Builder(context)
        .data(url)
        .memoryCachePolicy(CachePolicy.ENABLED)
        .diskCachePolicy(CachePolicy.ENABLED)
        .crossfade(false)
        .build()
    // Coil.imageLoader returns the process-wide loader for the context, so every cover shares its
    // caches.
    val imageLoader = Coil.imageLoader(LocalContext.current)
    // The same placeholder drawable is used while loading and on error, so a failed URL looks the
    // same as one that is still loading.
    AsyncImage(
        model = request,
        contentDescription = stringResource(R.string.cover_description),
        imageLoader = imageLoader,
        modifier = modifier.fillMaxHeight(),
        placeholder = painterResource(R.drawable.cover_placeholder),
        error = painterResource(R.drawable.cover_placeholder),
        contentScale = ContentScale.Crop
    )
}

/**
 * Dialog for naming a new playlist, with state owned by the caller. The confirm button needs a
 * non-blank name and no creation in progress. While creating, dismissing and editing are blocked
 * too, so the name cannot change under a running request.
 */
@Composable
fun CreatePlaylistDialog(
    name: String,
    isCreating: Boolean,
    error: String?,
    onNameChange: (String) -> Unit,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit
) {
    val title = stringResource(R.string.playlist_create_title)
    val confirmText = stringResource(R.string.playlist_create_confirm)
    val dismissText = stringResource(R.string.cancel)
    AppDialog(
        onDismissRequest = onDismiss,
        title = title,
        confirmText = confirmText,
        onConfirm = onConfirm,
        dismissText = dismissText,
        confirmEnabled = !name.isBlank() && !isCreating,
        dismissEnabled = !isCreating,
        content = {
            Column {
                // The keyboard Done action repeats the confirm button's guard, so pressing Done
                // with a blank name or during creation does nothing rather than bypassing the
                // disabled button.
                OutlinedTextField(
                    value = name,
                    onValueChange = onNameChange,
                    modifier = Modifier.fillMaxWidth(),
                    enabled = !isCreating,
                    singleLine = true,
                    isError = error != null,
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                    keyboardActions = KeyboardActions(onDone = {
                        if (!name.isBlank() && !isCreating) onConfirm()
                    })
                )
                // A non-null error both turns the field red through isError and is shown as text
                // under the field. The caller clears it.
                if (error != null) {
                    Text(error, color = MaterialTheme.colorScheme.error)
                }
            }
        }
    )
}

/**
 * Asks before deleting a playlist, naming it in the message, and uses the danger button style. The
 * actual deletion is left to onConfirm.
 */
@Composable
fun DeletePlaylistDialog(playlist: Playlist, onDismiss: () -> Unit, onConfirm: () -> Unit) {
    AppDialog(
        onDismissRequest = onDismiss,
        title = stringResource(R.string.playlist_delete_title),
        message = stringResource(R.string.playlist_delete_message, playlist.name),
        confirmText = stringResource(R.string.playlist_delete_confirm),
        onConfirm = onConfirm,
        dismissText = stringResource(R.string.playlist_delete_cancel),
        style = DialogButtonStyle.DANGER
    )
}

/**
 * Row that opens the create-playlist flow, sized to line up with PlaylistItem cards. Compact sizes
 * are literal dp and sp values, and wide sizes come from Dimens. The white card sits inside a
 * taller Box and is shifted down by offsetY, so the gap between cards comes from the outer height
 * rather than from margins.
 */
@Composable
fun NewPlaylistItem(onClick: () -> Unit) {
    val isWide = isWideLayout()
    val itemHeight = if (isWide) Dimens.playlistItemHeightWide else Dimens.newPlaylistItemHeight
    val paddingHorizontal = if (isWide) Dimens.playlistItemPaddingWide else Dimens.playlistItemPadding
    val offsetY = if (isWide) Dimens.playlistItemOffsetWide else 15.dp
    val cardHeight = if (isWide) Dimens.playlistCardHeightWide else 62.dp
    val iconBoxWidth = if (isWide) Dimens.playlistCoverSizeWide else 62.dp
    val iconWidth = if (isWide) Dimens.newPlaylistIconWidthWide else 26.dp
    val iconHeight = if (isWide) Dimens.newPlaylistIconHeightWide else 24.dp
    val fontSize = if (isWide) Dimens.newPlaylistTextSizeWide else 17.sp
    val chevronPadding = if (isWide) Dimens.playlistTrailingPaddingWide else 20.dp
    val chevronWidth = if (isWide) Dimens.newPlaylistChevronWidthWide else 12.dp
    val chevronHeight = if (isWide) Dimens.newPlaylistChevronHeightWide else 20.dp
    // indication = null removes the ripple, so a tap gives no visual press feedback on this card.
    Box(Modifier.fillMaxWidth().height(itemHeight)) {
        Row(
            modifier = Modifier
                .padding(horizontal = paddingHorizontal)
                .offset(y = offsetY)
                .fillMaxWidth()
                .height(cardHeight)
                .background(Color.White, RoundedCornerShape(Dimens.playlistCardCorner))
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = onClick
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon sits in a box as wide as a playlist cover, so its text starts at the same x
            // as playlist names in the rows below.
            Box(Modifier.width(iconBoxWidth).fillMaxHeight(), contentAlignment = Alignment.Center) {
                Icon(
                    painterResource(R.drawable.ic_playlist_new),
                    contentDescription = null,
                    modifier = Modifier.size(iconWidth, iconHeight),
                    tint = Color.Unspecified
                )
            }
            Text(
                stringResource(R.string.playlist_new),
                modifier = Modifier.weight(1f),
                color = Color.Black,
                fontSize = fontSize,
                fontWeight = FontWeight.Medium
            )
            Icon(
                painterResource(R.drawable.ic_playlist_chevron),
                contentDescription = null,
                modifier = Modifier.padding(end = chevronPadding).size(chevronWidth, chevronHeight),
                tint = Color.Unspecified
            )
        }
    }
}

/**
 * Icon button in the fixed action-button size shared by the playlist action row. Passing
 * Color.Unspecified as tint keeps the drawable's own colours.
 */
@Composable
fun ActionIconButton(iconRes: Int, contentDescription: String, onClick: () -> Unit, tint: Color) {
    IconButton(
        onClick = onClick,
        modifier = Modifier.size(Dimens.actionButtonWidth, Dimens.actionButtonHeight)
    ) {
        Icon(painterResource(iconRes), contentDescription = contentDescription, tint = tint)
    }
}

/**
 * Row of play/pause, repeat, shuffle and download controls for one playlist. It works out the
 * effective download status and whether the player is currently playing from this playlist, and
 * uses those to choose tints, the spinner and the toggle state.
 */
@Composable
fun PlaylistActions(
    playlist: Playlist,
    playerState: PlayerUiState,
    source: PlaylistSource,
    onPlayClick: (Playlist) -> Unit,
    onRepeatClick: (Playlist) -> Unit,
    onShuffleClick: (Playlist) -> Unit,
    isDownloaded: Boolean,
    onDownloadClick: () -> Unit,
    downloadStatus: DownloadStatus?,
    showDownload: Boolean,
    modifier: Modifier
) {
    // An explicit downloadStatus wins. Only when it is null does isDownloaded decide, mapping to
    // DOWNLOADED or NONE. For example, null status with isDownloaded true gives DOWNLOADED, so the
    // toggle shows as on.
    val status = downloadStatus ?: if (isDownloaded) DownloadStatus.DOWNLOADED else DownloadStatus.NONE
    val isFullyDownloaded = status == DownloadStatus.DOWNLOADED
    // Toggling is blocked while a download is queued or running, so the button and the switch
    // cannot fire a second change mid-download.
    val canToggleDownload = status != DownloadStatus.DOWNLOADING && status != DownloadStatus.QUEUED
    // Repeat and shuffle take the accent colour only when this playlist is the one being played,
    // so another playlist's repeat mode never lights up here.
    val isCurrentPlaylist = isPlayingFrom(playerState, playlist.resolvedTracks, source)
    val loadingMediaId = playerState.loadingMediaId
    val repeatTint = if (isCurrentPlaylist && playerState.repeatMode == RepeatMode.ALL) Color(AppColors.accent.toULong()) else Color.White
    val shuffleTint = if (isCurrentPlaylist && playerState.shuffleEnabled) Color(AppColors.accent.toULong()) else Color.White
    // Downloaded playlists in the offline library play without waiting for the pending media
    val playsOffline = source == PlaylistSource.OFFLINE_LIBRARY && downloadStatus == DownloadStatus.DOWNLOADED &&
        isCurrentPlaylist && loadingMediaId != null
    // Traced case: source OFFLINE_LIBRARY, downloadStatus DOWNLOADED, current playlist,
    // loadingMediaId set. playsOffline is true, so isLoading is false and isPlaying is true even
    // before the player reports playing. With the same case but source PLAYLIST, isLoading is true
    // and the spinner shows.
    val isLoading = isCurrentPlaylist && loadingMediaId != null && !playsOffline
    val isPlaying = isCurrentPlaylist && (playerState.isPlaying || playsOffline) && !isLoading
    Row(
        modifier = modifier
            .height(Dimens.actionsRowHeight)
            .padding(start = Dimens.actionsStartPadding, end = Dimens.actionsEndPadding),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        PlayPauseButton(isPlaying, isLoading, onClick = { onPlayClick(playlist) })
        ActionIconButton(R.drawable.ic_playlist_repeat, stringResource(R.string.playlist_repeat), { onRepeatClick(playlist) }, repeatTint)
        ActionIconButton(R.drawable.ic_playlist_shuffle, stringResource(R.string.playlist_shuffle), { onShuffleClick(playlist) }, shuffleTint)
        // The download icon button is drawn only when showDownload is set. The labelled toggle
        // below is drawn in every case and calls the same onDownloadClick.
        if (showDownload) {
            IconButton(
                onClick = onDownloadClick,
                modifier = Modifier.size(Dimens.actionButtonWidth, Dimens.actionButtonHeight),
                enabled = canToggleDownload
            ) {
                // The icon reflects the effective status, so a queued or running download shows
                // its progress state while the button is disabled.
                DownloadStatusIcon(status, Modifier, Dimens.playlistIndicatorSize, Dimens.playlistIndicatorStroke)
            }
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                stringResource(R.string.playlist_download),
                color = Color.White,
                fontSize = Dimens.downloadLabelSize,
                fontWeight = FontWeight.SemiBold,
                maxLines = 1
            )
            Spacer(Modifier.width(Dimens.downloadLabelSpacing))
            // The switch is on only for a full download. Any in-between state shows it off but
            // disabled.
            PlaylistToggle(isFullyDownloaded, canToggleDownload, onDownloadClick)
        }
    }
}

/**
 * Full-screen blurred-looking backdrop: the playlist's display cover cross-fades over 400 ms when
 * it changes, and a flat overlay colour is drawn above it. Both children are emitted into the
 * caller's layout, so they stack only when the caller is a Box.
 */
@Composable
fun PlaylistBackground(playlist: Playlist) {
    Crossfade(
        targetState = playlist.displayCover,
        animationSpec = tween(400),
        label = "playlist-background"
    ) { cover ->
        CoverImage(cover, Modifier.fillMaxSize())
    }
    // The overlay sits above the image so the header and track text read against a tinted backdrop
    // rather than the raw cover.
    Box(Modifier.fillMaxSize().background(AppColors.backgroundOverlay, RectangleShape))
}

/**
 * Builds the list of cover URLs for a playlist and draws it as a single image or a 2×2 grid. It
 * can add a selection mark, and in animated mode a cross-fade and header gradients.
 */
@Composable
fun PlaylistCover(
    playlist: Playlist,
    modifier: Modifier,
    isSelected: Boolean,
    animated: Boolean = false
) {
    val tracks = playlist.resolvedTracks
    // Recomputed only when the playlist value changes, so a recomposition with the same playlist
    // reuses the list.
    val covers: List<String> = remember(playlist) {
        // With no tracks, the playlist's own display cover is used if present. Otherwise the list
        // is empty and CoverGrid draws a single placeholder.
        if (tracks.isEmpty()) {
            val displayCover = playlist.displayCover
            if (displayCover != null) listOf(displayCover) else emptyList()
        } else {
            // Slots 0 to 3 each prefer the track's big cover, then its small cover, then the first
            // track's cover. Two tracks with covers A and B give [A, B, A, A]. One track with A
            // gives four A's, so it still renders as a grid. If the first track has no cover,
            // missing slots are dropped.
            val firstCover = tracks.firstOrNull()?.displayCoverBig ?: tracks.firstOrNull()?.displayCover
            val result = ArrayList<String>()
            for (index in 0 until 4) {
                val cover = tracks.getOrNull(index)?.displayCoverBig
                    ?: (tracks.getOrNull(index)?.displayCover ?: firstCover)
                if (cover != null) {
                    result.add(cover)
                }
            }
            result
        }
    }
    Box(modifier.background(AppColors.coverPlaceholder, RectangleShape), contentAlignment = Alignment.Center) {
        if (animated) {
            Crossfade(
                targetState = covers,
                animationSpec = tween(400),
                label = "playlist-cover"
            ) { urls ->
                CoverGrid(urls)
            }
        } else {
            CoverGrid(covers)
        }
        // Marks the playlist that already holds the track being added: a slight dark wash plus a
        // small white icon centred on the cover.
        if (isSelected) {
            Box(Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.18f), RectangleShape))
            Icon(
                painterResource(R.drawable.ic_playlists),
                contentDescription = null,
                modifier = Modifier.size(17.dp, 16.dp),
                tint = Color.White.copy(alpha = 0.88f)
            )
        }
        // Animated mode is the detail header. It adds a flat overlay and a top gradient from the
        // top-bar colour to transparent, so the cover blends into the app bar above it.
        if (animated) {
            Box(Modifier.fillMaxSize().background(AppColors.coverOverlay, RectangleShape))
            Box(
                Modifier
                    .fillMaxWidth()
                    .height(Dimens.coverGradientHeight)
                    .align(Alignment.TopCenter)
                    .background(
                        Brush.verticalGradient(
                            listOf(AppColors.topBar.copy(alpha = 0.5f), AppColors.topBar.copy(alpha = 0f))
                        )
                    )
            )
        }
    }
}

/**
 * Two or more URLs fill a 2×2 grid of equal weighted cells. Slots past the end of the list get
 * CoverImage(null), so a list of exactly two leaves the bottom row as placeholders. Zero or one
 * URL draws a single full-size image or placeholder.
 */
@Composable
fun CoverGrid(covers: List<String>) {
    if (covers.size >= 2) {
        Column(Modifier.fillMaxSize()) {
            Row(Modifier.fillMaxWidth().weight(1f)) {
                CoverImage(covers.getOrNull(0), Modifier.weight(1f))
                CoverImage(covers.getOrNull(1), Modifier.weight(1f))
            }
            Row(Modifier.fillMaxWidth().weight(1f)) {
                CoverImage(covers.getOrNull(2), Modifier.weight(1f))
                CoverImage(covers.getOrNull(3), Modifier.weight(1f))
            }
        }
    } else {
        CoverImage(covers.firstOrNull(), Modifier.fillMaxSize())
    }
}

/**
 * Detail view of one playlist: a header with cover, info and actions, and a lazy list of TrackRow
 * items that can be edited, selected and reordered by dragging. On narrow screens the header
 * floats above the list and slides up as the list scrolls. On wide screens header and list sit
 * side by side. Download changes may go through RemoveConfirmationDialog before reaching
 * onRemoveConfirmed or onDeletePlaylist.
 */
@Composable
fun PlaylistDetailContent(
    playlist: Playlist,
    playerState: PlayerUiState,
    downloadStates: DownloadStates,
    authorName: String?,
    onPlayClick: (Playlist) -> Unit,
    onRepeatClick: (Playlist) -> Unit,
    onShuffleClick: (Playlist) -> Unit,
    onRemoveConfirmed: (Playlist, RemoveAction) -> Unit,
    onTrackClick: (Track) -> Unit,
    onTrackMenuClick: (Track) -> Unit,
    onTrackLongClick: (Track) -> Unit = {},
    onRemoveTrackClick: (Track) -> Unit,
    onToggleTrackSelection: (Track) -> Unit,
    onTracksReordered: (List<Track>) -> Unit,
    backgroundContent: (@Composable () -> Unit)? = null,
    cover: @Composable (Modifier, Boolean) -> Unit = { coverModifier, animated ->
        PlaylistCover(playlist, coverModifier, false, animated)
    },
    isDownloaded: Boolean? = null,
    onDeletePlaylist: ((Playlist) -> Unit)? = null,
    downloadStatus: DownloadStatus?,
    source: PlaylistSource? = PlaylistSource.PLAYLIST,
    showDownload: Boolean = true,
    isEditMode: Boolean = false,
    canRemoveTracks: Boolean = source == PlaylistSource.PLAYLIST,
    canReorder: Boolean = true,
    confirmDownloadChange: Boolean = true,
    selectedTrackIds: Set<String>,
    isSelectionMode: Boolean = false
) {
    val tracks = playlist.resolvedTracks
    val isWide = isWideLayout()
    // All per-screen state is keyed on playlist.id, so opening a different playlist starts with no
    // pending dialog, no drag, and a fresh copy of its tracks.
    val pendingRemoval = remember(playlist.id) { mutableStateOf<RemoveAction?>(null) }
    // displayedTracks is the order shown on screen. During a drag it diverges from tracks and is
    // sent out only when the drag ends.
    val displayedTracks = remember(playlist.id) { mutableStateOf(tracks) }
    val draggedTrackId = remember(playlist.id) { mutableStateOf<String?>(null) }
    val dragOffset = remember(playlist.id) { mutableStateOf(0f) }
    val reorderedIds = remember(playlist.id) { mutableStateOf<List<String>>(emptyList()) }
    // Like playsOffline in PlaylistActions, this treats the current track of a downloaded
    // offline-library playlist as playing whatever the player's isPlaying says.
    val playsFromOfflineLibrary = source == PlaylistSource.OFFLINE_LIBRARY && downloadStatus == DownloadStatus.DOWNLOADED
    val listState = rememberLazyListState()
    val scope = rememberCoroutineScope()
    val haptics = LocalHapticFeedback.current
    val density = LocalDensity.current
    // The row height in pixels is the unit for drag steps: one step moves the dragged track by one
    // position.
    val trackRowHeightPx = with(density) { Dimens.trackRowHeight.toPx() }
    // playlistHeaderHeight is a plain number turned into dp here, and it must equal the height of
    // the spacer item and of the compact header for the overlap to line up.
    val headerHeightPx = with(density) { Dimens.playlistHeaderHeight.dp.roundToPx() }
    // The header slides up by at most a little more than half of its height
    val collapseLimit = minOf(headerHeightPx / 2 + 2, headerHeightPx)
    // Once the list scrolls past item 0 (the header spacer), the header stays fully collapsed.
    // Inside item 0 it follows the scroll offset up to the limit: an offset of 100 px gives 100,
    // and 200 px gives 152. derivedStateOf recomposes readers only when this clamped value
    // changes, not on every scroll pixel.
    val headerOffset = remember(listState, headerHeightPx, collapseLimit) {
        derivedStateOf {
            if (listState.firstVisibleItemIndex > 0) {
                collapseLimit
            } else {
                minOf(listState.firstVisibleItemScrollOffset, collapseLimit)
            }
        }
    }
    // Resyncs the on-screen order when the playlist, its list of track ids, or selection mode
    // changes. It is skipped while a drag is in progress, so an upstream update does not pull rows
    // out from under the finger. Changes to a track that keep the same ids do not restart this
    // effect.
    LaunchedEffect(playlist.id, tracks.map { it.id }, isSelectionMode) {
        if (draggedTrackId.value == null) {
            displayedTracks.value = tracks
        }
    }
    // Adds bottom space for the mini player only when a track is active and the player is
    // collapsed, so the last row is not hidden behind it.
    val bottomPadding = miniPlayerPadding(playerState.hasActiveTrack && !playerState.isPlayerExpanded)
    // In compact layout the header spacer is lazy item 0, so track index i is lazy item i + 1.
    // Wide layout has no spacer. This maps drag targets onto list indices for scrolling.
    val headerItemCount = if (isWide) 0 else 1
    val listContent: LazyListScope.() -> Unit = {
        if (!isWide) {
            // Transparent spacer the size of the header. It reserves room under the floating
            // header and is the item whose scroll offset drives the collapse.
            item(key = "playlist-header") {
                Spacer(Modifier.fillMaxWidth().height(Dimens.playlistHeaderHeight.dp))
            }
        }
        items(displayedTracks.value, key = { it.id }) { track ->
            val isCurrent = playerState.currentTrackId == track.id
            // In selection mode a tap toggles the track's selection instead of starting playback.
            // The delete button shows only in edit mode for sources that allow removal.
            TrackRow(
                track = track,
                isCurrent = isCurrent,
                isPlaying = isCurrent && (playerState.isPlaying || playsFromOfflineLibrary),
                playbackProgress = if (isCurrent) playerState.progress else 0f,
                onClick = {
                    if (isSelectionMode) onToggleTrackSelection(track) else onTrackClick(track)
                },
                modifier = Modifier.fillMaxWidth(),
                downloadState = downloadStates.getTrackProgress(track.id),
                isSelected = track.id in selectedTrackIds,
                isSelectionMode = isSelectionMode,
                onMenuClick = { onTrackMenuClick(track) },
                onLongClick = { onTrackLongClick(track) },
                isEditMode = isEditMode && canRemoveTracks,
                onRemoveClick = { onRemoveTrackClick(track) },
                onDragCancel = {
                    displayedTracks.value = tracks
                    draggedTrackId.value = null
                    dragOffset.value = 0f
                    reorderedIds.value = emptyList()
                },
                onDrag = { delta ->
                    val draggedId = draggedTrackId.value
                    if (draggedId != null) {
                        // Drag deltas build up until they cover at least one row height. For
                        // example, with 150 px rows an offset of 320 gives steps = 2, and -160
                        // gives -1. toInt truncates toward zero, so 149 px moves nothing yet.
                        dragOffset.value += delta
                        val current = displayedTracks.value
                        val from = current.indexOfFirst { it.id == draggedId }
                        val steps = (dragOffset.value / trackRowHeightPx).toInt()
                        if (from >= 0 && steps != 0) {
                            // The target is clamped to the list bounds, so dragging past the first
                            // or last row pins the track at that end.
                            val to = (from + steps).coerceIn(0, current.lastIndex)
                            if (to != from) {
                                // Moves the dragged track from its current position to the target
                                // in a new list, so the state change is seen and the row animates
                                // to its new key position.
                                displayedTracks.value = current.toMutableList().apply { add(to, removeAt(from)) }
                                // A non-empty reorderedIds marks that the order actually changed.
                                // onDragEnd checks it so that a drag which moved nothing does not
                                // report a reorder.
                                reorderedIds.value = displayedTracks.value.map { it.id }
                                val targetIndex = to + headerItemCount
                                val visible = listState.layoutInfo.visibleItemsInfo
                                // If the target row is at or past either edge of the visible
                                // range, the list jumps so that it comes into view while the
                                // finger stays near the edge.
                                if (visible.isNotEmpty() &&
                                    (targetIndex <= visible.first().index || targetIndex >= visible.last().index)
                                ) {
                                    // Scrolls to one item before the target so one row of context
                                    // stays above the dragged track. maxOf keeps index 0 from
                                    // going negative.
                                    scope.launch { listState.scrollToItem(maxOf(targetIndex - 1, 0)) }
                                }
                            }
                            // The steps are subtracted even when clamping made to equal from, so
                            // the offset does not keep growing at the list ends. With 320 px and 2
                            // steps at 150 px, 20 px carries into the next move.
                            dragOffset.value -= steps * trackRowHeightPx
                        }
                    }
                },
                onDragStart = {
                    if (canReorder) {
                        // When canReorder is false, draggedTrackId stays null, so onDrag ignores
                        // every delta and onDragEnd reports nothing.
                        draggedTrackId.value = track.id
                        dragOffset.value = 0f
                        haptics.performHapticFeedback(HapticFeedbackType.LongPress)
                    }
                },
                onDragEnd = {
                    if (draggedTrackId.value != null && reorderedIds.value.isNotEmpty()) {
                        // Sends the full new order once per drag, not on every step, and only when
                        // a step moved something.
                        onTracksReordered(displayedTracks.value)
                    }
                    draggedTrackId.value = null
                    dragOffset.value = 0f
                    reorderedIds.value = emptyList()
                }
            )
        }
    }
    // Shared header, placed with a modifier and with fillHeight true on wide screens. Its download
    // click works out the current status the same way PlaylistActions does, then asks
    // removeActionFor for an action. A null action, or any action when confirmation is required,
    // is stored in pendingRemoval: null leaves nothing pending, and a non-null action opens the
    // dialog. Otherwise the action goes straight to onRemoveConfirmed.
    val header: @Composable (Modifier, Boolean) -> Unit = { headerModifier, fillHeight ->
        PlaylistHeader(
            playlist = playlist,
            playerState = playerState,
            source = source ?: PlaylistSource.PLAYLIST,
            authorName = authorName,
            onPlayClick = onPlayClick,
            onRepeatClick = onRepeatClick,
            onShuffleClick = onShuffleClick,
            isDownloaded = isDownloaded ?: downloadStates.isPlaylistDownloaded(playlist.id),
            onDownloadClick = {
                val action = removeActionFor(downloadStatus ?: if (isDownloaded ?: downloadStates.isPlaylistDownloaded(playlist.id)) DownloadStatus.DOWNLOADED else DownloadStatus.NONE)
                if (confirmDownloadChange || action == null) pendingRemoval.value = action else onRemoveConfirmed(playlist, action)
            },
            cover = cover,
            downloadStatus = downloadStatus,
            showDownload = showDownload,
            fillHeight = fillHeight,
            bottomPadding = 0.dp,
            modifier = headerModifier
        )
    }
    // Children are drawn in order: background, then list, then the compact header on top of the
    // list.
    Box(Modifier.fillMaxSize().contentInsets()) {
        // Callers can supply their own backdrop. Otherwise the cross-faded cover is used.
        if (backgroundContent != null) {
            backgroundContent()
        } else {
            PlaylistBackground(playlist)
        }
        // Wide layout splits the width in half between a full-height header and the list. No
        // header spacer is added, and headerOffset is not applied.
        if (isWide) {
            Row(Modifier.fillMaxSize()) {
                header(Modifier.weight(1f).fillMaxHeight(), true)
                LazyColumn(
                    modifier = Modifier.weight(1f).fillMaxHeight(),
                    state = listState,
                    contentPadding = PaddingValues(bottom = bottomPadding),
                    content = listContent
                )
            }
        } else {
            // The list fills the screen and starts with the header spacer, so its first track sits
            // just below the header.
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                state = listState,
                contentPadding = PaddingValues(bottom = bottomPadding),
                content = listContent
            )
            // The header is laid out after the list so it draws above it. The offset lambda reads
            // headerOffset during layout only, so scrolling moves the header without recomposing
            // it.
            header(Modifier.offset { IntOffset(0, -headerOffset.value) }, false)
        }
    }
    // DELETE_ALL goes to onDeletePlaylist when that callback is provided. Every other action, and
    // DELETE_ALL without it, goes to onRemoveConfirmed. Either way the pending action is cleared
    // afterwards, and dismissing also clears it.
    val action = pendingRemoval.value
    if (action != null) {
        RemoveConfirmationDialog(
            action = action,
            onDismiss = { pendingRemoval.value = null },
            onConfirm = {
                if (action == RemoveAction.DELETE_ALL && onDeletePlaylist != null) {
                    onDeletePlaylist(playlist)
                } else {
                    onRemoveConfirmed(playlist, action)
                }
                pendingRemoval.value = null
            }
        )
    }
}

/**
 * Cover with a bottom gradient, and at the bottom the playlist info, a divider line and the action
 * row. With fillHeight it takes all available height for the wide layout. Otherwise it uses the
 * same fixed height as the list's spacer item.
 */
@Composable
fun PlaylistHeader(
    playlist: Playlist,
    playerState: PlayerUiState,
    source: PlaylistSource,
    authorName: String?,
    onPlayClick: (Playlist) -> Unit,
    onRepeatClick: (Playlist) -> Unit,
    onShuffleClick: (Playlist) -> Unit,
    isDownloaded: Boolean,
    onDownloadClick: () -> Unit,
    cover: @Composable (Modifier, Boolean) -> Unit,
    downloadStatus: DownloadStatus?,
    showDownload: Boolean,
    fillHeight: Boolean,
    bottomPadding: Dp,
    modifier: Modifier
) {
    Box(
        modifier
            .fillMaxWidth()
            .then(if (fillHeight) Modifier.fillMaxHeight() else Modifier.height(Dimens.playlistHeaderHeight.dp))
    ) {
        // The cover is always requested in animated mode, so the header gets the cross-fade and
        // top gradient of PlaylistCover.
        cover(Modifier.fillMaxSize(), true)
        // A transparent-to-headerGradientEnd gradient over the cover keeps the white text below
        // readable.
        Box(
            Modifier
                .fillMaxSize()
                .background(Brush.verticalGradient(listOf(Color.Transparent, AppColors.headerGradientEnd)))
        )
        Column(
            Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .padding(bottom = bottomPadding)
        ) {
            PlaylistInfo(
                playlist,
                authorName,
                Modifier.padding(horizontal = Dimens.headerHorizontalPadding.dp).fillMaxWidth()
            )
            Spacer(Modifier.height(Dimens.headerInfoSpacing))
            Box(
                Modifier
                    .padding(horizontal = Dimens.headerHorizontalPadding.dp)
                    .fillMaxWidth()
                    .height(Dimens.headerDividerHeight)
                    .background(Color(AppColors.divider.toULong()), RectangleShape)
            )
            Spacer(Modifier.height(Dimens.headerActionsSpacing))
            PlaylistActions(
                playlist,
                playerState,
                source,
                onPlayClick,
                onRepeatClick,
                onShuffleClick,
                isDownloaded,
                onDownloadClick,
                downloadStatus,
                showDownload,
                Modifier.fillMaxWidth()
            )
        }
    }
}

@Composable
fun PlaylistInfo(playlist: Playlist, authorName: String?, modifier: Modifier) {
    // The playlist's own author name comes first, then the caller's authorName. Blank values at
    // either step count as absent, so both blank means no author text.
    val author = playlist.author?.name?.takeIf { !it.isBlank() }
        ?: authorName?.takeIf { !it.isBlank() }
    var createdText: String? = null
    val displayCreated = playlist.displayCreated
    if (displayCreated != null) {
        val trimmed = displayCreated.trim()
        if (trimmed.isNotEmpty()) {
            // Only the text before the first space is parsed, so a value carrying a time after the
            // date still parses. A value whose first word parses as year-month-day is shown as
            // day, short month name and year in the device locale. Any other value is shown
            // trimmed as given.
            val datePart = trimmed.substringBefore(" ")
            val format: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            // runCatching turns a ParseException into null, which selects the raw-text path
            // instead of crashing composition.
            val date = runCatching { format.parse(datePart) }.getOrNull()
            createdText = if (date == null) {
                trimmed
            } else {
                SimpleDateFormat("d MMM yyyy", Locale.getDefault()).format(date)
            }
        }
    }
    Column(modifier) {
        Text(
            playlist.name,
            color = Color.White,
            fontSize = Dimens.playlistNameSize,
            fontWeight = FontWeight.SemiBold,
            lineHeight = Dimens.playlistNameLineHeight,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        Spacer(Modifier.height(Dimens.playlistNameSpacing))
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The spacer after the author exists only with an author, so the track count starts
            // flush left when there is none.
            if (author != null) {
                Text(
                    author,
                    color = Color.White,
                    fontSize = Dimens.playlistMetaSize,
                    fontWeight = FontWeight.Medium,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                Spacer(Modifier.width(Dimens.playlistMetaSpacing))
            }
            Text(
                trackCountLabel(playlist.resolvedTrackCount),
                color = AppColors.secondaryText,
                fontSize = Dimens.playlistMetaSize,
                fontWeight = FontWeight.Medium,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // The spacer sits before the date, so no trailing gap is left when the date is missing
            // or blank.
            if (createdText != null) {
                Spacer(Modifier.width(Dimens.playlistMetaSpacing))
                Text(
                    createdText,
                    color = AppColors.secondaryText,
                    fontSize = Dimens.playlistMetaSize,
                    fontWeight = FontWeight.Medium,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }
    }
}

/**
 * One track in the detail list. Outside edit mode it is just a TrackListItem with its menu. In
 * edit mode it becomes a row with a delete button, the item without its menu, and a drag handle
 * that sends vertical drag deltas to the caller.
 */
@Composable
fun TrackRow(
    track: Track,
    isCurrent: Boolean,
    isPlaying: Boolean,
    playbackProgress: Float,
    onClick: () -> Unit,
    modifier: Modifier,
    downloadState: TrackDownloadState?,
    isSelected: Boolean,
    isSelectionMode: Boolean,
    onMenuClick: () -> Unit,
    onLongClick: () -> Unit,
    isEditMode: Boolean,
    onRemoveClick: () -> Unit,
    onDragCancel: () -> Unit,
    onDrag: (Float) -> Unit,
    onDragStart: () -> Unit,
    onDragEnd: () -> Unit
) {
    val isWide = isWideLayout()
    // Built once so that both modes draw the same item. The caller's showMenu is ANDed with
    // !isEditMode, so the menu never shows beside the edit controls.
    val content: @Composable (Modifier, Boolean) -> Unit = { rowModifier, showMenu ->
        TrackListItem(
            track = track,
            isCurrent = isCurrent,
            isPlaying = isPlaying,
            playbackProgress = playbackProgress,
            downloadState = downloadState,
            isSelected = isSelected,
            isSelectionMode = isSelectionMode,
            isWide = isWide,
            showMenu = showMenu && !isEditMode,
            onClick = onClick,
            onLongClick = onLongClick,
            onMenuClick = onMenuClick,
            modifier = rowModifier
        )
    }
    if (!isEditMode) {
        content(modifier, true)
        return
    }
    // The edit row gets a fixed trackRowHeight. That is the same height the drag logic divides by,
    // so one step matches one row.
    Row(modifier.height(Dimens.trackRowHeight), verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = onRemoveClick, modifier = Modifier.size(Dimens.trackEditButtonSize)) {
            Icon(Icons.Filled.Delete, contentDescription = null)
        }
        content(Modifier.weight(1f), false)
        Box(
            Modifier
                .width(Dimens.trackEditButtonSize)
                .fillMaxHeight()
                .pointerInput(track.id) {
                    // The gesture block is keyed on track.id, so it restarts only when the row
                    // shows a different track. Only the handle box listens, so dragging elsewhere
                    // on the row still scrolls the list.
                    detectDragGestures(
                        onDragStart = { onDragStart() },
                        onDragEnd = { onDragEnd() },
                        onDragCancel = { onDragCancel() },
                        onDrag = { change, dragAmount ->
                            change.consume()
                            onDrag(dragAmount.y)
                        }
                    )
                },
            contentAlignment = Alignment.Center
        ) {
            Image(
                painterResource(R.drawable.ic_drag_handle),
                contentDescription = stringResource(R.string.playlist_reorder),
                modifier = Modifier.size(Dimens.dragHandleWidth, Dimens.dragHandleHeight)
            )
        }
    }
}

/**
 * Single-button error dialog. Both the OK button and dismissal call onDismiss, which is expected
 * to clear the error.
 */
@Composable
fun ErrorDialog(message: String, onDismiss: () -> Unit) {
    AppDialog(
        onDismissRequest = onDismiss,
        title = stringResource(R.string.error),
        message = message,
        confirmText = stringResource(R.string.ok),
        onConfirm = onDismiss
    )
}

/**
 * Chooses between a loading spinner, a blank area, an empty-state message and the playlist list.
 * In adding-track mode the list begins with a new-playlist row, and tapping a playlist adds the
 * track instead of opening it.
 */
@Composable
fun PlaylistsListContent(
    state: PlaylistsUiState,
    playerState: PlayerUiState,
    downloadStates: DownloadStates,
    onPlaylistClick: (Playlist) -> Unit,
    onPlaylistPlayClick: (Playlist) -> Unit,
    onNewPlaylistClick: () -> Unit,
    onAddToPlaylist: (String) -> Unit,
    onDeleteClick: (Playlist) -> Unit,
    showLoadingIndicator: Boolean
) {
    val isWide = isWideLayout()
    val isLoading = state.isLoading
    val playlists = state.playlists
    // While loading with nothing cached, the spinner is shown only if the caller asks for it. The
    // next branch leaves the area blank instead. Once any playlists exist, they stay visible
    // during reloads.
    if (isLoading && playlists.isEmpty() && showLoadingIndicator) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator(color = Color(AppColors.accent.toULong()))
        }
    } else if (state.isLoading && playlists.isEmpty()) {
        Box(Modifier.fillMaxSize())
    } else if (playlists.isEmpty() && !state.isAddingTrack()) {
        Box(
            Modifier.fillMaxSize().padding(horizontal = Dimens.emptyHorizontalPadding),
            contentAlignment = Alignment.Center
        ) {
            Text(
                stringResource(R.string.playlists_empty),
                color = AppColors.emptyText,
                fontSize = Dimens.emptyTextSize,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center,
                lineHeight = 16.sp
            )
        }
    } else {
        // Lazy keys must be unique, so a playlist with a blank id gets a key built from its name
        // hash and list index. Two blank-id playlists then differ by index. Non-blank ids are used
        // as they are and must not repeat.
        val entries = buildList {
            if (state.isAddingTrack()) {
                add(PlaylistListEntry("new-playlist", null))
            }
            playlists.forEachIndexed { index, playlist ->
                val id = playlist.id.trim()
                val key = if (id.isNotEmpty()) {
                    "playlist-$id"
                } else {
                    "playlist-fallback-${playlist.name.hashCode()}-$index"
                }
                add(PlaylistListEntry(key, playlist))
            }
        }
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(
                bottom = miniPlayerPadding(playerState.hasActiveTrack && !playerState.isPlayerExpanded)
            )
        ) {
            items(entries, key = { it.key }) { entry ->
                val playlist = entry.playlist
                if (playlist == null) {
                    NewPlaylistItem(onClick = onNewPlaylistClick)
                } else {
                    val trackToAdd = state.trackToAdd
                    // Uses PlaylistSource.PLAYLIST for every row, so a row shows playing or
                    // loading only when the player's source is a regular playlist with these
                    // tracks.
                    val isCurrent = isPlayingFrom(playerState, playlist.resolvedTracks, PlaylistSource.PLAYLIST)
                    // isSelected marks playlists that already contain the track being added.
                    // PlaylistItem then shows a check instead of the play badge, and blocks taps
                    // while saving. The delete button is hidden in adding mode.
                    PlaylistItem(
                        playlist = playlist,
                        isSelected = trackToAdd != null && playlist.resolvedTracks.any { it.id == trackToAdd.id },
                        isSaving = state.isSaving,
                        showDeleteButton = !state.isAddingTrack(),
                        isDownloaded = downloadStates.isPlaylistDownloaded(playlist.id),
                        isPlaying = isCurrent && playerState.isPlaying,
                        isLoading = isCurrent && playerState.loadingMediaId != null,
                        onClick = {
                            if (state.isAddingTrack()) onAddToPlaylist(playlist.id) else onPlaylistClick(playlist)
                        },
                        onPlayClick = { onPlaylistPlayClick(playlist) },
                        onDeleteClick = { onDeleteClick(playlist) }
                    )
                }
            }
        }
    }
}

/**
 * Confirms a download change. The message depends on the position of action in RemoveAction's
 * declaration order: positions 0, 1 and 2 select the three messages, and any other position
 * throws. Only DELETE_ALL gets delete wording and the danger style. Every other action uses the
 * download wording and the primary style.
 */
@Composable
fun RemoveConfirmationDialog(action: RemoveAction, onDismiss: () -> Unit, onConfirm: () -> Unit) {
    val messageRes = when (action.ordinal) {
        0 -> R.string.playlist_download_all_message
        1 -> R.string.playlist_download_missing_message
        2 -> R.string.playlist_delete_downloads_message
        else -> throw NoWhenBranchMatchedException()
    }
    val confirmRes = if (action == RemoveAction.DELETE_ALL) R.string.playlist_delete_downloads else R.string.playlist_download_confirm
    AppDialog(
        onDismissRequest = onDismiss,
        title = stringResource(R.string.playlist_downloads_title),
        message = stringResource(messageRes),
        confirmText = stringResource(confirmRes),
        onConfirm = onConfirm,
        dismissText = stringResource(R.string.cancel),
        style = if (action == RemoveAction.DELETE_ALL) DialogButtonStyle.DANGER else DialogButtonStyle.PRIMARY
    )
}

/**
 * Custom switch drawn as a pill track with a sliding white thumb. The caller holds the checked
 * state, and a tap calls onToggle without passing the new value.
 */
@Composable
fun PlaylistToggle(checked: Boolean, enabled: Boolean, onToggle: () -> Unit) {
    val interactionSource = remember { MutableInteractionSource() }
    // When checked, the thumb moves by the track width minus the thumb and the padding on both
    // sides, because the thumb sits inside padding of switchThumbPadding. For example, a 40 dp
    // track, 16 dp thumb and 2 dp padding give 40 − 16 − 4 = 20 dp.
    val thumbOffset by animateDpAsState(
        targetValue = if (checked) {
            Dimens.switchWidth - Dimens.switchThumbSize - Dimens.switchThumbPadding * 2f
        } else {
            0.dp
        },
        animationSpec = tween(Dimens.switchAnimationMillis)
    )
    val trackColor = if (checked) Color(AppColors.accent.toULong()) else AppColors.switchTrackOff
    // The touch box is taller than the visible track, so the hit area is bigger than the drawn
    // switch. When disabled it fades to 38 % alpha and toggleable ignores taps.
    Box(
        Modifier
            .size(Dimens.switchWidth, Dimens.switchTouchHeight)
            .alpha(if (enabled) 1f else 0.38f)
            .toggleable(
                value = checked,
                interactionSource = interactionSource,
                indication = null,
                enabled = enabled,
                role = Role.Switch,
                onValueChange = { onToggle() }
            ),
        contentAlignment = Alignment.Center
    ) {
        Box(
            Modifier
                .size(Dimens.switchWidth, Dimens.switchTrackHeight)
                .clip(CircleShape)
                .background(trackColor, RectangleShape)
                .padding(Dimens.switchThumbPadding)
        ) {
            Box(
                Modifier
                    .offset(x = thumbOffset)
                    .size(Dimens.switchThumbSize)
                    .clip(CircleShape)
                    .background(Color.White, RectangleShape)
            )
        }
    }
}

/**
 * Loading takes priority over playing: a spinner is shown while loading, a pause icon while
 * playing, and the play drawable otherwise. All three keep the same button size and call the same
 * onClick, so the spinner can still be tapped.
 */
@Composable
fun PlayPauseButton(isPlaying: Boolean, isLoading: Boolean, onClick: () -> Unit) {
    if (isLoading) {
        IconButton(
            onClick = onClick,
            modifier = Modifier.size(Dimens.actionButtonWidth, Dimens.actionButtonHeight)
        ) {
            CircularProgressIndicator(modifier = Modifier.size(24.dp), color = Color(AppColors.accent.toULong()), strokeWidth = 2.dp)
        }
    } else if (isPlaying) {
        IconButton(
            onClick = onClick,
            modifier = Modifier.size(Dimens.actionButtonWidth, Dimens.actionButtonHeight)
        ) {
            Icon(Icons.Filled.Pause, contentDescription = null, tint = Color.White)
        }
    } else {
        ActionIconButton(R.drawable.ic_playlist_play, stringResource(R.string.play), onClick, Color.Unspecified)
    }
}

/**
 * One playlist card in the list. When the playlist has tracks and is not selected, its cover
 * doubles as a play button with a count badge. The right-hand slot shows, in priority order, a
 * saving label, a check mark, a delete button, a downloaded indicator or plain padding.
 */
@Composable
fun PlaylistItem(
    playlist: Playlist,
    isSelected: Boolean,
    isSaving: Boolean,
    showDeleteButton: Boolean,
    isDownloaded: Boolean,
    isPlaying: Boolean,
    isLoading: Boolean,
    onClick: () -> Unit,
    onPlayClick: () -> Unit,
    onDeleteClick: () -> Unit
) {
    val isWide = isWideLayout()
    // An empty playlist or one already holding the track gets no badge, and its cover is then not
    // separately clickable.
    val showBadge = !isSelected && playlist.resolvedTracks.isNotEmpty()
    val itemHeight = if (isWide) Dimens.playlistItemHeightWide else Dimens.playlistItemHeight
    // Compact cards use a tighter 15 dp side padding when the delete button is shown, leaving room
    // for the button's touch target.
    val paddingHorizontal = if (isWide) {
        Dimens.playlistItemPaddingWide
    } else if (showDeleteButton) {
        15.dp
    } else {
        Dimens.playlistItemPadding
    }
    val offsetY = if (isWide) Dimens.playlistItemOffsetWide else Dimens.playlistItemOffset
    val cardHeight = if (isWide) Dimens.playlistCardHeightWide else Dimens.playlistCardHeight
    val coverSize = if (isWide) Dimens.playlistCoverSizeWide else Dimens.playlistCoverSize
    val coverSpacing = if (isWide) Dimens.playlistCoverSpacingWide else Dimens.playlistCoverSpacing
    val titleSize = if (isWide) Dimens.playlistTitleSizeWide else Dimens.playlistTitleSize
    val subtitleSize = if (isWide) Dimens.playlistSubtitleSizeWide else Dimens.playlistSubtitleSize
    val titleLineHeight = if (isWide) Dimens.playlistTitleLineHeightWide else TextUnit.Unspecified
    val subtitleLineHeight = if (isWide) Dimens.playlistSubtitleLineHeightWide else TextUnit.Unspecified
    val textSpacing = if (isWide) 0.dp else 5.dp
    val trailingPadding = if (isWide) Dimens.playlistTrailingPaddingWide else Dimens.playlistTrailingPadding
    val checkSize = if (isWide) Dimens.playlistCheckSizeWide else Dimens.playlistCheckSize
    val labelSize = if (isWide) Dimens.playlistLabelSizeWide else Dimens.playlistLabelSize
    val editIconSize = if (isWide) Dimens.playlistEditIconSizeWide else Dimens.playlistEditIconSize
    // The badge's spoken label follows the same loading-over-playing priority as PlayPauseButton.
    val playLabel = stringResource(
        if (isLoading) R.string.loading else if (isPlaying) R.string.pause else R.string.play
    )
    // A selected playlist can be tapped unless it is saving. An unselected one can always be
    // tapped, including when it has no tracks yet.
    val isClickable = isSelected && !isSaving || !isSelected
    Box(Modifier.fillMaxWidth().height(itemHeight)) {
        Row(
            modifier = Modifier
                .padding(horizontal = paddingHorizontal)
                .offset(y = offsetY)
                .fillMaxWidth()
                .height(cardHeight)
                .background(AppColors.cardBackground, RoundedCornerShape(Dimens.playlistCardCorner))
                .clip(RoundedCornerShape(Dimens.playlistCardCorner))
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    enabled = isClickable,
                    onClick = onClick
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The cover's own clickable sits inside the card's clickable and gets the tap first,
            // so taps on a badged cover start playback instead of opening the playlist.
            val coverModifier = if (showBadge) {
                Modifier
                    .semantics { contentDescription = playLabel }
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        role = Role.Button,
                        onClick = onPlayClick
                    )
            } else {
                Modifier
            }
            // Cover and badge share a fixed square box. The badge draws over the cover and
            // receives the track count plus the play state.
            Box(Modifier.size(coverSize).then(coverModifier), contentAlignment = Alignment.Center) {
                PlaylistCover(playlist, Modifier.fillMaxSize(), isSelected)
                if (showBadge) {
                    PlaylistCoverBadge(playlist.resolvedTrackCount, isPlaying, isLoading, isWide)
                }
            }
            Spacer(Modifier.width(coverSpacing))
            Column(Modifier.weight(1f).fillMaxHeight(), verticalArrangement = Arrangement.Center) {
                Text(
                    playlist.name,
                    color = Color.Black,
                    fontSize = titleSize,
                    fontWeight = FontWeight.Medium,
                    lineHeight = titleLineHeight,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                Spacer(Modifier.height(textSpacing))
                Text(
                    trackCountLabel(playlist.resolvedTrackCount),
                    color = AppColors.itemSubtitle,
                    fontSize = subtitleSize,
                    fontWeight = FontWeight.Normal,
                    lineHeight = subtitleLineHeight,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
            // A selected playlist shows "saving" while the add is in flight, then a check mark
            // once it is done.
            if (isSelected && isSaving) {
                Text(
                    stringResource(R.string.playlist_saving),
                    modifier = Modifier.padding(horizontal = trailingPadding),
                    color = Color(AppColors.accent.toULong()),
                    fontSize = labelSize,
                    fontWeight = FontWeight.SemiBold
                )
            } else if (isSelected) {
                Icon(
                    painterResource(R.drawable.ic_playlist_selected),
                    contentDescription = null,
                    modifier = Modifier.padding(horizontal = trailingPadding).size(checkSize),
                    tint = Color.Unspecified
                )
            } else if (showDeleteButton) {
                // On compact screens the IconButton keeps its default size, and on wide screens it
                // is given an explicit size.
                IconButton(
                    onClick = onDeleteClick,
                    modifier = if (isWide) Modifier.size(Dimens.playlistEditButtonSizeWide) else Modifier
                ) {
                    Icon(Icons.Filled.Delete, contentDescription = null, modifier = Modifier.size(editIconSize), tint = Color.Black)
                }
            } else if (isDownloaded) {
                // The downloaded mark is pinned to the top-right corner of its box, not centred
                // like the other trailing items.
                val boxWidth = if (isWide) Dimens.playlistIndicatorBoxWidthWide else Dimens.playlistIndicatorBoxWidth
                val indicatorSize = if (isWide) Dimens.playlistIndicatorSizeWide else Dimens.playlistIndicatorSize
                val indicatorStroke = if (isWide) Dimens.playlistIndicatorStrokeWide else Dimens.playlistIndicatorStroke
                val indicatorTop = if (isWide) Dimens.playlistIndicatorTopWide else Dimens.playlistIndicatorTop
                val indicatorEnd = if (isWide) Dimens.playlistIndicatorEndWide else Dimens.playlistIndicatorEnd
                Box(Modifier.width(boxWidth).fillMaxHeight()) {
                    DownloadStatusIcon(
                        DownloadStatus.DOWNLOADED,
                        Modifier.align(Alignment.TopEnd).padding(top = indicatorTop, end = indicatorEnd),
                        indicatorSize,
                        indicatorStroke
                    )
                }
            } else {
                Spacer(Modifier.width(trailingPadding))
            }
        }
    }
}

/**
 * Playlist screen body: a top bar, then an animated switch between the list and the selected
 * playlist's details, with the player overlay, dialogs and saving spinner stacked above. Deleting
 * from the list goes through a locally held confirmation before onDeletePlaylist is called.
 */
@Composable
fun PlaylistsContent(
    state: PlaylistsUiState,
    playerState: PlayerUiState,
    downloadStates: DownloadStates,
    selectedTrackIds: Set<String>,
    onBack: () -> Unit,
    onPlaylistClick: (Playlist) -> Unit,
    onClose: () -> Unit,
    onCancelAddTrack: () -> Unit,
    onCreateClick: () -> Unit,
    onNewPlaylistClick: () -> Unit,
    onDismissCreateDialog: () -> Unit,
    onConfirmCreate: () -> Unit,
    onNewPlaylistNameChange: (String) -> Unit,
    onClearError: () -> Unit,
    onAddToPlaylist: (String) -> Unit,
    onDeletePlaylist: (Playlist) -> Unit,
    onPlaylistPlayClick: (Playlist) -> Unit,
    onPlayClick: (Playlist) -> Unit,
    onRepeatClick: (Playlist) -> Unit,
    onRemoveConfirmed: (Playlist, RemoveAction) -> Unit,
    onShuffleClick: (Playlist) -> Unit,
    onTrackClick: (Track) -> Unit,
    onTrackMenuClick: (Track) -> Unit,
    onRemoveTrackClick: (Track) -> Unit,
    onToggleTrackSelection: (Track) -> Unit,
    onTracksReordered: (List<Track>) -> Unit,
    authorName: String?,
    showLoadingIndicator: Boolean,
    overlay: @Composable () -> Unit
) {
    // The playlist awaiting delete confirmation is held here rather than in the view model, so it
    // is set by the list's delete button and cleared by either dialog button.
    val pendingDelete = remember { mutableStateOf<Playlist?>(null) }
    Box(Modifier.fillMaxSize()) {
        val error = state.error
        val showCreateDialog = state.showCreateDialog
        Column(Modifier.fillMaxSize().background(Color(AppColors.screenBackground.toULong()), RectangleShape)) {
            // While a track is being added, the close action cancels the add instead of closing.
            // Other arguments pass through from state.
            PlaylistTopBar(
                state.selectedPlaylist(),
                state.isAddingTrack(),
                state.isBusy,
                state.playlists.isNotEmpty(),
                onBack,
                if (state.isAddingTrack()) onCancelAddTrack else onClose,
                onCreateClick
            )
            // Keyed on the selected id, so switching between the list and a playlist, or between
            // playlists, cross-fades. The lookup below runs against the current playlists: an id
            // that matches nothing falls back to the list.
            AnimatedContent(
                targetState = state.selectedPlaylistId,
                modifier = Modifier.weight(1f).fillMaxWidth(),
                transitionSpec = { fadeIn() togetherWith fadeOut() },
                label = "playlist-detail"
            ) { selectedId ->
                val selected = state.playlists.firstOrNull { it.id == selectedId }
                if (selected == null) {
                    PlaylistsListContent(
                        state = state,
                        playerState = playerState,
                        downloadStates = downloadStates,
                        onPlaylistClick = onPlaylistClick,
                        onPlaylistPlayClick = onPlaylistPlayClick,
                        onNewPlaylistClick = onNewPlaylistClick,
                        onAddToPlaylist = onAddToPlaylist,
                        onDeleteClick = { pendingDelete.value = it },
                        showLoadingIndicator = showLoadingIndicator
                    )
                } else {
                    // downloadStatus is null here, so the detail's download state falls back to
                    // downloadStates.isPlaylistDownloaded for this playlist.
                    PlaylistDetailContent(
                        playlist = selected,
                        playerState = playerState,
                        downloadStates = downloadStates,
                        authorName = authorName,
                        onPlayClick = onPlayClick,
                        onRepeatClick = onRepeatClick,
                        onShuffleClick = onShuffleClick,
                        onRemoveConfirmed = onRemoveConfirmed,
                        onTrackClick = onTrackClick,
                        onTrackMenuClick = onTrackMenuClick,
                        onRemoveTrackClick = onRemoveTrackClick,
                        onToggleTrackSelection = onToggleTrackSelection,
                        onTracksReordered = onTracksReordered,
                        downloadStatus = null,
                        isEditMode = state.isEditing,
                        selectedTrackIds = selectedTrackIds
                    )
                }
            }
        }
        // Drawn after the content column, so the player bar sits above both the list and the
        // detail view.
        overlay()
        if (showCreateDialog) {
            CreatePlaylistDialog(
                state.newPlaylistName,
                state.isSaving,
                state.error,
                onNewPlaylistNameChange,
                onDismissCreateDialog,
                onConfirmCreate
            )
        }
        // While the create dialog is open it shows the error inline and its own disabled state, so
        // the standalone error dialog and the full-screen spinner are held back to avoid stacking.
        if (error != null && !showCreateDialog) {
            ErrorDialog(error, onClearError)
        }
        if (state.isSaving && !showCreateDialog) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator(color = Color(AppColors.accent.toULong()))
            }
        }
        val playlistToDelete = pendingDelete.value
        if (playlistToDelete != null) {
            DeletePlaylistDialog(
                playlistToDelete,
                onDismiss = { pendingDelete.value = null },
                onConfirm = {
                    onDeletePlaylist(playlistToDelete)
                    pendingDelete.value = null
                }
            )
        }
    }
}

/**
 * Connects PlaylistsViewModel to PlaylistsContent. It collects every flow as state, opens a
 * playlist requested by id once the list has loaded, and reports to the caller whether the loaded
 * list is empty.
 */
@Composable
internal fun PlaylistsScreen(
    viewModel: PlaylistsViewModel = viewModel(),
    openPlaylistId: String?,
    userName: String?,
    avatarUrl: String?,
    onNavigate: (String) -> Unit,
    onTrackClick: (Track) -> Unit,
    onTrackMenuClick: (Track) -> Unit,
    onEmptyStateChange: (Boolean) -> Unit = {},
    showLoadingIndicator: Boolean = true
) {
    val uiState = viewModel.uiState.collectAsState()
    val playerState = viewModel.playerState.collectAsState()
    val isHighQualityAudio = viewModel.isHighQualityAudio.collectAsState()
    val downloadStates = viewModel.downloadStates.collectAsState()
    val selectedTrackIds = viewModel.selectedTrackIds.collectAsState()
    // The progress flow needs a starting value, supplied through PlaybackProgress.initial, until
    // the first emission arrives.
    val playbackProgress = viewModel.playbackProgress.collectAsState(initial = PlaybackProgress.initial(""))
    // Remembers which requested id was already opened, keyed on openPlaylistId, so a new request
    // resets it and each id is opened only once, even as playlists keep updating.
    val openedPlaylistId = remember(openPlaylistId) { mutableStateOf<String?>(null) }
    // Runs again whenever loading ends or the list changes. If the requested playlist is not
    // present yet, nothing is recorded, so a later list that contains it will still open it.
    LaunchedEffect(openPlaylistId, uiState.value.isLoading, uiState.value.playlists) {
        if (openPlaylistId != null && openedPlaylistId.value != openPlaylistId && !uiState.value.isLoading) {
            val playlist = uiState.value.playlists.firstOrNull { it.id == openPlaylistId }
            if (playlist != null) {
                viewModel.openPlaylist(playlist)
                openedPlaylistId.value = openPlaylistId
            }
        }
    }
    // Reports emptiness only after loading finishes, so the caller does not see the empty list
    // that exists before the first load.
    LaunchedEffect(uiState.value.isLoading, uiState.value.playlists.isEmpty()) {
        if (!uiState.value.isLoading) {
            onEmptyStateChange(uiState.value.playlists.isEmpty())
        }
    }
    MainScaffold(
        userName,
        avatarUrl,
        onNavigate,
        downloadStates.value,
        Modifier.fillMaxSize(),
        isHighQualityAudio.value,
        viewModel::toggleAudioQuality,
        "playlists"
    ) {
        // Back and close both call closePlaylist. The top bar's add icon is wired to
        // toggleEditing. Play from the list and play from the detail header both go to
        // playPlaylist.
        PlaylistsContent(
            state = uiState.value,
            playerState = playerState.value,
            downloadStates = downloadStates.value,
            selectedTrackIds = selectedTrackIds.value,
            onBack = viewModel::closePlaylist,
            onPlaylistClick = viewModel::openPlaylist,
            onClose = viewModel::closePlaylist,
            onCancelAddTrack = viewModel::cancelAddingTrack,
            onCreateClick = viewModel::toggleEditing,
            onNewPlaylistClick = viewModel::showCreateDialog,
            onDismissCreateDialog = viewModel::hideCreateDialog,
            onConfirmCreate = viewModel::createPlaylist,
            onNewPlaylistNameChange = viewModel::updateNewPlaylistName,
            onClearError = viewModel::clearError,
            onAddToPlaylist = viewModel::addTrackToPlaylist,
            onDeletePlaylist = viewModel::deletePlaylist,
            onPlaylistPlayClick = viewModel::playPlaylist,
            onPlayClick = viewModel::playPlaylist,
            onRepeatClick = viewModel::toggleRepeat,
            onRemoveConfirmed = viewModel::removeTracks,
            onShuffleClick = viewModel::toggleShuffle,
            onTrackClick = onTrackClick,
            onTrackMenuClick = onTrackMenuClick,
            onRemoveTrackClick = viewModel::removeTrack,
            onToggleTrackSelection = viewModel::toggleTrackSelection,
            onTracksReordered = viewModel::reorderTracks,
            authorName = userName,
            showLoadingIndicator = showLoadingIndicator,
            overlay = { PlayerBar(playerState.value, playbackProgress.value) }
        )
    }
}

/**
 * App bar for the playlist screens. The title shows the add-track title in adding mode, else the
 * open playlist's name, else the list title. The navigation icon is a back arrow to onBack when a
 * playlist is open, otherwise a close icon to onClose.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PlaylistTopBar(
    playlist: Playlist?,
    isAddingTrack: Boolean,
    isBusy: Boolean,
    hasPlaylists: Boolean,
    onBack: () -> Unit,
    onClose: () -> Unit,
    onCreateClick: () -> Unit
) {
    val title = if (isAddingTrack) {
        stringResource(R.string.playlist_add_track_title)
    } else if (playlist != null) {
        playlist.name
    } else {
        stringResource(R.string.playlists_title)
    }
    TopAppBar(
        title = { Text(title, maxLines = 1, overflow = TextOverflow.Ellipsis) },
        navigationIcon = {
            IconButton(onClick = if (playlist != null) onBack else onClose) {
                Icon(
                    if (playlist != null) Icons.AutoMirrored.Filled.ArrowBack else Icons.Filled.Close,
                    contentDescription = null
                )
            }
        },
        actions = {
            if (hasPlaylists && !isAddingTrack) {
                IconButton(onClick = onCreateClick, enabled = !isBusy) {
                    Icon(Icons.Filled.Add, contentDescription = null)
                }
            }
        },
        expandedHeight = adaptiveDp(64f),
        windowInsets = adaptiveInsets(TopAppBarDefaults.windowInsets),
        colors = TopAppBarDefaults.topAppBarColors(containerColor = AppColors.topBar)
    )
}

/**
 * Full-screen sheet for choosing the playlist a track goes into. It starts the add in the view
 * model, shows the list in adding mode with its own dialogs, and closes when the add completes or
 * the user backs out.
 */
@Composable
internal fun AddToPlaylistSheet(
    track: Track,
    onDismiss: () -> Unit,
    viewModel: PlaylistsViewModel = viewModel()
) {
    val uiState = viewModel.uiState.collectAsState()
    // Holds the id of the pending add once the view model has picked it up. Until then it is null,
    // which keeps the effect below from dismissing too early.
    val handledTrackId = remember(track.id) { mutableStateOf<String?>(null) }
    // Starts adding once per track id. It runs after the first composition, so the first frame
    // sees no trackToAdd in the view model yet.
    LaunchedEffect(track.id) {
        viewModel.startAddingTrack(track)
    }
    // While the view model holds a pending track, its id is recorded. When that track clears after
    // being seen, and no save or create dialog is running, the sheet closes. For example, pick
    // track T, then add it to a playlist: trackToAdd becomes null and isSaving false, so onDismiss
    // runs. A null before pickup is ignored because handledTrackId is still null.
    LaunchedEffect(uiState.value.trackToAdd?.id, uiState.value.isSaving, uiState.value.showCreateDialog) {
        val current = uiState.value
        val pending = current.trackToAdd
        if (pending != null) {
            handledTrackId.value = pending.id
        } else if (handledTrackId.value != null && !current.isSaving && !current.showCreateDialog) {
            onDismiss()
        }
    }
    // Cancels the pending add before dismissing, so the view model is not left in adding mode
    // after the sheet goes away.
    val close: () -> Unit = {
        viewModel.cancelAddingTrack()
        onDismiss()
    }
    BackHandler(onBack = close)
    // Until the view model picks the track up, show it as the one being added
    val state = if (handledTrackId.value == null && uiState.value.trackToAdd == null) {
        uiState.value.copy(trackToAdd = track)
    } else {
        uiState.value
    }
    Box(
        Modifier
            .fillMaxSize()
            .background(Color(AppColors.screenBackground.toULong()), RectangleShape)
            // Swallows taps so they don't reach the content underneath
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = {}
            )
    ) {
        Column(Modifier.fillMaxSize()) {
            // Passes no playlist and adding mode, so the bar shows the add-track title with a
            // close icon wired to close, and no add action.
            PlaylistTopBar(null, true, false, state.playlists.isNotEmpty(), {}, close, {})
            // New default player and download states are passed instead of live ones, and play,
            // open and delete are no-ops. Tapping a playlist can only add the track or open the
            // create dialog.
            PlaylistsListContent(
                state = state,
                playerState = PlayerUiState(),
                downloadStates = DownloadStates(),
                onPlaylistClick = {},
                onPlaylistPlayClick = {},
                onNewPlaylistClick = viewModel::showCreateDialog,
                onAddToPlaylist = viewModel::addTrackToPlaylist,
                onDeleteClick = {},
                showLoadingIndicator = true
            )
        }
        // Create dialog, error dialog and spinner follow the same rules as PlaylistsContent: while
        // the create dialog is open it handles its own error and busy state.
        if (uiState.value.showCreateDialog) {
            CreatePlaylistDialog(
                uiState.value.newPlaylistName,
                uiState.value.isSaving,
                uiState.value.error,
                viewModel::updateNewPlaylistName,
                viewModel::hideCreateDialog,
                viewModel::createPlaylist
            )
        }
        val error = uiState.value.error?.takeIf { !uiState.value.showCreateDialog }
        if (error != null) {
            ErrorDialog(error, viewModel::clearError)
        }
        if (uiState.value.isSaving && !uiState.value.showCreateDialog) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator(color = Color(AppColors.accent.toULong()))
            }
        }
    }
}
