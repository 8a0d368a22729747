// Joins of the Compose names that the sign-in screen uses (AuthComposables, VkontakteAuthKt and their content lambdas;
// stubs/COMPOSE-NAMES.md, "From account screens"). Each hands on to the real Compose/material3 member; colours arrive
// as packed Color longs, sizes as Dp floats, text sizes as packed TextUnit longs, as the code keeps them.
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.systemBars
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** A packed Color long (as the code keeps colours) as a Color. */
internal fun Long.asColor(): Color = Color(toULong())

/** A Color as the packed long the code keeps. */
internal fun Color.packed(): Long = value.toLong()

/** Alignment.Companion's alignments under the names the screens read. */
object Alignments {
    @JvmField val CENTER: Alignment = Alignment.Center
    @JvmField val center: Alignment = Alignment.Center
    @JvmField val topStart: Alignment = Alignment.TopStart
    @JvmField val bottomCenter: Alignment = Alignment.BottomCenter
    @JvmField val CENTER_HORIZONTALLY: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val START: Alignment.Horizontal = Alignment.Start
    @JvmField val rowAlignment: Alignment.Vertical = Alignment.CenterVertically
    // the main screen's names
    @JvmField val TOP_START: Alignment = Alignment.TopStart
    @JvmField val CENTER_START: Alignment = Alignment.CenterStart
    @JvmField val TOP: Alignment.Vertical = Alignment.Top
    @JvmField val CENTER_VERTICALLY: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val END: Alignment.Horizontal = Alignment.End
    // the premium screen's names
    @JvmField val centerHorizontally: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val start: Alignment.Horizontal = Alignment.Start
    @JvmField val top: Alignment.Vertical = Alignment.Top
    @JvmField val centerVertically: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val centerStart: Alignment = Alignment.CenterStart
    // the comments screen's names
    @JvmField val bottom: Alignment.Vertical = Alignment.Bottom
    @JvmField val bottomEnd: Alignment = Alignment.BottomEnd
    @JvmField val topCenter: Alignment = Alignment.TopCenter
    // the search body's names
    @JvmField val boxAlignment: Alignment = Alignment.TopStart
    @JvmField val columnAlignment: Alignment.Horizontal = Alignment.Start
    @JvmField val resetButtonAlignment: Alignment = Alignment.BottomCenter
}

/** Arrangement's arrangements. */
object Arrangements {
    @JvmField val TOP: Arrangement.Vertical = Arrangement.Top
    // the main screen's names
    @JvmField val START: Arrangement.Horizontal = Arrangement.Start
    @JvmField val CENTER: Arrangement.HorizontalOrVertical = Arrangement.Center
    @JvmField val SPACE_BETWEEN: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween
    // the premium screen's names
    @JvmField val top: Arrangement.Vertical = Arrangement.Top
    @JvmField val start: Arrangement.Horizontal = Arrangement.Start

    /** Arrangement.spacedBy(space.dp). */
    @JvmStatic
    fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
    // the comments screen's names
    @JvmField val center: Arrangement.HorizontalOrVertical = Arrangement.Center
    @JvmField val spaceBetween: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween
    // the search body's name
    @JvmField val columnArrangement: Arrangement.Vertical = Arrangement.Top
}

/** The shapes: CircleShape, RectangleShape, RoundedCornerShape(radius.dp). */
object Shapes {
    @JvmField val CIRCLE: Shape = CircleShape
    @JvmField val rect: Shape = RectangleShape
    @JvmField val RECTANGLE: Shape = RectangleShape

    @JvmStatic
    fun roundedCorner(radius: Float): Shape = RoundedCornerShape(radius.dp)

    /** RoundedCornerShape(radius.dp) under the version-policy screen's name. */
    @JvmStatic
    fun rounded(radius: Float): Shape = RoundedCornerShape(radius.dp)
}

/** The modifier companion under the name `EmptyModifier.INSTANCE`. */
object EmptyModifier {
    @JvmField val INSTANCE: Modifier = Modifier
}

/** ClipKt.clip. */
object ClipModifiers {
    @JvmStatic
    fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}

/** BackgroundKt.background(color) without a shape. */
object BackgroundModifiers {
    @JvmStatic
    fun background(modifier: Modifier, color: Long): Modifier = modifier.background(color.asColor())
}

/** FontWeight.Companion's weights. */
object FontWeightPresets {
    @JvmField val defaultWeight: FontWeight = FontWeight.Normal
    // the premium screen's names
    @JvmField val headingWeight: FontWeight = FontWeight.SemiBold
    @JvmField val statusWeight: FontWeight = FontWeight.Medium
    @JvmField val BOLD: FontWeight = FontWeight.Bold
}

