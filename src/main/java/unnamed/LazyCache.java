/*
 * Holds a provider and two volatile slots for a cached value and factory, so writes are visible
 * across threads.
 */
package unnamed;

public final class LazyCache {
    public volatile sp cachedValue;
    public volatile FragmentCBuilder cachedFactory;
    public final ra1 provider;

    public LazyCache(ra1 provider) {
        this.provider = provider;
    }
}
