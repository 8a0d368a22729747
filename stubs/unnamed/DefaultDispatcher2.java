package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** Join: a decompiled name of kotlinx.coroutines.Dispatchers.Default, read only as a static. */
public final class DefaultDispatcher2 {
    private DefaultDispatcher2() {}

    public static final CoroutineDispatcher background = Dispatchers.getDefault();
    public static final CoroutineDispatcher instance = background;
    public static final CoroutineDispatcher INSTANCE = background;
}