/** TextUnit: `sp(n)`, `spOf(n)` = n.sp as a packed long. */
object TextUnitUtils {
    @JvmStatic
    fun sp(value: Int): Long = value.sp.rawPacked()

    @JvmStatic
    fun spOf(value: Int): Long = value.sp.rawPacked()
}

private fun androidx.compose.ui.unit.TextUnit.rawPacked(): Long =
    (if (isSp) 0x1_0000_0000L else 0x2_0000_0000L) or (java.lang.Float.floatToRawIntBits(value).toLong() and 0xffffffffL)

/** `new TextAlignment(n)`: TextAlign of value n (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End). */
class TextAlignment(value: Int) {
    /** The TextAlign (boxed: Java hands it on as one). */
    @JvmField val align: Any? = when (value) {
        1 -> TextAlign.Left
        2 -> TextAlign.Right
        3 -> TextAlign.Center
        4 -> TextAlign.Justify
        5 -> TextAlign.Start
        6 -> TextAlign.End
        else -> TextAlign.Unspecified
    }
}

/** `new SemanticsRole(n)`: Role of value n (0 Button). */
class SemanticsRole(value: Int) {
    /** The Role (boxed). */
    @JvmField val role: Any? = when (value) {
        0 -> Role.Button
        1 -> Role.Checkbox
        2 -> Role.Switch
        3 -> Role.RadioButton
        4 -> Role.Tab
        5 -> Role.Image
        else -> Role.DropdownList
    }
}

/** VisualTransformation.None under the name the code reads. */
object Sentinels {
    @JvmField val NO_TRANSFORMATION: VisualTransformation = VisualTransformation.None
}

/** `new KeyboardConfig(type, 0, mask)`: KeyboardOptions(keyboardType = type) (6 Email, 7 Password, 1 Text). */
@Suppress("UNUSED_PARAMETER")
class KeyboardConfig(type: Int, unused: Int, mask: Int) {
    /**
     * Only the keyboard type is set, and the second and third arguments are ignored, so every
     * other KeyboardOptions setting stays at its default, while KeyboardOptions itself applies
     * each setting it is given.
     */
    @JvmField val options: KeyboardOptions = KeyboardOptions(
        keyboardType = when (type) {
            2 -> KeyboardType.Ascii
            3 -> KeyboardType.Number
            4 -> KeyboardType.Phone
            5 -> KeyboardType.Uri
            6 -> KeyboardType.Email
            7 -> KeyboardType.Password
            8 -> KeyboardType.NumberPassword
            9 -> KeyboardType.Decimal
            else -> KeyboardType.Text
        },
    )
}

/**
 * The text field's colours as the code keeps them (`FieldColors`): the real TextFieldColors; `copy` takes the 42
 * colours of TextFieldColors.copy in its order (the selection colours stay as they are).
 */
class FieldColors(@JvmField val colors: TextFieldColors) {
    fun copy(
        c0: Long, c1: Long, c2: Long, c3: Long, c4: Long, c5: Long, c6: Long, c7: Long, c8: Long, c9: Long,
        c10: Long, c11: Long, c12: Long, c13: Long, c14: Long, c15: Long, c16: Long, c17: Long, c18: Long, c19: Long,
        c20: Long, c21: Long, c22: Long, c23: Long, c24: Long, c25: Long, c26: Long, c27: Long, c28: Long, c29: Long,
        c30: Long, c31: Long, c32: Long, c33: Long, c34: Long, c35: Long, c36: Long, c37: Long, c38: Long, c39: Long,
        c40: Long, c41: Long,
    ): FieldColors = FieldColors(
        colors.copy(
            c0.asColor(), c1.asColor(), c2.asColor(), c3.asColor(), c4.asColor(), c5.asColor(), c6.asColor(),
            c7.asColor(), c8.asColor(), c9.asColor(), colors.textSelectionColors, c10.asColor(), c11.asColor(),
            c12.asColor(), c13.asColor(), c14.asColor(), c15.asColor(), c16.asColor(), c17.asColor(), c18.asColor(),
            c19.asColor(), c20.asColor(), c21.asColor(), c22.asColor(), c23.asColor(), c24.asColor(), c25.asColor(),
            c26.asColor(), c27.asColor(), c28.asColor(), c29.asColor(), c30.asColor(), c31.asColor(), c32.asColor(),
            c33.asColor(), c34.asColor(), c35.asColor(), c36.asColor(), c37.asColor(), c38.asColor(), c39.asColor(),
            c40.asColor(), c41.asColor(),
        ),
    )
}

