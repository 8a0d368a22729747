package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** Join: R8's name of the throw that ends a `when` over an enum without a matching branch: {@code a()}. */
public final class j {
    private j() {}

    public static void a() {
        throw new NoWhenBranchMatchedException();
    }
}
