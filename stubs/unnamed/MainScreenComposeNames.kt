// Joins of the Compose names that the main screen (MainScreenContent) calls from Java; each hands on to the real
// Compose member (stubs/COMPOSE-NAMES.md, "From shell"). Colours arrive as packed Color longs, offsets as packed
// Offset longs, sizes as Dp floats.
@file:OptIn(InternalComposeApi::class)

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.draw.alpha

/** The inlined LocalWindowInfo.current.containerSize in dp, packed as the window block reads it (SizeUtils). */
object WindowSizes {
    @JvmStatic
    fun containerDpSize(composer: Composer): Long {
        val density = composer.consume(LocalDensity)
        val size = composer.consume(LocalWindowInfo).containerSize
        val width = with(density) { size.width.toDp().value }
        val height = with(density) { size.height.toDp().value }
        return (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
    }
}

/** TextStyle(shadow = ...) as the main screen builds its titles' style; Shadow(color, offset, blurRadius). */
object TextShadows {
    /**
     * Only shadow reaches the style: colour, size, weight, letter spacing, alignment, line height,
     * indent and mask are all dropped, so the result keeps Compose's defaults for them, where
     * TextStyle's own constructor applies each argument given.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun style(color: Long, fontSize: Long, fontWeight: Any?, letterSpacing: Long, shadow: Shadow, textAlign: Int,
        lineHeight: Long, textIndent: Any?, mask: Int): TextStyle = TextStyle(shadow = shadow)

    @JvmStatic
    fun shadow(color: Long, offset: Long, blurRadius: Float): Shadow = Shadow(Color(color.toULong()),
        Offset(Float.fromBits((offset shr 32).toInt()), Float.fromBits(offset.toInt())), blurRadius)
}

/** The main screen's font weights: titles semi-bold, captions normal. */
object TextWeights {
    @JvmField val TITLE: FontWeight = FontWeight.SemiBold
    @JvmField val BODY: FontWeight = FontWeight.Normal
}

/** The main screen's accent (the app's accent colour). */
object ThemeColors {
    @JvmField val ACCENT: Long = Color(0xFFFF2D55).value.toLong()
}

/**
 * alpha(value): the compact main menu fades in with its opening progress (0 closed, 1 open), which HomeScreen
 * receives as its sixth argument (ScreenContentLambda3 variant 0 passes the progress there).
 */
object ModifierExtensions {
    @JvmStatic
    fun offsetTop(modifier: Modifier, progress: Float): Modifier = modifier.alpha(progress)
}

/** BoxWithConstraintsScope's maxWidth and maxHeight as Dp floats (R8's `c()` and `b()` of the scope). */
object BoxScopes {
    @JvmStatic
    fun maxWidth(scope: androidx.compose.foundation.layout.BoxWithConstraintsScope): Float = scope.maxWidth.value

    @JvmStatic
    fun maxHeight(scope: androidx.compose.foundation.layout.BoxWithConstraintsScope): Float = scope.maxHeight.value
}
