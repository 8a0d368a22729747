package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** Join: a decompiled name of kotlinx.coroutines.Dispatchers.Default, read only as a static. */
public final class DefaultDispatcher {
    private DefaultDispatcher() {}

    public static final CoroutineDispatcher INSTANCE = Dispatchers.getDefault();
}
