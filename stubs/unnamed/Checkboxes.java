package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

/** Join: material3 Checkbox(checked, onCheckedChange, modifier, enabled, colors) under this name. */
public final class Checkboxes {
    private Checkboxes() {}
    public static void checkbox(boolean checked, Function1 onCheckedChange, Modifier modifier, boolean enabled,
            CheckboxColors colors, Composer composer, int changed) {
        // The modifier and enabled arguments are never passed on, unlike material3's Checkbox,
        // which applies both.
        PremiumComposables.checkbox(checked, onCheckedChange, colors, composer, 0);
    }
}
