// Join: R8's minified DrawModifierKt, called by full name from the decompiled Java composables: `a` = drawBehind.

package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.DrawScope

object a {
    @JvmStatic fun a(m: Modifier, onDraw: Function1<DrawScope, Unit>): Modifier = m.drawBehind(onDraw)

    /** `c(modifier, block)` = drawWithContent (TrackComposables' fading cover edge). */
    @JvmStatic fun c(m: Modifier, onDraw: Function1<androidx.compose.ui.graphics.drawscope.ContentDrawScope, Unit>): Modifier =
        m.drawWithContent(onDraw)
}
