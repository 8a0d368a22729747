package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** Join: R8's outlined throw of Kotlin's exhaustive {@code when} ({@code NoWhenBranchMatchedException}). */
public final class ImmutableGuard {
    private ImmutableGuard() {}

    public static void fail() {
        throw new NoWhenBranchMatchedException();
    }

    /** The main screen's name for the same throw. */
    public static void unreachable() {
        throw new NoWhenBranchMatchedException();
    }
}
