// Joins of the Compose names that the full player's composables (PlayerScreens.java) call statically and that no
// other file of the tree names (stubs/COMPOSE-NAMES.md, "From the full player (PlayerScreens)"). Each hands on to the
// real Compose function or holds the real value.
package unnamed

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.draw.scale
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

/** Alignment.Companion's values under the player's names. */
object AlignmentHolder {
    @JvmField val center: Alignment = Alignment.Center
    @JvmField val topStart: Alignment = Alignment.TopStart
    @JvmField val topCenter: Alignment = Alignment.TopCenter
    @JvmField val start: Alignment.Horizontal = Alignment.Start
    @JvmField val end: Alignment.Horizontal = Alignment.End
    @JvmField val centerHorizontally: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val centerVertically: Alignment.Vertical = Alignment.CenterVertically
}

/** materializeModifier (`ph3.L`) and tween(durationMillis) with the default delay and easing (mask 6). */
object BooleanKt {
    @JvmStatic
    fun materialize(composer: Composer, modifier: Modifier): Modifier = ph3.L(composer, modifier)

    /**
     * Both the mask and the easing argument are ignored, so any easing passed in is dropped: the
     * spec always uses tween's defaults, no delay and FastOutSlowInEasing, whereas Compose's
     * tween(durationMillis, delayMillis, easing) would apply the easing given.
     */
    @JvmStatic
    fun tweenSpec(durationMillis: Int, @Suppress("UNUSED_PARAMETER") mask: Int, @Suppress("UNUSED_PARAMETER") easing: Any?) =
        tween<Float>(durationMillis)
}

/** Box's measure policy (`g20.c`) and the empty Box (`g20.a`). */
object BoxComposable {
    @JvmStatic
    fun rememberBox(alignment: Alignment, propagateMinConstraints: Boolean) = g20.c(alignment, propagateMinConstraints)

    @JvmStatic
    fun box(modifier: Modifier, composer: Composer, changed: Int) = g20.a(modifier, composer, changed)
}

/** The full player's button icons (IconButton contents) and its spinner. */
object ScrollKt {
    @JvmField val backIconContent: @Composable () -> Unit = { PlayerIcon(ru.dj.android.R.drawable.ic_chevron_down, Color.White) }
    @JvmField val secondaryIconContent: @Composable () -> Unit =
        { PlayerIcon(ru.dj.android.R.drawable.ic_playlist_shuffle, Color.White.copy(alpha = 0.7f)) }
    @JvmField val previousIconContent: @Composable () -> Unit = { PlayerIcon(ru.dj.android.R.drawable.ic_auto_previous, Color.White) }
    @JvmField val nextIconContent: @Composable () -> Unit = { PlayerIcon(ru.dj.android.R.drawable.ic_auto_next, Color.White) }

    @JvmStatic
    @Composable
    fun LoadingIndicator(modifier: Modifier) = ScopeRunner.LoadingIndicator(modifier)
}

/** Rounded shapes: the pill (CircleShape), equal corners, and four corners (topStart, topEnd, bottomEnd, bottomStart). */
object PillCornerShape {
    @JvmField val pill: Shape = CircleShape

    @JvmStatic
    fun allCorners(radius: Float): Shape = RoundedCornerShape(radius.dp)

    @JvmStatic
    fun cornersOf(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float): Shape =
        RoundedCornerShape(topStart.dp, topEnd.dp, bottomEnd.dp, bottomStart.dp)
}

/** Composer.Companion.Empty, the empty slot marker. */
object ComposerEmptyMarker {
    @JvmField val empty: Any = Composer.Empty
}

/** mutableStateOf(value) (R8-merged helpers; other members of this name belong to files still out). */
object ChainCleanerBase {
    @JvmStatic
    fun mutableStateOf(value: Any?): MutableState<Any?> = androidx.compose.runtime.mutableStateOf(value)
}

/** Column's measure policy (`he0.a`). */
object LayoutHelper {
    @JvmStatic
    fun measurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int) =
        he0.a(arrangement, alignment, composer, changed)
}

