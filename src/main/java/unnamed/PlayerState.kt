/*
 * Holds one snapshot of the player's published status as an immutable data class, so every change
 * means building a new instance. Kotlin code uses the generated copy, and Java code uses the
 * companion's static copy with its bit mask. @JvmField turns each property into a public final
 * field that Java reads directly, with no getter. The defaults describe a player with nothing
 * loaded: no track, not playing or loading, zero positions and duration, speed 1.0, repeat mode 0,
 * shuffle off, no error, LOW_QUALITY and audio session 0.
 */
package unnamed

import ru.dj.android.data.model.PlaybackError
import ru.dj.android.data.model.Track

/**
 * What ExoPlayerManager publishes about the player: the current track, playing/loading, the
 * positions, ExoPlayer's playback state, speed and modes, the last error, the stream quality and
 * the audio session the equaliser is attached to.
 */
data class PlayerState(
    @JvmField val currentTrack: Track? = null,
    @JvmField val isPlaying: Boolean = false,
    @JvmField val isLoading: Boolean = false,
    @JvmField val position: Long = 0L,
    @JvmField val duration: Long = 0L,
    @JvmField val bufferedPosition: Long = 0L,
    @JvmField val playbackState: Int = 1,
    @JvmField val playbackSpeed: Float = 1.0f,
    @JvmField val repeatMode: Int = 0,
    @JvmField val shuffleEnabled: Boolean = false,
    @JvmField val error: PlaybackError? = null,
    @JvmField val streamQuality: RenderQuality = RenderQuality.LOW_QUALITY,
    @JvmField val audioSessionId: Int = 0,
) {
    /**
     * Bits run from 1 (currentTrack) to 4096 (audioSessionId). With mask = 8191 all 13 bits are
     * set and the result equals the given state, while mask = 8183 (8191 minus 8) takes only
     * position from the arguments. A null streamQuality falls back to the state's quality even
     * when bit 2048 is clear, which keeps the non-null field non-null.
     */
    companion object {
        /**
         * The Java callers' copy: bit i of [mask] set keeps field i (in declaration order) of
         * [state]; a clear bit takes the value given.
         */
        @JvmStatic
        fun copy(
            state: PlayerState,
            currentTrack: Track?,
            isPlaying: Boolean,
            isLoading: Boolean,
            position: Long,
            duration: Long,
            bufferedPosition: Long,
            playbackState: Int,
            playbackSpeed: Float,
            repeatMode: Int,
            shuffleEnabled: Boolean,
            error: PlaybackError?,
            streamQuality: RenderQuality?,
            audioSessionId: Int,
            mask: Int,
        ): PlayerState = PlayerState(
            if (mask and 1 != 0) state.currentTrack else currentTrack,
            if (mask and 2 != 0) state.isPlaying else isPlaying,
            if (mask and 4 != 0) state.isLoading else isLoading,
            if (mask and 8 != 0) state.position else position,
            if (mask and 16 != 0) state.duration else duration,
            if (mask and 32 != 0) state.bufferedPosition else bufferedPosition,
            if (mask and 64 != 0) state.playbackState else playbackState,
            if (mask and 128 != 0) state.playbackSpeed else playbackSpeed,
            if (mask and 256 != 0) state.repeatMode else repeatMode,
            if (mask and 512 != 0) state.shuffleEnabled else shuffleEnabled,
            if (mask and 1024 != 0) state.error else error,
            if (mask and 2048 != 0 || streamQuality == null) state.streamQuality else streamQuality,
            if (mask and 4096 != 0) state.audioSessionId else audioSessionId,
        )
    }
}
