// Joins of the Compose and material3 names that the comments screen (CommentsUi.java) calls: each hands on to the real
// function. Colours arrive as raw longs, dp as raw floats, sp as packed TextUnit longs. Mapping: stubs/COMPOSE-NAMES.md.

package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.ime
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

private fun Long.asSp(): TextUnit {
    val value = java.lang.Float.intBitsToFloat((this and 0xffffffffL).toInt())
    return when (this and 0xff_0000_0000L) {
        0x1_0000_0000L -> value.sp
        0x2_0000_0000L -> value.em
        else -> TextUnit.Unspecified
    }
}

/** RoundedCornerShape by corner radius in dp; CircleShape. */
object CornerShapes {
    @JvmField val circle: Shape = CircleShape

    @JvmStatic fun rounded(radius: Float): Shape = RoundedCornerShape(radius.dp)

    /** RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart); a mask bit leaves that corner at 0. */
    @JvmStatic fun roundedCorners(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float, mask: Int): Shape =
        RoundedCornerShape(
            (if (mask and 1 != 0) 0f else topStart).dp, (if (mask and 2 != 0) 0f else topEnd).dp,
            (if (mask and 4 != 0) 0f else bottomEnd).dp, (if (mask and 8 != 0) 0f else bottomStart).dp,
        )
}

/** material3 Icon(painter, contentDescription, modifier, tint). */
object ImageKt {
    @JvmStatic @Composable
    fun icon(painter: Painter, contentDescription: String?, modifier: Modifier, tint: Long) =
        Icon(painter, contentDescription, modifier, tint.asColor())
}

/** FontWeight presets of the comments header and empty state. */
object UnspecifiedStyle {
    @JvmField val titleWeight: FontWeight = FontWeight.SemiBold
    @JvmField val headlineWeight: FontWeight = FontWeight.Bold
}

/** The semantics role of a clickable: `new InteractionSourceFactory(0)` and `create()` are Role.Button. */
class InteractionSourceFactory(value: Int) {
    val role: Role = if (value == 0) Role.Button else Role.Image

    companion object {
        @JvmStatic fun create(): InteractionSourceFactory = InteractionSourceFactory(0)
    }
}

/** The composition locals the comments screen reads. */
object CompositionLocals {
    @JvmField val focusManager = LocalFocusManager
    @JvmField val keyboardController = LocalSoftwareKeyboardController
    @JvmField val density = LocalDensity
    @JvmField val localDensity = LocalDensity
}

/** TextStyle(color, fontSize, ..., lineHeight) as the comments input builds it. */
object CommentsTextStyles {
    @JvmStatic fun of(color: Long, fontSize: Long, lineHeight: Long): TextStyle =
        TextStyle(color = color.asColor(), fontSize = fontSize.asSp(), lineHeight = lineHeight.asSp())
}

/** The comments screen's composable lambdas: rememberComposableLambda; the retry button's text, the dismiss icon. */
object ComposableLambdaKt {
    @JvmStatic fun rememberComposableLambda(key: Int, block: Any, composer: Composer): ComposableLambda =
        va2.W(key, block, composer)

    /** The premium screen's name of the same call. */
    @JvmStatic fun composableLambda(key: Int, block: Any, composer: Composer): ComposableLambda =
        va2.W(key, block, composer)

    @JvmField val retryButtonContent: Any = CommentsSlots.retry
    @JvmField val dismissButtonContent: Any = CommentsSlots.dismiss
}

/** The comments screen's own slots: the retry button's text and the notice's dismiss icon. */
internal object CommentsSlots {
    val retry: @Composable RowScope.() -> Unit = { Text(stringResource(ru.dj.android.R.string.comments_retry)) }
    val dismiss: @Composable () -> Unit = {
        Icon(
            painterResource(ru.dj.android.R.drawable.ic_payment_close),
            stringResource(ru.dj.android.R.string.comments_close), tint = Color(0xFFFFFFFF),
        )
    }
}

