package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** Join: Kotlin's exhaustive-when failure (an enum value no branch covers): throws NoWhenBranchMatchedException. */
public final class UnreachableBranch {
    private UnreachableBranch() {}

    public static void fail() {
        throw new NoWhenBranchMatchedException();
    }
}
