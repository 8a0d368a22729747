/*
 * Caches the first value that ComponentProvider's get builds for this index, using double-checked
 * locking, so that later calls return it without taking the lock.
 */
package unnamed;

/**
 * A singleton binding of the graph: builds its ComponentProvider case once and hands the same
 * instance out afterwards, as Dagger's DoubleCheck does for a scoped binding.
 */
public final class ScopedProvider extends ComponentProvider {
    /**
     * volatile makes a value written inside the lock visible to readers outside it; a null from
     * super.get is not cached and is built again on the next call.
     */
    private volatile Object instance;

    public ScopedProvider(SingletonComponent component, int index) {
        super(component, index, 0);
    }

    @Override
    public Object get() {
        Object result = this.instance;
        if (result == null) {
            synchronized (this) {
                result = this.instance;
                if (result == null) {
                    result = super.get();
                    this.instance = result;
                }
            }
        }
        return result;
    }
}
