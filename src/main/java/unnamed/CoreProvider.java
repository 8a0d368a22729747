package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * Supplies a CoroutineContext to callers.
 */
public interface CoreProvider {
    CoroutineContext provide();
}
