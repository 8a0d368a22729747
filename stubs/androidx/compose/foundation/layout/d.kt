// Join: R8's minified name of androidx.compose.foundation.layout.SizeKt, called by full name from the decompiled Java
// composables. Each function hands on to the real one (Dp values arrive as raw floats). Mapping: stubs/COMPOSE-NAMES.md.

package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** An object (not a file facade) so that the decompiled Kotlin code can call it by its full name too. */
object d {

@JvmStatic fun a(m: Modifier, minWidth: Float, minHeight: Float): Modifier = m.defaultMinSize(minWidth.dp, minHeight.dp)

@JvmStatic fun b(m: Modifier, fraction: Float): Modifier = m.fillMaxHeight(fraction)

@JvmStatic fun d(m: Modifier, fraction: Float): Modifier = m.fillMaxSize(fraction)

@JvmStatic fun e(m: Modifier): Modifier = m.fillMaxSize()

@JvmStatic fun f(m: Modifier, fraction: Float): Modifier = m.fillMaxWidth(fraction)

@JvmStatic fun g(m: Modifier): Modifier = m.fillMaxWidth()

@JvmStatic fun h(m: Modifier, height: Float): Modifier = m.height(height.dp)

@JvmStatic fun i(m: Modifier, min: Float, max: Float): Modifier = m.heightIn(min.dp, max.dp)

@JvmStatic fun k(m: Modifier, size: Float): Modifier = m.requiredSize(size.dp)

@JvmStatic fun n(m: Modifier, width: Float): Modifier = m.requiredWidth(width.dp)

@JvmStatic fun o(m: Modifier, size: Float): Modifier = m.size(size.dp)

@JvmStatic fun p(m: Modifier, width: Float, height: Float): Modifier = m.size(width.dp, height.dp)

@JvmStatic fun r(m: Modifier, width: Float): Modifier = m.width(width.dp)

/** widthIn with Kotlin's default mask: bit 0 leaves min, bit 1 leaves max unspecified. */
@JvmStatic fun s(m: Modifier, min: Float, max: Float, mask: Int): Modifier =
    m.widthIn(if (mask and 1 != 0) Float.NaN.dp else min.dp, if (mask and 2 != 0) Float.NaN.dp else max.dp)

/** wrapContentHeight with its defaults (the mask always leaves both parameters out). */
@Suppress("UNUSED_PARAMETER")
@JvmStatic fun t(m: Modifier, mask: Int): Modifier = m.wrapContentHeight()
}
