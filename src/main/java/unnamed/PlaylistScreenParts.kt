// The playlists screen's own parts that PlaylistComposables (and OfflineComposables) call and that exist nowhere
// else in the tree: the screen's names of the view model's state, the player's state and the offline state
// (one alias each, the fields read under another name), the download status of a track and a playlist, the
// dialogs, the small composables of the list and the track rows, and the layout helpers.
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ru.dj.android.R
import ru.dj.android.data.model.PlaybackProgress
import ru.dj.android.data.model.Playlist
import ru.dj.android.data.model.Track

/**
 * These aliases give the screen's code its own type names without new types, so values pass
 * between the screen and the view model unchanged.
 */
typealias PlaylistsUiState = PlaylistsState
typealias DownloadStates = OfflineState
typealias RepeatMode = ru.dj.android.data.model.RepeatMode

// PlaylistsState under the screen's names (the add-track sheet's track, the running save).
val PlaylistsState.trackToAdd: Track? get() = addingTrack
/**
 * Reads isMutating, so it is true while any playlist mutation runs, not only a save.
 */
val PlaylistsState.isSaving: Boolean get() = isMutating
fun PlaylistsState.selectedPlaylist(): Playlist? = getSelectedPlaylist()
fun PlaylistsState.isAddingTrack(): Boolean = hasAddingTrack()
/**
 * Sets only pendingTrack through copy and keeps every other field; passing null clears the pending
 * track.
 */
fun PlaylistsState.copy(trackToAdd: Track?): PlaylistsState = copy(pendingTrack = trackToAdd)



/**
 * The player state's loadingTrackId under the screen's name.
 */
val PlayerUiState.loadingMediaId: String? get() = loadingTrackId
/**
 * True whenever a current track is set, whether it is playing or paused; PlayerBar likewise draws
 * nothing without one.
 */
val PlayerUiState.hasActiveTrack: Boolean get() = currentTrack != null

/** Where a shown list comes from: the user's playlists or the offline library. */
enum class PlaylistSource { PLAYLIST, OFFLINE_LIBRARY }

/**
 * A download's status (OfflineState's DownloadState, the screens' DownloadStatus). The order counts: the download
 * action of a playlist and the offline rows read it by position (NONE downloads all, QUEUED and DOWNLOADING run,
 * DOWNLOADED deletes, PARTIAL and ERROR download what is missing).
 */
enum class DownloadState { NONE, QUEUED, DOWNLOADING, DOWNLOADED, PARTIAL, ERROR }
/**
 * An alias and not a second enum, so DownloadStatus and DownloadState values are the same objects
 * and compare equal.
 */
typealias DownloadStatus = DownloadState

/** A track's download status and, while it downloads, its progress 0..1. */
data class TrackDownloadState(val status: DownloadStatus, val progress: Float = 0f)

/** What confirming the download dialog of a playlist does; read by position (the dialog's message). */
enum class RemoveAction { DOWNLOAD_ALL, DOWNLOAD_MISSING, DELETE_ALL }

/** The action the download switch of a playlist asks to confirm for its status (none while one runs). */
fun removeActionFor(status: DownloadStatus): RemoveAction? = when (status) {
    // The when is exhaustive over the enum, so a new status does not compile until it gets a
    // branch here. For example, a playlist left PARTIAL after one failed track gives
    // DOWNLOAD_MISSING.
    DownloadStatus.NONE -> RemoveAction.DOWNLOAD_ALL
    DownloadStatus.QUEUED, DownloadStatus.DOWNLOADING -> null
    DownloadStatus.DOWNLOADED -> RemoveAction.DELETE_ALL
    DownloadStatus.PARTIAL, DownloadStatus.ERROR -> RemoveAction.DOWNLOAD_MISSING
}

/**
 * Only an exact DOWNLOADED counts; PARTIAL, ERROR or a running download all give false. The second
 * argument is always passed as null.
 */
