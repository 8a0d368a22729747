package unnamed

/**
 * The player's queue as MusicService saves it on destroy and the media library restores it: the
 * queue's media ids, the current index and position, repeat and shuffle, and the current track.
 */
data class PlaybackSnapshot(
    val mediaIds: List<String>,
    val currentIndex: Int,
    val positionMs: Long,
    val repeatMode: Int,
    val shuffleEnabled: Boolean,
    val currentTrack: TrackInfo
)
