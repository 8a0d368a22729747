package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Join: R8's name of material3 IconButton as the payment toolbar calls it: {@code v10.d(onClick, modifier, enabled, colors,
 * content, composer, changed, mask)}; mask bit 2 leaves enabled true, bit 3 the colours at their default.
 */
public final class v10 {
    private v10() {}

    public static void d(kotlin.jvm.functions.Function0 onClick, Modifier modifier, boolean enabled, Object colors,
            Object content, Composer composer, int changed, int mask) {
        // The colors argument is not passed on, unlike material3 IconButton, which applies the
        // colours it is given.
        PaymentComposables.iconButton(onClick, modifier == null ? Modifier.Companion : modifier, (mask & 4) != 0 || enabled, content, composer, 0);
    }
}
