package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** Join: a decompiled name of RecomposeScopeImplKt; {@code update} is updateChangedFlags (the restart lambdas' flags). */
public final class ChangedFlags {
    private ChangedFlags() {}

    public static int update(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