/** The keyboard's height (WindowInsets.ime's bottom, px). */
object ImeInsets {
    @JvmStatic @Composable
    fun bottom(): Int = WindowInsets.ime.getBottom(LocalDensity.current)
}

/** PaddingValues(start, top, end, bottom) in dp. */
object Paddings {
    @JvmStatic fun of(start: Float, top: Float, end: Float, bottom: Float): PaddingValues =
        PaddingValues(start.dp, top.dp, end.dp, bottom.dp)
}

/**
 * The comments screen's composables with the arguments that matter (the Java hand-ons TextFieldKt, ScaffoldKt, ButtonKt,
 * SurfaceKt and AnimateAsStateKt take the decompiled argument lists and call these).
 */
@OptIn(ExperimentalMaterial3Api::class)
object CommentsComposables {
    /** foundation's BasicTextField(TextFieldValue) with a decoration box (a Function3 of the inner field). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic @Composable
    fun textField(value: TextFieldValue, onValueChange: (TextFieldValue) -> Unit, modifier: Modifier, enabled: Boolean,
        textStyle: TextStyle, cursorBrush: unnamed.SolidColor, decorationBox: Any) {
        BasicTextField(
            value = value, onValueChange = onValueChange, modifier = modifier, enabled = enabled, textStyle = textStyle,
            cursorBrush = cursorBrush.brush,
            decorationBox = { inner ->
                if (decorationBox is ComposableLambda) decorationBox.invoke(inner, currentComposer, 0)
                else (decorationBox as Function3<Any, Composer, Int, Unit>).invoke(inner, currentComposer, 0)
            },
        )
    }

    /** LazyColumn(modifier, contentPadding, content). */
    @JvmStatic @Composable
    fun lazyColumn(modifier: Modifier, contentPadding: PaddingValues, content: (LazyListScope) -> Unit) =
        LazyColumn(modifier = modifier, contentPadding = contentPadding) { content(this) }

    /** material3 Button(onClick, colors) with a row content. */
    @JvmStatic @Composable
    fun button(onClick: () -> Unit, modifier: Modifier?, colors: ButtonColors, content: Any) =
        AccountComposables.button(onClick, modifier, true, null, colors, content)

    /** material3 IconButton(onClick) with its icon. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic @Composable
    fun iconButton(onClick: () -> Unit, modifier: Modifier?, content: Any) {
        IconButton(onClick = onClick, modifier = modifier ?: Modifier) {
            if (content is ComposableLambda) content.invoke(currentComposer, 0)
            else (content as Function2<Composer, Int, Unit>).invoke(currentComposer, 0)
        }
    }

    /**
     * material3 ModalBottomSheet with the sheet's shape and colours, without a drag handle (the caller hands none: the
     * body draws its own); the content is a ColumnScope Function3.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic @Composable
    fun modalSheet(onDismissRequest: () -> Unit, modifier: Modifier, sheetState: SheetState, shape: Shape,
        containerColor: Long, scrimColor: Long, content: Any) {
        ModalBottomSheet(
            onDismissRequest = onDismissRequest, modifier = modifier, sheetState = sheetState, shape = shape,
            containerColor = containerColor.asColor(), scrimColor = scrimColor.asColor(), dragHandle = null,
        ) {
            if (content is ComposableLambda) content.invoke(this, currentComposer, 0)
            else (content as Function3<ColumnScope, Composer, Int, Unit>).invoke(this, currentComposer, 0)
        }
    }

    /** rememberModalBottomSheetState(skipPartiallyExpanded = true). */
    @JvmStatic @Composable
    fun rememberSheetState(): SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    /** animateFloatAsState(target, spec, label). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic @Composable
    fun animateFloat(target: Float, spec: AnimationSpec<*>, label: String): State<Float> =
        animateFloatAsState(target, spec as AnimationSpec<Float>, label = label)
}