/** material3 Icon(painter, description, modifier, tint) (`p02.b`). */
object IconComposables {
    @JvmStatic
    @Composable
    fun tintedIcon(painter: Painter, contentDescription: String?, modifier: Modifier, tint: Long) =
        Icon(painter, contentDescription, modifier, Color(tint.toULong()))
}

/** rememberPagerState(initialPage, 0f, pageCount). */
object PagerStates {
    @JvmStatic
    @Composable
    @Suppress("UNCHECKED_CAST")
    fun rememberLazyListStateAt(initialPage: Int, pageCount: Function0<*>): PagerState =
        rememberPagerState(initialPage, 0f) { (pageCount as () -> Int)() }
}

/** The main screen's adaptive-layout local (ScreenSizeKt.LOCAL_ADAPTIVE): true inside its wide layout. */
object LocalIsCompact {
    @JvmField val local = LOCAL_ADAPTIVE
}

/** The player's counters: 999, then 1.2K, 15K, 1.2M. */
object FormatUtils {
    @JvmStatic
    fun formatCount(count: Long): String = when {
        count < 1_000L -> count.toString()
        count < 1_000_000L -> shortened(count, 1_000L, "K")
        else -> shortened(count, 1_000_000L, "M")
    }

    private fun shortened(count: Long, unit: Long, suffix: String): String {
        val whole = count / unit
        val tenth = count % unit * 10 / unit
        return if (whole < 10 && tenth > 0) "$whole.$tenth$suffix" else "$whole$suffix"
    }
}

/** ColumnScopeInstance.weight(weight, fill = true) (`ke0.a`). */
object ContentScope {
    @JvmStatic
    fun weight(modifier: Modifier, weight: Float): Modifier = ke0.a(modifier, weight)
}

/** Kotlin's `when` without a matching branch. */
object WhenBranches {
    @JvmStatic
    fun noBranchMatched(): Nothing = throw NoWhenBranchMatchedException()
}

/** The role the comments counter's clickable carries (a button). */
object SemanticsHelper {
    @JvmStatic
    fun defaultRole(): Any = Role.Button
}

/** windowInsetsPadding(insets); the navigation bars' insets. */
object InsetsPadding {
    @JvmStatic
    fun windowInsetsPadding(modifier: Modifier, insets: WindowInsets): Modifier = modifier.windowInsetsPadding(insets)

    @JvmStatic
    @Composable
    fun navigationBars(): WindowInsets = WindowInsets.navigationBars
}

/** The full player's type badge: its text style, the letter gap, the divider, scale. */
object PlayerScreensCompose {
    /** animateFloatAsState(target, spec, label) (AnimateHelper.animateFloat hands on to it). */
    @JvmStatic
    @Composable
    @Suppress("UNCHECKED_CAST")
    fun animateFloat(target: Float, spec: Any?, label: String): State<Float> =
        animateFloatAsState(target, spec as androidx.compose.animation.core.AnimationSpec<Float>, label = label)

    @JvmStatic
    fun badgeStyle(letterSpacing: Long, lineHeight: Long, platformStyle: PlatformTextStyle,
        @Suppress("UNUSED_PARAMETER") mask: Int): TextStyle =
        TextStyle(letterSpacing = letterSpacing.asTextUnit(), lineHeight = lineHeight.asTextUnit(),
            platformStyle = platformStyle)

    /** The radio page's listener counter: fontSize and lineHeight, no font padding. */
    @JvmStatic
    fun counterStyle(fontSize: Long, lineHeight: Long): TextStyle =
        TextStyle(fontSize = fontSize.asTextUnit(), lineHeight = lineHeight.asTextUnit(),
            platformStyle = PlatformTextStyle(includeFontPadding = false))

    @JvmStatic
    fun spToDp(density: Density, sp: Long): Float = with(density) { sp.asTextUnit().toPx().toDp().value }

    @JvmStatic
    @Composable
    fun horizontalDivider(modifier: Modifier, thickness: Float, color: Long) =
        HorizontalDivider(modifier, thickness.dp, Color(color.toULong()))

    @JvmStatic
    fun scale(modifier: Modifier, scaleX: Float, scaleY: Float): Modifier =
        modifier.scale(scaleX, scaleY)
}

@Composable
private fun PlayerIcon(id: Int, tint: Color) = Icon(painterResource(id), null, tint = tint)
