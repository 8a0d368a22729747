/*
 * Function objects the full player passes to Compose as layer blocks, a size callback, a state
 * initialiser and setters. Each holds the animation or state it acts on, and the kind number tells
 * ColorLambda and ValueLambda which branch to take.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import kotlin.math.roundToInt

/**
 * The full player's ([PlayerContentKt.PlayerContent]) layer blocks on its animations: kind 2 offsets the sheet down by
 * the animated offset (px); kinds 1, 3 and 4 (the mini controls, the station pager, the track details) fade by the
 * animated alpha.
 */
class ColorLambda(private val anim: Animatable<Float, AnimationVector1D>, private val kind: Int) : (Any?) -> Any {
    /**
     * The offset rounds to the nearest pixel, so 12.5 px gives 13. Other kinds need a
     * GraphicsLayerScope, because the cast throws on anything else.
     */
    override fun invoke(scope: Any?): Any =
        if (kind == 2) {
            IntOffset(0, anim.value.roundToInt())
        } else {
            (scope as GraphicsLayerScope).alpha = anim.value
            Unit
        }
}

/** The full player's root size callback: keeps the measured height (px) in [height]. */
class ScrollLambda(private val height: MutableFloatState, private val kind: Int) : (IntSize) -> Unit {
    override fun invoke(size: IntSize) {
        height.floatValue = size.height.toFloat()
    }
}

/** Kind 9: the saveable state of the track whose comments are open (none at first); kind 10: the default chart close. */
class ValueLambda(private val kind: Int) : () -> Any {
    /**
     * Kind 9 makes a new state object on every call, starting with no track.
     */
    override fun invoke(): Any = if (kind == 9) mutableStateOf<String?>(null) else Unit
}

/** Sets [state] to the value given: kind 11 the menu's open flag, kind 12 the track whose comments open. */
class KindedLambda(private val state: MutableState<Any?>, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        state.value = value
    }
}

/** Like (kind 0) or dislike (kind 1) from the full player: marks the reaction under way, then hands it on. */
class ValueLambda2(private val action: () -> Unit, private val reacting: MutableState<Boolean>, private val kind: Int) :
    () -> Unit {
    override fun invoke() {
        // The flag goes up before the action runs; PlayerStateUpdate lowers it once the track's
        // loading ends.
        reacting.value = true
        action()
    }
}
