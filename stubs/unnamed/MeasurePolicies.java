package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Join: the plain Box's measure policy (top start, no propagated minimum) under this name. */
public final class MeasurePolicies {
    private MeasurePolicies() {}
    public static final MeasurePolicy boxPolicy = g20.c(Alignment.Companion.getTopStart(), false);
}
