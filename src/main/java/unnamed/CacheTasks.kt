/*
 * Helpers that CacheManager uses around the player's SimpleCache. An evictor removes whole
 * resources, oldest first, until the cache is under the size limit. A statistics holder is
 * refreshed on demand. A switch enables or disables the cache, and an integrity check logs what it
 * finds. Each helper takes the cache or manager it works on as an argument and keeps no state
 * beyond its own maps.
 */
package unnamed

import android.util.Log
import androidx.media3.datasource.cache.SimpleCache

/** Whether the player's cache is in use (CacheManager.setEnabled). */
data class CacheSettings(val enabled: Boolean)

/** CacheRecoveryManager.checkCacheIntegrity's finding: each problem found, healthy when there is none. */
data class IntegrityResult(val issues: List<String>, val isHealthy: Boolean)

/** Keeps the cache within CacheManager.maxCacheSize, the oldest-touched entries going first. */
class CacheEvictor(private val cache: SimpleCache, private val manager: CacheManager) {
    fun performCleanup() {
        // Orders keys by their oldest span's last touch. A key with no spans counts as 0 and is
        // removed first.
        val keys = cache.keys.sortedBy { key -> cache.getCachedSpans(key).minOfOrNull { it.lastTouchTimestamp } ?: 0L }
        for (key in keys) {
            // Whole resources are removed, so the cache can end well below maxCacheSize.
            if (cache.cacheSpace <= manager.maxCacheSize) break
            cache.removeResource(key)
        }
        Log.d("SmartCacheManager", "Размер кэша после очистки: ${cache.cacheSpace}")
    }

    fun evictAll() {
        // toList takes the keys before any removal begins.
        cache.keys.toList().forEach(cache::removeResource)
    }
}

/** The cache's figures for the optimisation engine: timings by operation and counters by name. */
class PerformanceStats(private val cache: SimpleCache, private val manager: CacheManager) {
    val timings = mutableMapOf<String, Long>()
    val counters = mutableMapOf<String, Long>()

    /**
     * Overwrites the four counters on each call and leaves timings as they are.
     */
    fun updateStats() {
        counters["cacheSpace"] = cache.cacheSpace
        counters["entries"] = cache.keys.size.toLong()
        counters["hits"] = manager.cacheHits.get()
        counters["misses"] = manager.cacheMisses.get()
    }
}

/** CacheManager.setEnabled's work: records the setting, and a disabled cache is emptied. */
suspend fun CacheToggleTask(manager: CacheManager, enabled: Boolean) {
    manager.settings = CacheSettings(enabled)
    // Disabling stores the setting and empties the cache; enabling only stores the setting.
    if (!enabled) {
        clearCache(manager, false)
    }
    Log.i("SmartCacheManager", "Кэш ${if (enabled) "включен" else "выключен"}")
}

/** The occasional check CacheManager schedules after a verification: it logs what the integrity check finds. */
fun CacheMaintenanceTask(store: CacheRecoveryManager) {
    val result = store.checkCacheIntegrity()
    // A healthy result logs nothing.
    if (!result.isHealthy) {
        Log.w("CacheRecoveryManager", "Плановая проверка кэша: ${result.issues}")
    }
}
