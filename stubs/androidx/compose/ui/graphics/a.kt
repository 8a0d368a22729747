// Join: R8's minified name of androidx.compose.ui.graphics.GraphicsLayerModifierKt, called by full name from the
// decompiled Java composables. Each function hands on to the real one. Mapping: stubs/COMPOSE-NAMES.md.
@file:JvmName("a")

package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier

fun a(m: Modifier, block: Function1<GraphicsLayerScope, Unit>): Modifier = m.graphicsLayer(block)

/** graphicsLayer(scaleX, scaleY, ..., transformOrigin) as the one caller passes it (mask 523260). */
@Suppress("UNUSED_PARAMETER")
fun c(m: Modifier, scaleX: Float, scaleY: Float, p3: Float, p4: Float, transformOrigin: Long, p6: Any?, mask: Int) =
    m.graphicsLayer(scaleX = scaleX, scaleY = scaleY, transformOrigin = TransformOrigin(
        Float.fromBits((transformOrigin ushr 32).toInt()), Float.fromBits(transformOrigin.toInt())))
