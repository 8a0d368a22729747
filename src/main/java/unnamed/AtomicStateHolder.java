package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds an atomic reference together with a {@link CacheDao}.
 */
public final class AtomicStateHolder {

    public final AtomicReference current;
    public final CacheDao callbacks;

    public AtomicStateHolder() {
        // Starts empty; callers must handle a null current value.
        this.current   = new AtomicReference(null);
        this.callbacks = new CacheDao();
    }
}
