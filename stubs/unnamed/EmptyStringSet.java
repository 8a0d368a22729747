package unnamed;

import java.util.Set;
import kotlin.collections.SetsKt;

/** Join: a decompiled name of Kotlin's EmptySet (emptySet()). */
public final class EmptyStringSet {
    private EmptyStringSet() {}

    public static final Set INSTANCE = SetsKt.emptySet();
}
