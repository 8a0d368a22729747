package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** Join: R8's name of androidx.compose.runtime.RecomposeScopeImplKt; {@code P} is updateChangedFlags. */
public final class g40 {
    private g40() {}

    public static int P(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** {@code K(modifier, degrees)} = Modifier.rotate (the radio tabs' diamond indicator). */
    public static androidx.compose.ui.Modifier K(androidx.compose.ui.Modifier modifier, float degrees) {
        return androidx.compose.ui.draw.RotateKt.rotate(modifier, degrees);
    }

    /** {@code b(onDismissRequest, properties, content, composer, changed)} = ui's Dialog (the radio station dialog). */
    public static void b(kotlin.jvm.functions.Function0 onDismissRequest, j11 properties, Object content,
            androidx.compose.runtime.Composer composer, int changed) {
        RadioComposeNames.dialog(onDismissRequest, properties.properties, (kotlin.jvm.functions.Function2) content, composer, 0);
    }
}
