package unnamed;

import java.util.Set;

import kotlin.collections.EmptySet;

/** Join: an R8-merged holder of static fields; each field is the real object it stands for. */
public final class DispatcherHolder {
    private DispatcherHolder() {}

    public static final Set emptySet = EmptySet.INSTANCE;
}
