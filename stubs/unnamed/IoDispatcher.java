package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** Join: a decompiled name of kotlinx.coroutines.Dispatchers.IO, read only as a static. */
public final class IoDispatcher {
    private IoDispatcher() {}

    public static final CoroutineDispatcher IO = Dispatchers.getIO();
    public static final CoroutineDispatcher io = IO;
    public static final CoroutineDispatcher instance = IO;
    public static final CoroutineDispatcher INSTANCE = IO;
}
