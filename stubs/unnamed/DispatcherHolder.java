package unnamed;

import java.util.Set;

import kotlin.collections.EmptySet;

/** Join: an R8-merged holder of static fields; each field is the real object it stands for. */
public final class DispatcherHolder {
    private DispatcherHolder() {}

    public static final Set emptySet = EmptySet.INSTANCE;

    /** kotlinx.coroutines' Dispatchers.Main (ExternalDeviceManager's scope). */
    public static final kotlinx.coroutines.MainCoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getMain();
}
