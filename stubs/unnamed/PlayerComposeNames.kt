// Joins of R8's Compose names that the player screens and track rows use (stubs/COMPOSE-NAMES.md, "From player
// screens"). Each hands on to the real Compose function or holds the value the code reads off the real object.
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.text.font.FontWeight

/** R8's boxed Dp (androidx.compose.ui.unit.Dp) as the code uses it: the value `a`, compared by value. */
class g61(@JvmField val a: Float) : Comparable<g61> {
    /**
     * Only compareTo reads a; equals and hashCode stay those of Object, so two boxes of the same
     * value are unequal, unlike a boxed Dp, whose equals compares the value.
     */
    override fun compareTo(other: g61): Int = a.compareTo(other.a)
}

/** R8's TextMeasurer (from `vf5.g`): holds the real one; `y35.a(measurer, text, style)` = measure(text, style). */
class y35(@JvmField val measurer: TextMeasurer) {
    companion object {
        @JvmStatic
        fun a(measurer: y35, text: String, style: TextStyle): u35 = u35(measurer.measurer.measure(text, style))
    }
}

/** R8's TextLayoutResult as the code reads it: `c` = its size (IntSize packed: width in the high 32 bits). */
class u35(result: TextLayoutResult) {
    @JvmField
    val c: Long = (result.size.width.toLong() shl 32) or (result.size.height.toLong() and 0xffffffffL)
}

/**
 * R8's Arrangement.SpacedAligned (`new er(space, rtlMirror, alignment)` = Arrangement.spacedBy(space)): the spacing
 * between children; the alignment `zq(0)` places the group at the start, as spacedBy without alignment does.
 */
class er(space: Float, @Suppress("UNUSED_PARAMETER") rtlMirror: Boolean, @Suppress("UNUSED_PARAMETER") alignment: zq) :
    Arrangement.HorizontalOrVertical by Arrangement.spacedBy(space.dp)

/** R8's lambda of Arrangement.spacedBy(space, alignment): kind 0 aligns to the start (offset 0). */
class zq(@JvmField val kind: Int) : (Int, LayoutDirection) -> Int {
    /**
     * Gives 0 for every kind, size and layout direction, where Alignment.Start in
     * Arrangement.spacedBy gives the whole free size, say 40 of 40 px, in right-to-left layouts.
     */
    override fun invoke(size: Int, layoutDirection: LayoutDirection): Int = 0
}

/** material3's IconKt: `b(painter, description, modifier, tint)` = Icon(painter, description, modifier, tint). */
object p02 {
    @JvmStatic
    @Composable
    fun b(painter: Painter, contentDescription: String?, modifier: Modifier, tint: Long) =
        Icon(painter, contentDescription, modifier, Color(tint.toULong()))
}

/** Density's toDp(Int) (`density.U(px)`), whose JVM name Java cannot spell: the size in dp as a raw float. */
object Densities {
    @JvmStatic
    fun toDp(density: Density, px: Int): Float = with(density) { px.toDp().value }

    @JvmStatic
    fun toDp(density: Density, px: Float): Float = with(density) { px.toDp().value }

    /** dp.toPx() (the main screen's menu width and edge in px). */
    @JvmStatic
    fun toPx(density: Density, dp: Float): Float = with(density) { dp.dp.toPx() }

    /** `density.y0(sp)` = TextUnit.toPx() (TrackComposables' badge gap; the sp arrives packed). */
    @JvmStatic
    @JvmName("spToPx")
    fun spToPx(density: Density, sp: androidx.compose.ui.unit.TextUnit): Float = with(density) { sp.toPx() }
}

/** `new xz4(n)`, `new TextAlignment(n)`: the TextAlign of value n (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End). */
object TextAligns {
    /**
     * A value outside 1 to 6, such as 0, throws IndexOutOfBoundsException here, unlike Compose's
     * TextAlign, which wraps any int; the result is never null despite its type.
     */
    @JvmStatic
    @JvmName("of")
    fun of(value: Int): TextAlign? = TextAlign.values()[value - 1]
}

/**
 * `new i45(color, fontSize, fontWeight, letterSpacing, ..., mask)`: R8's TextStyle constructor with Kotlin's default
 * mask over TextStyle's full parameter list (bit 0 color, 1 fontSize, 2 fontWeight, 7 letterSpacing; a set bit leaves
 * the default). The arguments R8 passes only as defaults are left out. Colours and sizes arrive as raw longs.
 */
