package unnamed;

import java.util.Set;
import kotlin.collections.SetsKt;

/** Join: R8's name of Kotlin's EmptySet ({@code xb1.a}). */
public final class xb1 {
    private xb1() {}

    public static final Set a = SetsKt.emptySet();
}
