package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** Join: decompiled name of a class R8 merged; {@code updateChangedFlags} is RecomposeScopeImplKt's. Add members at the end. */
public final class IntUtils {
    private IntUtils() {}

    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
