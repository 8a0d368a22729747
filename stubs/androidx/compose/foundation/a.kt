// Join: R8's minified class that merges androidx.compose.foundation.BackgroundKt and ClickableKt, called by full name
// from the decompiled Java composables. Each function hands on to the real one (colours arrive as raw longs; a
// trailing int is Kotlin's default mask: a set bit leaves that parameter at its default). Mapping: stubs/COMPOSE-NAMES.md.

package androidx.compose.foundation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/** An object (not a file facade) so that the decompiled Kotlin code can call it by its full name too. */
object a {

@JvmStatic fun b(m: Modifier, color: Long, shape: Shape): Modifier = m.background(Color(color.toULong()), shape)

@JvmStatic fun c(color: Long, m: Modifier): Modifier = m.background(Color(color.toULong()))

/** clickable(interactionSource, indication, enabled, onClickLabel, role, onClick); label and role stay default. */
@Suppress("UNUSED_PARAMETER")
@JvmStatic fun d(
    m: Modifier, interactionSource: MutableInteractionSource?, indication: Indication?, enabled: Boolean,
    role: Any?, onClick: Function0<Unit>, mask: Int,
): Modifier = m.clickable(interactionSource, indication, enabled || mask and 4 != 0, onClick = onClick)

/** clickable(enabled, onClickLabel, role, onClick). */
@JvmStatic fun e(m: Modifier, enabled: Boolean, label: String?, role: Any?, onClick: Function0<Unit>, mask: Int): Modifier =
    m.clickable(enabled || mask and 1 != 0, if (mask and 2 != 0) null else label, onClick = onClick)

/** combinedClickable(interactionSource, indication = null, onLongClick, onClick). */
@Suppress("UNUSED_PARAMETER")
@JvmStatic fun f(
    m: Modifier, interactionSource: MutableInteractionSource?, onClick: Function0<Unit>, onLongClick: Function0<Unit>?,
    mask: Int,
): Modifier = m.combinedClickable(interactionSource, null, onLongClick = onLongClick, onClick = onClick)

/** clickable(enabled, onClickLabel, role, onClick) as the comments screen's reactions call it (role, label, onClick, mask). */
@Suppress("UNUSED_PARAMETER")
@JvmStatic fun g(m: Modifier, enabled: Boolean, role: Any?, label: String?, onClick: Function0<Unit>, mask: Int): Modifier =
    m.clickable(enabled, label, onClick = onClick)

/** d as the settings screen (Kotlin) calls it, with a click handler typed () -> Any?. */
@JvmStatic @JvmName("dAny") fun d(
    m: Modifier, interactionSource: MutableInteractionSource?, indication: Indication?, enabled: Boolean,
    role: Any?, onClick: () -> Any?, mask: Int,
): Modifier = d(m, interactionSource, indication, enabled, role, { onClick(); Unit }, mask)
}
