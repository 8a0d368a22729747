// Join: R8's minified name of androidx.compose.ui.layout.OnRemeasuredModifierKt, called by full name from the
// decompiled Kotlin settings screen. Mapping: stubs/COMPOSE-NAMES.md.
package androidx.compose.ui.layout

import androidx.compose.ui.Modifier

object a {
    /** `e(modifier, onSizeChanged)` = onSizeChanged; the block gets the boxed IntSize. */
    @JvmStatic
    fun e(m: Modifier, onSizeChanged: Function1<Any?, Any?>): Modifier = m.onSizeChanged { onSizeChanged(it) }
}