fun OfflineState.isPlaylistDownloaded(playlistId: String): Boolean =
    getPlaylistStatus(playlistId, null) == DownloadStatus.DOWNLOADED

/** Whether the player plays this list: its source and its queue are the list's. */
fun isPlayingFrom(playerState: PlayerUiState, tracks: List<Track>, source: PlaylistSource): Boolean {
    // The offline library maps to OFFLINE_LIBRARY and PLAYLIST maps to USER, so a player source of
    // OFFLINE or NONE never matches here.
    val type = if (source == PlaylistSource.OFFLINE_LIBRARY) PlaylistType.OFFLINE_LIBRARY else PlaylistType.USER
    // Needs the same type, a non-empty list and the same ids in the same order. Example: queue [a,
    // b] against tracks [b, a] gives false, and so does queue [a, b, c] against [a, b]. Only ids
    // are compared, so changed titles or other fields still match.
    return playerState.playSource == type && tracks.isNotEmpty() && playerState.queue.map { it.id } == tracks.map { it.id }
}

/** One row of the playlists list: the new-playlist entry (no playlist) or a playlist, under its list key. */
data class PlaylistListEntry(val key: String, val playlist: Playlist?)

/**
 * Chooses the colour of AppDialog's confirm text: the app accent for PRIMARY, the theme's error
 * colour for DANGER.
 */
enum class DialogButtonStyle { PRIMARY, DANGER }

/**
 * The app's dialog: a title, a message or content, a confirm button (red for DANGER) and an optional dismiss
 * button (which runs [onDismiss], else [onDismissRequest]).
 */
@Composable
fun AppDialog(
    onDismissRequest: () -> Unit,
    title: String,
    message: String? = null,
    confirmText: String,
    onConfirm: () -> Unit,
    dismissText: String? = null,
    onDismiss: (() -> Unit)? = null,
    style: DialogButtonStyle = DialogButtonStyle.PRIMARY,
    confirmEnabled: Boolean = true,
    dismissEnabled: Boolean = true,
    content: (@Composable () -> Unit)? = null
) {
    // Only DANGER takes the error colour; PRIMARY, the default, uses the accent.
    val confirmColor = if (style == DialogButtonStyle.DANGER) MaterialTheme.colorScheme.error else Color(AppColors.accent.toULong())
    // Without dismissText there is no dismiss button at all, so onDismiss is never used. When
    // content is given it replaces the message, which is then not shown.
    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = {
            TextButton(onClick = onConfirm, enabled = confirmEnabled) { Text(confirmText, color = confirmColor) }
        },
        dismissButton = dismissText?.let {
            { TextButton(onClick = onDismiss ?: onDismissRequest, enabled = dismissEnabled) { Text(it) } }
        },
        title = { Text(title) },
        text = if (content != null) content else message?.let { { Text(it) } }
    )
}

/** Two panes inside the main screen's wide layout (ScreenSizeKt's LOCAL_ADAPTIVE, which MainScreenContent provides). */
@Composable
fun isWideLayout(): Boolean = LOCAL_ADAPTIVE.current

/**
 * Adds a quarter in the wide layout: 16f gives 20.dp there and 16.dp in the narrow one.
 */
@Composable
fun adaptiveDp(value: Float): Dp = if (isWideLayout()) (value * 1.25f).dp else value.dp

/** Room under a list for the mini player while it shows. */
fun miniPlayerPadding(playerVisible: Boolean): Dp = if (playerVisible) 72.dp else 16.dp

/**
 * Pads only the left and right safe-drawing insets, such as cutouts and side system bars; the
 * caller handles top and bottom.
 */
@Composable
fun Modifier.contentInsets(): Modifier = windowInsetsPadding(WindowInsets.safeDrawing.only(WindowInsetsSides.Horizontal))

/**
 * count is passed twice, once to choose the plural form and once as the format argument. So 1 and
 * 5 can pick different wordings, and both still show the number.
 */
