// The settings screen's own parts that exist nowhere in the tree, written from SettingsScreen.kt's calls.
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * The settings' loading overlay while the premium check before deleting the account runs: the screen dims and takes no
 * taps, a ring turns in the middle.
 */
@Composable
fun LoadingOverlay(modifier: Modifier?) {
    // The box fills its parent and the scrim colour dims it. The empty click handler swallows taps
    // so they never reach the settings underneath, and the null indication means no ripple shows.
    // The interaction source is remembered, so it survives recompositions.
    Box(
        (modifier ?: Modifier).fillMaxSize().background(AppColors.scrim)
            .clickable(remember { MutableInteractionSource() }, null) {},
        contentAlignment = Alignment.Center,
    ) {
        // Only the colour is set, so the ring spins indeterminately with no progress value. The
        // accent is converted with toULong and used as Color's packed value, so its bits must
        // already follow that layout.
        CircularProgressIndicator(color = Color(AppColors.accent.toULong()))
    }
}

/**
 * The room a section leaves under its list for the mini player (the radio screen's y42.z): the mini player's height
 * while it shows, else none; the default mask's bit 2 leaves [height] at the mini player's height.
 */
fun playerBottomPadding(shown: Boolean, height: Float, composer: Composer, mask: Int): Float =
    y42.z(shown, if (mask and 2 != 0) LayoutDimens.miniPlayerHeight else height, composer, 0)

/** The band group's defaults: the guides drawn behind the levels (the gain axis' labels) and the presets' curves. */
object BandDefaults {
    // Both lists are read once, when BandDefaults is first touched, and held from then on. Because
    // of @JvmField, Java code reads them as static fields with no getter.
    @JvmField val defaultGuides: List<*> = EqualizerPresets.gainLabels
    // The list is typed as List<*>, so callers must cast its elements themselves.
    @JvmField val presetValues: List<*> = EqualizerPresets.PRESETS
}

/** The ids of the saved tracks, which the player under the settings marks (the settings view model's fifth flow). */
fun savedTrackIdsOf(offline: OfflineRepository, scope: kotlinx.coroutines.CoroutineScope): kotlinx.coroutines.flow.StateFlow<Set<String>> =
    offline.stateFlow.map { it.savedTrackIds }
        .stateIn(scope, kotlinx.coroutines.flow.SharingStarted.Eagerly, offline.stateFlow.value.savedTrackIds)
