/*
 * Lets Kotlin code read and rebuild the Java PlayerUiState under its own names, and fills in what
 * a PlaybackState does not carry. Every extension property reads one public field on each access
 * and stores nothing, so it always matches its receiver. The copy extension rebuilds through the
 * 22-argument constructor and leaves every field not named as it was.
 */
package unnamed

import ru.dj.android.data.model.PlaybackState
import ru.dj.android.data.model.RepeatMode
import ru.dj.android.data.model.Track
import ru.dj.android.data.radio.RadioStation

// Joins: the names under which PlayerManager reads and copies the fields of PlayerUiState, RadioStation and
// PlaybackState (the same fields under the names the Java class gives them).

typealias ItemState = RadioStation
/**
 * Aliases create no new types: each name is its target, and values pass between them with no
 * conversion.
 */
typealias RepeatState = RepeatMode
typealias PositionStore = PlaybackPositionRepository
typealias SettingsStore = SessionPrefs

/**
 * Function-call form of the station's id property, for callers that write id().
 */
fun RadioStation.id(): Int = id

val PlayerUiState.playing: Boolean get() = isPlaying
val PlayerUiState.paused: Boolean get() = isPaused
val PlayerUiState.mode: PlayerMode get() = contentType
val PlayerUiState.track: Track? get() = currentTrack
val PlayerUiState.trackId: String? get() = currentTrackId
val PlayerUiState.pendingTrackId: String? get() = loadingTrackId
/**
 * The cast checks only that playQueue is a List, not its elements, so a non-Track element fails
 * with ClassCastException where it is read as a Track; a null playQueue makes the cast itself
 * throw.
 */
@Suppress("UNCHECKED_CAST")
val PlayerUiState.queue: List<Track> get() = playQueue as List<Track>
val PlayerUiState.queueIndex: Int get() = currentIndex
val PlayerUiState.currentItem: RadioStation? get() = currentRadioStation
val PlayerUiState.pendingItemId: Int? get() = currentRadioStationId
@Suppress("UNCHECKED_CAST")
val PlayerUiState.items: List<RadioStation> get() = radioQueue as List<RadioStation>
val PlayerUiState.itemIndex: Int get() = currentRadioIndex
val PlayerUiState.itemStatus: ItemStatus get() = radioPlaybackStatus
/**
 * progress has no alias here, so copy reads that Java field directly.
 */
val PlayerUiState.progressPreferred: Float get() = displayProgress
val PlayerUiState.positionSec: Int get() = elapsed
val PlayerUiState.durationSec: Int get() = duration
val PlayerUiState.shuffleEnabled: Boolean get() = isShuffled
val PlayerUiState.playlistType: PlaylistType get() = playSource
val PlayerUiState.preserveQueue: Boolean get() = isVisible
val PlayerUiState.sticky: Boolean get() = isFullscreen

/**
 * Each parameter defaults to the receiver's field, so state.copy(paused = true) changes only
 * isPaused. The positional constructor call must follow the Java constructor's parameter order,
 * where neighbours of the same type, such as the Booleans or the Ints, would swap without a
 * compile error.
 */
fun PlayerUiState.copy(
    playing: Boolean = isPlaying,
    paused: Boolean = isPaused,
    mode: PlayerMode = contentType,
    track: Track? = currentTrack,
    trackId: String? = currentTrackId,
    pendingTrackId: String? = loadingTrackId,
    queue: List<Track> = this.queue,
    queueIndex: Int = currentIndex,
    currentItem: RadioStation? = currentRadioStation,
    pendingItemId: Int? = currentRadioStationId,
    items: List<RadioStation> = this.items,
    itemIndex: Int = currentRadioIndex,
    itemStatus: ItemStatus = radioPlaybackStatus,
    progress: Float = this.progress,
    progressPreferred: Float = displayProgress,
    positionSec: Int = elapsed,
    durationSec: Int = duration,
    shuffleEnabled: Boolean = isShuffled,
    repeatMode: RepeatMode = this.repeatMode,
    playlistType: PlaylistType = playSource,
    preserveQueue: Boolean = isVisible,
    sticky: Boolean = isFullscreen,
): PlayerUiState = PlayerUiState(
    playing, paused, mode, track, trackId, pendingTrackId, queue, queueIndex, currentItem, pendingItemId, items,
    itemIndex, itemStatus, progress, progressPreferred, positionSec, durationSec, shuffleEnabled, repeatMode,
    playlistType, preserveQueue, sticky,
)

/**
 * The queue does not travel in a PlaybackState: empty, so PlayerManager keeps the one it has, the reported track in
 * its entry.
 */
val PlaybackState.queue: List<Track> get() = emptyList()

/** Unknown here (-1): PlayerManager finds the index by the track's id. */
val PlaybackState.currentIndex: Int get() = -1

/**
 * Null when there is no error or the error has no message.
 */
val PlaybackState.errorMessage: String? get() = error?.message

/**
 * The name of playbackStatus, as text.
 */
val PlaybackState.statusMessage: String get() = playbackStatus.name
