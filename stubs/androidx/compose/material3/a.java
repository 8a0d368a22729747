/*
 * Keeps only bit 0 of the changed value it gets.
 */
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

/**
 * Join: R8's name of material3's SwitchKt, as the settings screen calls it: {@code a(checked, onCheckedChange, modifier,
 * enabled, colors, composer, changed)} = Switch. The {@code enabled} the code passes is the placeholder of a defaulted
 * argument (false): the switch is enabled, as the default says.
 */
public final class a {
    private a() {}

    public static void a(boolean checked, Function1 onCheckedChange, Modifier modifier, boolean enabled,
            SwitchColors colors, Composer composer, int changed) {
        SwitchKt.Switch(checked, onCheckedChange, modifier, null, true, colors, null, composer, changed & 1, 8 | 16 | 64);
    }
}
