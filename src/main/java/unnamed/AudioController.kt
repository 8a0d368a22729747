/*
 * Two calls only: start one station within a given list of stations, and stop playback.
 */
package unnamed

import ru.dj.android.data.radio.RadioStation

/** What PlayerManager plays radio stations with (RadioPlayerController, on the same player). */
interface AudioController {
    fun playItem(items: List<RadioStation>, item: RadioStation)
    fun stopPlayback()
}
