/*
 * Static singleton holding an AtomicReference that starts empty; MultiKeyCipher reads it and falls
 * back to DEFAULT while it is null.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class SharedStateHolder {
    public static final SharedStateHolder INSTANCE = new SharedStateHolder();
    public final AtomicReference reference = new AtomicReference<>();
    public static final NoOpCallback2 DEFAULT = new NoOpCallback2();

}
