package unnamed

import ru.dj.android.data.model.PlaybackState
import ru.dj.android.data.model.RepeatMode
import ru.dj.android.data.model.Track
import ru.dj.android.data.radio.RadioStation

// Joins: the names under which PlayerManager reads and copies the fields of PlayerState2, RadioStation and
// PlaybackState (the same fields under the names the Java class gives them).

typealias ItemState = RadioStation
typealias RepeatState = RepeatMode
typealias PositionStore = PlaybackPositionRepository
typealias SettingsStore = SessionPrefs

fun RadioStation.id(): Int = id

val PlayerState2.playing: Boolean get() = isPlaying
val PlayerState2.paused: Boolean get() = isPaused
val PlayerState2.mode: PlayerMode get() = contentType
val PlayerState2.track: Track? get() = currentTrack
val PlayerState2.trackId: String? get() = currentTrackId
val PlayerState2.pendingTrackId: String? get() = loadingTrackId
@Suppress("UNCHECKED_CAST")
val PlayerState2.queue: List<Track> get() = playQueue as List<Track>
val PlayerState2.queueIndex: Int get() = currentIndex
val PlayerState2.currentItem: RadioStation? get() = currentRadioStation
val PlayerState2.pendingItemId: Int? get() = currentRadioStationId
@Suppress("UNCHECKED_CAST")
val PlayerState2.items: List<RadioStation> get() = radioQueue as List<RadioStation>
val PlayerState2.itemIndex: Int get() = currentRadioIndex
val PlayerState2.itemStatus: ItemStatus get() = radioPlaybackStatus
val PlayerState2.progressPreferred: Float get() = displayProgress
val PlayerState2.positionSec: Int get() = elapsed
val PlayerState2.durationSec: Int get() = duration
val PlayerState2.shuffleEnabled: Boolean get() = isShuffled
val PlayerState2.playlistType: PlaylistType get() = playSource
val PlayerState2.preserveQueue: Boolean get() = isVisible
val PlayerState2.sticky: Boolean get() = isFullscreen

fun PlayerState2.copy(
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
): PlayerState2 = PlayerState2(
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

val PlaybackState.errorMessage: String? get() = error?.message

val PlaybackState.statusMessage: String get() = playbackStatus.name
