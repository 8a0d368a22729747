/*
 * Mutable holder pairing a cached ad item with its cache version and prefetch time.
 */
package unnamed;

public final class CacheSlot {
   public Object adCacheItem;
   public int cacheVersion;
   public long prefetchedAtSystemTime;
}
