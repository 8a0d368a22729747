package unnamed;

/** Join: Kotlin's failed exhaustive when: throws NoWhenBranchMatchedException. */
public final class NoWhenBranch {
    private NoWhenBranch() {}

    public static void fail() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
