// Joins of R8's names that the automotive player (TrackComposables) calls, where the real function takes value classes
// (Dp, Color) that Java cannot call by their JVM names; each hands on to the real function or the app's composable.
package unnamed

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** material3's DividerKt: `d(modifier, thickness, color, composer, changed)` = HorizontalDivider. */
object oq2 {
    @JvmStatic
    @Composable
    fun d(modifier: Modifier, thickness: Float, color: Long) =
        HorizontalDivider(modifier, thickness.dp, Color(color.toULong()))
}

/** `ev5.a(modifier, composer, changed)`: the app's loading spinner (ScopeRunner.LoadingIndicator). */
object ev5 {
    @JvmStatic
    @Composable
    fun a(modifier: Modifier) = ScopeRunner.LoadingIndicator(modifier)
}
