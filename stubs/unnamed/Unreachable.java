package unnamed;

/** Join: Kotlin's failure of an exhaustive when that matched no branch ({@code Unreachable.noBranchMatched()}). */
public final class Unreachable {
    private Unreachable() {}

    public static void noBranchMatched() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
