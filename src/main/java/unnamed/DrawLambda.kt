/*
 * A draw callback that fills its whole DrawScope with the badge colour; kind is kept but does not
 * change what is drawn.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * The badges' background, drawn on a Canvas that fills the label's box: kind 14 behind the count label's text, kind 15
 * behind the text label, both in the badge colour.
 */
class DrawLambda(@JvmField val kind: Int) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        scope.drawRect(Color(DrawConstants.badgeBackground.toULong()))
    }
}
