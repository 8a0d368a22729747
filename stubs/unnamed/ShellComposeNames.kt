// Joins of decompiled names of Compose values that the main screen (and a few others) call statically from Java
// (colours as raw longs, TextUnit as packed longs); each hands on to the real one. Mapping: stubs/COMPOSE-NAMES.md.
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/** ContentScale.Companion's scales. */
object ContentScales {
    @JvmField val CROP: ContentScale = ContentScale.Crop
    @JvmField val Fit: ContentScale = ContentScale.Fit
    @JvmField val Inside: ContentScale = ContentScale.Inside
}

/** n.sp as a packed TextUnit (= as4.f). */
object TextUnits {
    @JvmStatic fun sp(value: Int): Long = TextUnitUtils.sp(value)
}

/** Colours as the code keeps them (a packed Color in a long). */
object ColorUtils {
    @JvmField val WHITE: Long = Color.White.value.toLong()
    @JvmField val BLACK: Long = Color.Black.value.toLong()
    @JvmField val TRANSPARENT: Long = Color.Transparent.value.toLong()

    /** Color(argb) of a 0xAARRGGBB value. */
    @JvmStatic fun color(argb: Long): Long = Color(argb).value.toLong()

    /** The colour with its alpha set (Color.copy(alpha)). */
    @JvmStatic fun withAlpha(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

    @JvmStatic fun toArgb(color: Long): Int = Color(color.toULong()).toArgb()
}
