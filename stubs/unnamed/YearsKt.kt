// Join: the home screen's name (R8's merged class) of the room under a list for the collapsed player.
package unnamed

import androidx.compose.runtime.Composer

object YearsKt {
    /**
     * The padding (dp) under the list: the collapsed player's room when it shows. The same function as the radio
     * screen's y42.z (the settings screen's playerBottomPadding): the mask's bit 2 leaves [height] at the mini player's
     * height, the strip the collapsed player keeps on screen.
     */
    @JvmStatic
    fun z(playerShown: Boolean, height: Float, composer: Composer, mask: Int): Float =
        playerBottomPadding(playerShown, height, composer, mask)
}
