/*
 * Process-wide instance created lazily on the first getInstance call, using double-checked locking
 * on the class.
 */
package unnamed;

public final class ServiceHolder2 extends BaseViewModel {
    /**
     * Volatile so the unlocked first check sees a fully constructed instance published by another
     * thread.
     */
    public static volatile ServiceHolder2 instance;
    public static final ServiceOptions DEFAULT_OPTIONS = new ServiceOptions(0);
    public final LazyRegistry registry = new LazyRegistry();

    public static final ServiceHolder2 getInstance() {
        if (instance != null) {
            return instance;
        }
        synchronized (ServiceHolder2.class) {
            try {
                if (instance == null) {
                    instance = new ServiceHolder2();
                }
            } catch (Throwable th) {
                throw th;
            }
        }
        return instance;
    }
}