@Composable
fun trackCountLabel(count: Int): String = pluralStringResource(R.plurals.playlist_track_count, count, count)

/** A download's status as an icon: a ring while it runs, a check once done, a warning when it failed. */
@Composable
fun DownloadStatusIcon(status: DownloadStatus, modifier: Modifier, size: Dp, strokeWidth: Dp) {
    // Every status gets a spoken description, NONE included, even though NONE draws only a faint
    // circle.
    val description = stringResource(
        when (status) {
            DownloadStatus.NONE -> R.string.download_status_none
            DownloadStatus.QUEUED -> R.string.download_status_queued
            DownloadStatus.DOWNLOADING -> R.string.download_status_downloading
            DownloadStatus.DOWNLOADED -> R.string.download_status_downloaded
            DownloadStatus.PARTIAL -> R.string.download_status_partial
            DownloadStatus.ERROR -> R.string.download_status_failed
        }
    )
    // The description is set on the outer box, so the icons inside pass contentDescription null
    // and are not announced twice.
    Box(modifier.size(size).semantics { contentDescription = description }, contentAlignment = Alignment.Center) {
        // NONE and PARTIAL fall to the else branch and look alike: a faint white circle.
        when (status) {
            // QUEUED and DOWNLOADING both show a ring without progress; a track's progress value
            // is not used in this icon.
            DownloadStatus.QUEUED, DownloadStatus.DOWNLOADING ->
                CircularProgressIndicator(Modifier.size(size), color = Color(AppColors.accent.toULong()), strokeWidth = strokeWidth)
            DownloadStatus.DOWNLOADED ->
                Icon(Icons.Filled.Check, contentDescription = null, tint = Color(AppColors.accent.toULong()))
            DownloadStatus.ERROR -> Icon(Icons.Filled.Warning, contentDescription = null, tint = Color.White)
            else -> Box(Modifier.size(size).background(Color.White.copy(alpha = 0.3f), CircleShape))
        }
    }
}

/** The badge on a playlist's cover: play, pause, or a ring while its playback loads. */
@Composable
fun PlaylistCoverBadge(trackCount: Int, isPlaying: Boolean, isLoading: Boolean, isWide: Boolean) {
    // The wide layout gets a larger badge, 36dp against 28dp, and the loading ring is half the
    // badge's size.
    val size = if (isWide) 36.dp else 28.dp
    Box(Modifier.size(size).background(Color.Black.copy(alpha = 0.45f), CircleShape), contentAlignment = Alignment.Center) {
        // The order decides: loading beats playing, and playing beats the track count. An empty
        // playlist that is neither loading nor playing shows only the dark circle.
        when {
            isLoading -> CircularProgressIndicator(Modifier.size(size / 2), color = Color.White, strokeWidth = 2.dp)
            isPlaying -> Icon(Icons.Filled.Pause, contentDescription = null, tint = Color.White)
            trackCount > 0 -> Icon(Icons.Filled.PlayArrow, contentDescription = null, tint = Color.White)
        }
    }
}