object TextStyles {
    /**
     * Only mask bits 0, 1, 2 and 7 count; the nine-argument form below also drops textDecoration
     * and textAlign and swaps any non-null platformStyle for one without font padding, where
     * Compose's TextStyle keeps every argument.
     */
    @JvmStatic
    @JvmName("i45")
    fun i45(color: Color, fontSize: TextUnit, fontWeight: FontWeight?, letterSpacing: TextUnit, mask: Int): TextStyle =
        TextStyle(
            color = if (mask and 1 != 0) Color.Unspecified else color,
            fontSize = if (mask and 2 != 0) TextUnit.Unspecified else fontSize,
            fontWeight = if (mask and 4 != 0) null else fontWeight,
            letterSpacing = if (mask and 128 != 0) TextUnit.Unspecified else letterSpacing,
        )

    /**
     * The radio texts' longer form: `new i45(color, fontSize, fontWeight, letterSpacing, textDecoration, textAlign,
     * lineHeight, platformStyle, mask)` (mask bit 17 lineHeight, 19 platformStyle; `NoFontPaddingPlatformStyle` = no font padding).
     */
    @JvmStatic
    @JvmName("i45")
    fun i45(color: Color, fontSize: TextUnit, fontWeight: FontWeight?, letterSpacing: TextUnit, textDecoration: Any?,
            textAlign: Int, lineHeight: TextUnit, platformStyle: Any?, mask: Int): TextStyle =
        i45(color, fontSize, fontWeight, letterSpacing, mask).copy(
            lineHeight = if (mask and (1 shl 17) != 0) TextUnit.Unspecified else lineHeight,
            platformStyle = if (mask and (1 shl 19) != 0 || platformStyle == null) null
                else androidx.compose.ui.text.PlatformTextStyle(includeFontPadding = false),
        )
}

/** A raw colour (long) as the boxed Color a composition local holds (`new vd0(color)`). */
object Colors {
    @JvmStatic
    fun box(color: Long): Any = Color(color.toULong())

    // the premium screen's names (raw colour longs)
    @JvmField val primaryColor: Long = Color.White.value.toLong()
    @JvmField val disabledColor: Long = Color(0x61FFFFFF).value.toLong()
    @JvmField val transparent: Long = Color.Transparent.value.toLong()
}

/** R8's SliderColors as the code builds it: the ten colours as raw longs, `a` thumb … `j` disabled inactive tick. */
class gp4(
    @JvmField val a: Long, @JvmField val b: Long, @JvmField val c: Long, @JvmField val d: Long, @JvmField val e: Long,
    @JvmField val f: Long, @JvmField val g: Long, @JvmField val h: Long, @JvmField val i: Long, @JvmField val j: Long,
) {
    fun colors(): androidx.compose.material3.SliderColors = androidx.compose.material3.SliderColors(
        Color(a.toULong()), Color(b.toULong()), Color(c.toULong()), Color(d.toULong()), Color(e.toULong()),
        Color(f.toULong()), Color(g.toULong()), Color(h.toULong()), Color(i.toULong()), Color(j.toULong()),
    )
}

/** material3's SliderDefaults: `ip4.a(colorScheme)` = the default slider colours of the scheme (`a` the field is unused). */
object ip4 {
    @JvmField val a: Int = 0

    @JvmStatic
    fun a(scheme: androidx.compose.material3.ColorScheme): gp4 {
        fun p(c: Color) = c.value.toLong()
        val disabled = scheme.onSurface.copy(alpha = 0.38f)
        return gp4(
            p(scheme.primary), p(scheme.primary), p(scheme.onPrimary), p(scheme.secondaryContainer),
            p(scheme.onSecondaryContainer), p(disabled), p(disabled), p(scheme.inverseOnSurface),
            p(scheme.onSurface.copy(alpha = 0.12f)), p(disabled),
        )
    }
}

/** The app's loading spinner (R8 merged it into ScopeRunner): a white circular progress indicator. */
object ScopeRunner {
    @JvmStatic
    @Composable
    fun LoadingIndicator(modifier: Modifier) =
        androidx.compose.material3.CircularProgressIndicator(modifier = modifier, color = Color.White)

    /** The full player's radio page: its collapse, previous and next buttons' icons (ScrollKt's). */
    @JvmField val HEADER_BUTTON_ICON: androidx.compose.runtime.internal.ComposableLambda =
        androidx.compose.runtime.internal.composableLambdaInstance(-1519900311, true, ScrollKt.backIconContent)
    @JvmField val LEADING_CONTROL_ICON: androidx.compose.runtime.internal.ComposableLambda =
        androidx.compose.runtime.internal.composableLambdaInstance(-1519900312, true, ScrollKt.previousIconContent)
    @JvmField val TRAILING_CONTROL_ICON: androidx.compose.runtime.internal.ComposableLambda =
        androidx.compose.runtime.internal.composableLambdaInstance(-1519900313, true, ScrollKt.nextIconContent)
}
