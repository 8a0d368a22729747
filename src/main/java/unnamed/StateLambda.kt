/*
 * One class serves several small callbacks that each read or write a single remembered
 * MutableState. The kind given at construction chooses the body in both the one-argument and the
 * no-argument invoke. A kind that the called invoke has no case for throws IllegalStateException.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntOffset

/**
 * A lambda over one remembered state, by kind. Kind 23: the offset of the type badge's letter (priceLabel), the
 * horizontal shift its layout callback (TextLayoutLambda kind 2) keeps in the state.
 */
class StateLambda(@JvmField val state: Any?, @JvmField val kind: Int) : (Any?) -> Any?, () -> Any? {
    /**
     * The argument is ignored. The shift is read from the state and turned into an Int with y
     * always 0, so a stored -6 gives IntOffset(-6, 0).
     */
    override fun invoke(arg: Any?): Any? = when (kind) {
        // arg: the Density of the offset modifier's scope (the shift is already in px)
        @Suppress("UNCHECKED_CAST")
        23 -> IntOffset(((state as MutableState<Any?>).value as Number).toInt(), 0)
        else -> throw IllegalStateException("StateLambda kind $kind")
    }

    /** Kind 8: the compact main screen's menu opens; kind 9: the main screen's menu toggle (opens or closes the rail: the remembered Boolean state flips). */
    override fun invoke(): Any? = when (kind) {
        // kind 1: the settings' top bar goes back to the main section (the saved section name)
        1 -> {
            @Suppress("UNCHECKED_CAST")
            (state as MutableState<Any?>).value = SettingsSection.MAIN.name
            Unit
        }
        // kind 8: the compact main screen's open-menu action (its content gets it): the remembered menu state opens
        8 -> {
            @Suppress("UNCHECKED_CAST")
            (state as MutableState<Boolean>).value = true
            Unit
        }
        9 -> {
            @Suppress("UNCHECKED_CAST")
            val expanded = state as MutableState<Boolean>
            // Each call reads the state and writes back its negation, so false becomes true and
            // true becomes false.
            expanded.value = !expanded.value
            Unit
        }
        else -> throw IllegalStateException("StateLambda kind $kind")
    }
}
