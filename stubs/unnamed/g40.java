package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** Join: R8's name of androidx.compose.runtime.RecomposeScopeImplKt; {@code P} is updateChangedFlags. */
public final class g40 {
    private g40() {}

    public static int P(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
