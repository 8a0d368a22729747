package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

/** Join: BoxKt under this name: {@code measurePolicy} = {@code g20.c}, {@code box} = Box(modifier) ({@code g20.a}). */
public final class ProfileButtonDivider {
    private ProfileButtonDivider() {}

    public static MeasurePolicy measurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return g20.c(alignment, propagateMinConstraints);
    }

    public static void box(Modifier modifier, Composer composer, int changed) {
        g20.a(modifier, composer, changed);
    }
}
