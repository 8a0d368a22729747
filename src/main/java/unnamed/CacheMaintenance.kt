/*
 * Extension helpers on CacheManager. One exposes the SimpleCache, one clears the player cache in
 * the background, one trims the cache to a byte target by least recent use, and one runs the
 * integrity check and restore.
 */
package unnamed

import android.content.Context
import android.util.Log
import androidx.media3.datasource.cache.SimpleCache
import kotlinx.coroutines.launch

/** The player cache's SimpleCache, under the name OptimizationEngine reads. */
val CacheManager.simpleCache: SimpleCache? get() = cache

/**
 * Empties the player cache (a plain, not an aggressive clear) on the manager's own scope; [automatic] tells
 * whether an optimization, not the user, asked for it.
 */
fun CacheManager.clearPlayerCache(automatic: Boolean) {
    Log.d("SmartCacheManager", "Очистка кэша плеера (автоматически: $automatic)")
    // Launched on the manager's scope, so the call returns before the cache is empty.
    scope.launch { clearCache(this@clearPlayerCache, false) }
}

/** Removes the least recently used cached spans until the cache holds at most [targetSize] bytes. */
fun CacheManager.trimCache(context: Context, targetSize: Long) {
    // Without a cache, nothing is trimmed.
    val simple = cache ?: return
    // Collects the spans of every key and sorts them by last touch, oldest first.
    val spans = simple.keys.flatMap { simple.getCachedSpans(it) }.sortedBy { it.lastTouchTimestamp }
    for (span in spans) {
        // Checked before each removal, so a target at or above the current size removes nothing.
        if (simple.cacheSpace <= targetSize) break
        simple.removeSpan(span)
    }
    Log.d("SmartCacheManager", "Кэш сжат до ${simple.cacheSpace} байт (цель $targetSize) в ${context.cacheDir}")
}

/** Cache upkeep: checks the cache's integrity and restores it when it is damaged. */
suspend fun CacheManager.cleanupCache() {
    checkAndRestoreCache()
}
