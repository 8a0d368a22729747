// Join: the home screen's name (R8's merged class) of the room under a list for the collapsed player.
package unnamed

import androidx.compose.runtime.Composable

object YearsKt {
    /** The padding (dp) under the list: the collapsed player's room when it shows, plus [extra]. */
    @JvmStatic
    @Composable
    fun z(playerShown: Boolean, extra: Float): Float = bottomPlayerPadding(playerShown).value + extra
}