/** One track of a list: title and artist, its download state, the playback progress of the current track, a menu. */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun TrackListItem(
    track: Track,
    isCurrent: Boolean,
    isPlaying: Boolean,
    playbackProgress: Float,
    downloadState: TrackDownloadState?,
    isSelected: Boolean,
    isSelectionMode: Boolean,
    isWide: Boolean,
    showMenu: Boolean,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
    onMenuClick: () -> Unit,
    modifier: Modifier
) {
    // The current track's title, its selection mark and its play icon use the accent colour; all
    // other rows use white.
    val titleColor = if (isCurrent) Color(AppColors.accent.toULong()) else Color.White
    // The row has a fixed height, so when the progress bar shows, its 2dp come out of that height
    // and the weighted text row shrinks to make room.
    Column(
        modifier
            .height(Dimens.trackRowHeight)
            .background(if (isSelected) Color.White.copy(alpha = 0.12f) else Color.Transparent)
            .combinedClickable(onClick = onClick, onLongClick = onLongClick)
    ) {
        Row(Modifier.weight(1f).padding(horizontal = if (isWide) 24.dp else 16.dp), verticalAlignment = Alignment.CenterVertically) {
            // In selection mode every row shows a mark, a check when selected and a cross
            // otherwise; outside selection mode no mark is drawn.
            if (isSelectionMode) {
                Icon(if (isSelected) Icons.Filled.Check else Icons.Filled.Close, contentDescription = null, tint = titleColor)
            }
            Column(Modifier.weight(1f)) {
                Text(track.title, color = titleColor, fontWeight = FontWeight.Medium, maxLines = 1, overflow = TextOverflow.Ellipsis)
                Text(track.artist, color = AppColors.secondaryText, maxLines = 1, overflow = TextOverflow.Ellipsis)
            }
            if (isPlaying) {
                Icon(Icons.Filled.PlayArrow, contentDescription = null, tint = titleColor)
            }
            // No icon is drawn when the state is missing or NONE, so only queued, downloading,
            // done, partial or failed tracks show one.
            if (downloadState != null && downloadState.status != DownloadStatus.NONE) {
                DownloadStatusIcon(downloadState.status, Modifier.padding(start = 8.dp), 18.dp, 2.dp)
            }
            // The menu button is left out entirely when showMenu is false, and the text column
            // then takes the freed width.
            if (showMenu) {
                IconButton(onClick = onMenuClick) {
                    Icon(Icons.Filled.MoreVert, contentDescription = stringResource(R.string.track_menu), tint = Color.White)
                }
            }
        }
        // The bar shows only on the current track and only once its progress is above zero. The
        // value is read through a lambda, as the Material 3 indicator expects.
        if (isCurrent && playbackProgress > 0f) {
            LinearProgressIndicator(progress = { playbackProgress }, modifier = Modifier.fillMaxWidth().height(2.dp))
        }
    }
}

/**
 * The main screen's frame around a section's content: the main layout (MainLayout) with the profile, the
 * sections and the quality switch; a section draws inside.
 */
@Composable
fun MainScaffold(
    userName: String?,
    avatarUrl: String?,
    onNavigate: (String) -> Unit,
    downloadStates: DownloadStates,
    modifier: Modifier,
    isHighQualityAudio: Boolean,
    onToggleQuality: () -> Unit,
    route: String,
    content: @Composable () -> Unit
) = MainLayout(
    userName, avatarUrl, onNavigate, downloadStates, modifier, isHighQualityAudio, onToggleQuality, route, content,
)

/** The mini player under a section: what plays and its progress. */
@Composable
fun PlayerBar(playerState: PlayerUiState, progress: PlaybackProgress) {
    // Draws nothing without a current track or while the full player is expanded.
    val track = playerState.currentTrack ?: return
    if (playerState.isPlayerExpanded) return
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
        // An empty clickable keeps taps on the bar from reaching whatever lies beneath it in the
        // full-size box.
        Column(Modifier.fillMaxWidth().background(Color(AppColors.screenBackground.toULong())).clickable {}) {
            // The live playback progress is used once its duration is known to be above 0 ms.
            // Before that, the player state's own progress fills in. For example, with durationMs
            // 0 the bar shows playerState.progress.
            val fraction = if (progress.durationMs > 0L) progress.progress else playerState.progress
            LinearProgressIndicator(progress = { fraction }, modifier = Modifier.fillMaxWidth().height(2.dp))
            Row(Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                Text("${track.artist} — ${track.title}", color = Color.White, maxLines = 1, overflow = TextOverflow.Ellipsis,
                    modifier = Modifier.weight(1f))
                Icon(if (playerState.isPlaying) Icons.Filled.Pause else Icons.Filled.PlayArrow, contentDescription = null, tint = Color.White)
            }
        }
    }
}
