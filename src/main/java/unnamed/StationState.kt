package unnamed

import ru.dj.android.data.radio.RadioStation

/**
 * What RadioPlayerController publishes: the id of the station on the player (null when none), the
 * station's data once loaded or joined (null before), and its playback status.
 */
data class StationState(
    @JvmField val itemId: Int? = null,
    @JvmField val station: RadioStation? = null,
    @JvmField val status: ItemStatus = ItemStatus.IDLE,
)