/** material3's colour scheme as the code reads it (`ColorSchemes.current(composer).surfaceColor`). */
class SchemeColors(scheme: ColorScheme) {
    @JvmField val surfaceColor: Long = scheme.surface.packed()
}


/** material3 composables as the code calls them (arguments R8 dropped stay at their defaults). */
object AccountComposables {
    /** OutlinedTextField(value, onValueChange, ...) with the label, placeholder, trailing icon and error state. */
    @JvmStatic
    @Composable
    fun textField(
        value: String, onValueChange: (String) -> Unit, modifier: Modifier?, enabled: Boolean,
        label: Function2<Composer, Int, Unit>?, placeholder: Function2<Composer, Int, Unit>?,
        trailingIcon: Function2<Composer, Int, Unit>?, isError: Boolean, visualTransformation: VisualTransformation?,
        keyboardOptions: KeyboardConfig?, singleLine: Boolean, colors: FieldColors?,
    ) {
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = modifier ?: Modifier,
            enabled = enabled,
            label = label?.let { l -> { l.invoke(currentComposer, 0) } },
            placeholder = placeholder?.let { p -> { p.invoke(currentComposer, 0) } },
            trailingIcon = trailingIcon?.let { t -> { t.invoke(currentComposer, 0) } },
            isError = isError,
            visualTransformation = visualTransformation ?: VisualTransformation.None,
            keyboardOptions = keyboardOptions?.options ?: KeyboardOptions.Default,
            singleLine = singleLine,
            colors = colors?.colors ?: OutlinedTextFieldDefaults.colors(),
        )
    }

    /** material3's filled TextField with the same arguments: its label sits inside the field, not on an outline. */
    @JvmStatic
    @Composable
    fun filledTextField(
        value: String, onValueChange: (String) -> Unit, modifier: Modifier?,
        label: Function2<Composer, Int, Unit>?, placeholder: Function2<Composer, Int, Unit>?,
        trailingIcon: Function2<Composer, Int, Unit>?, visualTransformation: VisualTransformation?,
        keyboardOptions: KeyboardConfig?, singleLine: Boolean, colors: FieldColors?,
    ) {
        // No enabled or isError argument is taken, so this field is always enabled and never in
        // the error state, while material3's TextField accepts both.
        TextField(
            value = value,
            onValueChange = onValueChange,
            modifier = modifier ?: Modifier,
            label = label?.let { l -> { l.invoke(currentComposer, 0) } },
            placeholder = placeholder?.let { p -> { p.invoke(currentComposer, 0) } },
            trailingIcon = trailingIcon?.let { t -> { t.invoke(currentComposer, 0) } },
            visualTransformation = visualTransformation ?: VisualTransformation.None,
            keyboardOptions = keyboardOptions?.options ?: KeyboardOptions.Default,
            singleLine = singleLine,
            colors = colors?.colors ?: TextFieldDefaults.colors(),
        )
    }

    /** The window's system bar insets, as WindowInsetsHolder.current() keeps them (`SpacerComposable.currentInsets`). */
    @JvmStatic
    @Composable
    fun insets(): InsetsValues = InsetsValues(WindowInsets.systemBars)

    /** Button colours with the given container and content colours. */
    @JvmStatic
    @Composable
    fun buttonColors(containerColor: Long, contentColor: Long): ButtonColors =
        ButtonDefaults.buttonColors(containerColor = containerColor.asColor(), contentColor = contentColor.asColor())

    /** Button colours, enabled and disabled; a set [mask] bit (1, 2, 4, 8 in that order) leaves that colour at its default. */
    @JvmStatic
    @Composable
    fun buttonColors(container: Long, content: Long, disabledContainer: Long, disabledContent: Long, mask: Int): ButtonColors {
        fun pick(bit: Int, color: Long) = if (mask and bit != 0) Color.Unspecified else color.asColor()
        return ButtonDefaults.buttonColors().copy(pick(1, container), pick(2, content), pick(4, disabledContainer), pick(8, disabledContent))
    }

    /** Filled text field colours: containers, texts, the disabled container and the indicators. */
    @JvmStatic
    @Composable
    fun filledFieldColors(
        focusedContainer: Long, unfocusedContainer: Long, focusedText: Long, unfocusedText: Long, disabledContainer: Long,
        focusedIndicator: Long, unfocusedIndicator: Long,
    ): FieldColors = FieldColors(
        TextFieldDefaults.colors(
            focusedContainerColor = focusedContainer.asColor(), unfocusedContainerColor = unfocusedContainer.asColor(),
            focusedTextColor = focusedText.asColor(), unfocusedTextColor = unfocusedText.asColor(),
            disabledContainerColor = disabledContainer.asColor(), focusedIndicatorColor = focusedIndicator.asColor(),
            unfocusedIndicatorColor = unfocusedIndicator.asColor(),
        ),
    )

    /** Button(onClick, modifier, enabled, shape, colors, content). */
    @JvmStatic
    @Composable
    fun button(onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors, content: Any) {
        Button(onClick = onClick, modifier = modifier ?: Modifier, enabled = enabled, shape = shape ?: ButtonDefaults.shape, colors = colors) {
            @Suppress("UNCHECKED_CAST")
            if (content is ComposableLambda) content.invoke(this, currentComposer, 0)
            else (content as Function3<RowScope, Composer, Int, Unit>).invoke(this, currentComposer, 0)
        }
    }

    /** CardDefaults.cardColors(containerColor). */
    @JvmStatic
    @Composable
    fun cardColors(containerColor: Long): CardColors = CardDefaults.cardColors(containerColor = containerColor.asColor())

    /** TextButton colours with the given content colour. */
    @JvmStatic
    @Composable
    fun textButtonColors(contentColor: Long): ButtonColors = ButtonDefaults.textButtonColors(contentColor = contentColor.asColor())

    /** TextButton(onClick, colors, content). */
    @JvmStatic
    @Composable
    fun textButton(onClick: () -> Unit, colors: ButtonColors, content: Function3<RowScope, Composer, Int, Unit>) {
        TextButton(onClick = onClick, colors = colors) { content.invoke(this, currentComposer, 0) }
    }

    /** CircularProgressIndicator(modifier, color, strokeWidth). */
    @JvmStatic
    @Composable
    fun progressIndicator(modifier: Modifier, color: Long, strokeWidth: Float) {
        CircularProgressIndicator(modifier = modifier, color = color.asColor(), strokeWidth = strokeWidth.dp)
    }

    /** AlertDialog(onDismissRequest, confirmButton, dismissButton, icon, title, text, shape, containerColor). */
    @JvmStatic
    @Composable
    fun alertDialog(
        onDismiss: () -> Unit, confirmButton: Function2<Composer, Int, Unit>, dismissButton: Function2<Composer, Int, Unit>?,
        icon: Function2<Composer, Int, Unit>?, title: Function2<Composer, Int, Unit>?, text: Function2<Composer, Int, Unit>?,
        shape: Shape, containerColor: Long,
    ) {
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = { confirmButton.invoke(currentComposer, 0) },
            dismissButton = dismissButton?.let { d -> { d.invoke(currentComposer, 0) } },
            icon = icon?.let { i -> { i.invoke(currentComposer, 0) } },
            title = title?.let { t -> { t.invoke(currentComposer, 0) } },
            text = text?.let { t -> { t.invoke(currentComposer, 0) } },
            shape = shape,
            containerColor = containerColor.asColor(),
        )
    }

    /** A Box filling its modifier, with the content in its scope (`Containers.container`). */
    @JvmStatic
    @Composable
    fun container(modifier: Modifier, content: Function3<BoxScope, Composer, Int, Unit>) {
        // No contentAlignment or propagateMinConstraints is passed, so the content sits at Box's
        // default TopStart, while Box itself accepts both.
        Box(modifier) { content.invoke(this, currentComposer, 0) }
    }
}



/** The sign-in screen's banner: a card in the given colours around its content (the error message). */
object Banner {
    @JvmStatic
    @Composable
    fun show(
        modifier: Modifier, shape: Shape?, colors: CardColors, elevation: Any?, content: Any,
    ) {
        // The elevation argument is ignored, so the card keeps CardDefaults.cardElevation(),
        // unlike material3's Card, which applies the elevation it is given.
        Card(modifier = modifier, shape = shape ?: CardDefaults.shape, colors = colors) {
            @Suppress("UNCHECKED_CAST")
            if (content is ComposableLambda) content.invoke(this, currentComposer, 0)
            else (content as Function3<ColumnScope, Composer, Int, Unit>).invoke(this, currentComposer, 0)
        }
    }
}

/** The window insets as the code reads them (`SpacerComposable.currentInsets(composer).systemBars`). */
class InsetsValues(@JvmField val systemBars: WindowInsets)
