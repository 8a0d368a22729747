package unnamed;

import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** Join: R8's name of kotlinx.coroutines' MainDispatcherLoader, read only for its dispatcher (Dispatchers.Main). */
public final class ao2 {
    private ao2() {}

    public static final MainCoroutineDispatcher a = Dispatchers.getMain();
}
