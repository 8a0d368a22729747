// Join: R8's minified class that merges androidx.compose.foundation.layout.PaddingKt, OffsetKt and AspectRatioKt, called
// by full name from the decompiled Java composables. Each function hands on to the real one (Dp values arrive as raw floats; a
// trailing int is Kotlin's default mask: a set bit leaves that parameter at its default). Mapping: stubs/COMPOSE-NAMES.md.

package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

/** An object (not a file facade) so that the decompiled Kotlin code can call it by its full name too. */
object a {

private fun Int.given(bit: Int, value: Float) = if (this and (1 shl bit) != 0) 0f else value

/** PaddingValues(horizontal, vertical) with the mask. */
@JvmStatic fun a(horizontal: Float, mask: Int): PaddingValues = PaddingValues(mask.given(0, horizontal).dp, 0.dp)

/** PaddingValues(start, top, end, bottom) where the one float stands for the single parameter the mask leaves in. */
@JvmStatic fun b(value: Float, mask: Int): PaddingValues {
    // Every side whose mask bit is clear gets the same single value, and every set bit gives 0 dp:
    // mask 13 (bits 0, 2 and 3) gives top = value and 0 for start, end and bottom.
    val v = FloatArray(4) { if (mask and (1 shl it) == 0) value else 0f }
    return PaddingValues(v[0].dp, v[1].dp, v[2].dp, v[3].dp)
}

@JvmStatic fun f(m: Modifier, offset: Function1<Density, IntOffset>): Modifier = m.offset(offset)

@JvmStatic fun g(m: Modifier, x: Float, y: Float): Modifier = m.offset(x.dp, y.dp)

@JvmStatic fun h(m: Modifier, x: Float, y: Float, mask: Int): Modifier = m.offset(mask.given(0, x).dp, mask.given(1, y).dp)

@JvmStatic fun i(m: Modifier, padding: PaddingValues): Modifier = m.padding(padding)

@JvmStatic fun j(m: Modifier, all: Float): Modifier = m.padding(all.dp)

@JvmStatic fun k(m: Modifier, horizontal: Float, vertical: Float): Modifier = m.padding(horizontal.dp, vertical.dp)

@JvmStatic fun l(m: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
    m.padding(mask.given(0, horizontal).dp, mask.given(1, vertical).dp)

@JvmStatic fun m(m: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
    m.padding(start.dp, top.dp, end.dp, bottom.dp)

@JvmStatic fun n(m: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
    m.padding(mask.given(0, start).dp, mask.given(1, top).dp, mask.given(2, end).dp, mask.given(3, bottom).dp)

/**
 * `c(modifier)`: AspectRatioKt's aspectRatio (merged into this class, as R8 merges the package's file facades), its one
 * call's constant arguments left out by R8: a square (ratio 1). Its caller, the mini player's cover (TrackItemKt), sizes
 * the square after it, so the cover takes the row's height and not the full player's cover size that it reads.
 */
@JvmStatic fun c(m: Modifier): Modifier = m.aspectRatio(1f)
}
