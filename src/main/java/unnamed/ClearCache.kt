package unnamed

import android.util.Log
import kotlinx.coroutines.sync.withLock

/**
 * Очистка кэша; в агрессивном режиме также очищаются вытеснитель и статистика производительности
 */
suspend fun clearCache(manager: CacheManager, aggressive: Boolean) {
    // Holding the mutex keeps other cache operations from running while keys are removed and
    // metrics reset.
    manager.mutex.withLock {
        try {
            // Очистить основной кэш
            manager.cache?.let { cache ->
                cache.keys.forEach { key ->
                    cache.removeResource(key)
                }

                Log.i("SmartCacheManager", "Кэш очищен (агрессивно: $aggressive)")
            }

            // Сбросить метрики
            manager.cacheHits.set(0)
            // Metrics are reset in both modes, so hit and miss ratios start from zero after any
            // clear.
            manager.cacheMisses.set(0)
            manager.bytesServed.set(0)

            // Only aggressive mode touches the evictor, drops performance timings and requests a
            // GC; a normal clear keeps them.
            if (aggressive) {
                // Очистить evicted файлы
                manager.cacheEvictor?.evictAll()

                // Сбросить performance stats
                manager.performanceStats?.apply {
                    timings.clear()
                    counters.clear()
                    Log.d("OptimizedCacheFactory", "Статистика производительности очищена")
                }

                // Принудительный GC для освобождения памяти
                System.gc()
            }

        } catch (e: Exception) {
            // Errors are logged and swallowed, so a partial clear leaves later steps skipped
            // without the caller knowing.
            Log.e("SmartCacheManager", "Ошибка очистки кэша", e)
        }
    }
}
