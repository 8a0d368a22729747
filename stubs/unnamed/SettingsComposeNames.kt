// Joins of the Compose and lifecycle names that the settings screen (SettingsScreen.kt) uses; each hands on to the
// real member. Mapping: stubs/COMPOSE-NAMES.md ("From settings").
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

/** `density.h0(dp)` = the Dp (a raw float) in pixels. */
fun Density.h0(dp: Float): Float = dp.dp.toPx()

/** The settings screen's sections (SettingsScreen's `SettingsSection`). */
typealias SettingsSection = QualityLevel

/** R8's boxed IntSize as the settings slider keeps it: `a` the packed size (width in the high 32 bits). */
data class p52(@JvmField val a: Long)

/** `xz4(n)` (R8's TextAlign constructor, as in TextAligns): the TextAlign of value n (1 Left … 6 End). */
fun xz4(value: Int): androidx.compose.ui.text.style.TextAlign = androidx.compose.ui.text.style.TextAlign.values()[value - 1]

// From the settings screen (SettingsScreen.kt).

/** The settings screen's download states: the offline state; `forTrack(id)` = the track's download state. */
typealias TrackInfoMap = OfflineState

fun OfflineState.forTrack(trackId: String): TrackDownloadState = getTrackProgress(trackId)

/** `AndroidCompositionLocals_androidKt.b` / `.c` from Kotlin (which cannot name the facade): LocalContext, LocalResources. */
object AndroidCompositionLocals_androidKt {
    @JvmField val b = androidx.compose.ui.platform.LocalContext
    @JvmField val c = androidx.compose.ui.platform.LocalResources
}

/** `LayoutWeightElement(weight, fill)` (internal in foundation) = RowScope's weight(weight, fill = true), as bb4.a. */
@Suppress("UNUSED_PARAMETER")
fun LayoutWeightElement(weight: Float, fill: Boolean): androidx.compose.ui.Modifier = bb4.a(androidx.compose.ui.Modifier, weight)

/** `uf5.d(a, b, c, d, composer)`: the switch's colours (borders a, c; tracks b checked, d unchecked; white thumbs). */
object uf5 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun d(checkedBorder: Long, checkedTrack: Long, uncheckedBorder: Long, uncheckedTrack: Long, composer: Composer):
        androidx.compose.material3.SwitchColors {
        val white = androidx.compose.ui.graphics.Color.White
        fun c(v: Long) = androidx.compose.ui.graphics.Color(v.toULong())
        return androidx.compose.material3.SwitchColors(
            white, c(checkedTrack), c(checkedBorder), c(checkedTrack), white, c(uncheckedTrack), c(uncheckedBorder),
            c(uncheckedTrack), white.copy(alpha = 0.38f), c(checkedTrack).copy(alpha = 0.12f), c(checkedBorder),
            c(checkedTrack), white.copy(alpha = 0.38f), c(uncheckedTrack).copy(alpha = 0.12f), c(uncheckedBorder),
            c(uncheckedTrack),
        )
    }
}

/** `TrackInfo(3)` (R8's default constructor of the track's download state, both fields left out): none, no progress. */
@Suppress("UNUSED_PARAMETER")
fun TrackDownloadState(defaults: Int): TrackDownloadState = TrackDownloadState(DownloadStatus.NONE)
