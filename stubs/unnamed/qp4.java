package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.SliderKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.ClosedFloatingPointRange;

/**
 * Join: R8's name of material3's SliderKt: {@code a(value, onValueChange, modifier, enabled, onValueChangeFinished,
 * colors, interactionSource, thumb, track, valueRange, composer, changed)} = Slider(...) with steps 0 (R8 dropped it);
 * a null interaction source or range stays at its default (the default mask's bits 6 and 10).
 */
public final class qp4 {
    private qp4() {}

    public static void a(float value, Function1 onValueChange, Modifier modifier, boolean enabled,
            Function0 onValueChangeFinished, gp4 colors, MutableInteractionSource interactionSource, Function3 thumb,
            Function3 track, ClosedFloatingPointRange valueRange, Composer composer, int changed) {
        // Only a null interactionSource or valueRange falls back to its default here; the caller's
        // changed flags are dropped and steps is always 0.
        int defaults = (interactionSource == null ? 1 << 6 : 0) | (valueRange == null ? 1 << 10 : 0);
        SliderKt.Slider(value, onValueChange, modifier, enabled, onValueChangeFinished, colors.colors(),
                interactionSource, 0, thumb, track, valueRange, composer, 0, 0, defaults);
    }
}
