/*
 * Owns a media3 SimpleCache together with its database provider, LRU evictor, settings and atomic
 * hit, miss and restore counters. setEnabled, initialize and cleanCache each launch a helper task
 * on a shared IO scope and return at once, so their effects land later. checkAndRestoreCache asks
 * the CacheRecoveryManager for an integrity report and requests a restore at maxCacheSize when the
 * report is unhealthy. It then may queue a maintenance task on the store's own scope. close drops
 * the cache and its helpers and clears isInitialized.
 */
package unnamed

import android.content.Context
import android.util.Log
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

class CacheManager(
    val store: CacheRecoveryManager,
) {

    var cache: SimpleCache? = null
    /**
     * Defaults to 104,857,600 bytes (100 × 1024 × 1024); this is the size checkAndRestoreCache
     * hands to restoreCache.
     */
    var maxCacheSize = 100L * 1024L * 1024L
    var databaseProvider: StandaloneDatabaseProvider? = null
    var evictor: LeastRecentlyUsedCacheEvictor? = null
    var settings: CacheSettings? = null

    val cacheHits = AtomicLong(0)
    val cacheMisses = AtomicLong(0)
    val restoreAttempts = AtomicLong(0)

    var performanceStats: PerformanceStats? = null
    var restoring = false

    /**
     * SupervisorJob keeps one failed task from cancelling the scope or its sibling tasks;
     * Dispatchers.IO suits the disk work.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    val mutex = Mutex()

    companion object {

        @JvmStatic
        fun createFallbackFactory() {
            // Uses 30,000 ms connect and read timeouts; cross-protocol redirects allow hops
            // between http and https.
            val app = DefaultHttpDataSource.Factory().apply {
                setUserAgent("SampleMusic Android Player")
                setConnectTimeoutMs(30000)
                setReadTimeoutMs(30000)
                setAllowCrossProtocolRedirects(true)
            }
            CacheDataSource.Factory()
                .setUpstreamDataSourceFactory(app)
                .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
            Log.w("SmartCacheManager", "Создана fallback фабрика без кэширования")
        }
    }

    fun setEnabled(enabled: Boolean) {
        scope.launch { CacheToggleTask(this@CacheManager, enabled) }
    }

    fun initialize(context: Context, maxSizeBytes: Long) {
        scope.launch { CacheInitializer(this@CacheManager, maxSizeBytes, context).initTask() }
    }

    fun cleanCache() {
        scope.launch { clearCache(this@CacheManager, false) }
    }

    suspend fun checkAndRestoreCache() {
        try {
            val verificationResult = store.checkCacheIntegrity()
            if (!verificationResult.isHealthy) {
                Log.w("SmartCacheManager", "Обнаружены проблемы с целостностью кэша: ${verificationResult.issues}")
                val restored = store.restoreCache(this, maxCacheSize)
                if (restored) {
                    Log.i("SmartCacheManager", "Кэш успешно восстановлен")
                } else {
                    Log.e("SmartCacheManager", "Не удалось восстановить кэш")
                    // Only a failed restore clears restoring and counts an attempt; a successful
                    // one leaves both untouched.
                    restoring = false
                    restoreAttempts.incrementAndGet()
                }
            }
            // Runs after healthy and repaired checks alike; an exception thrown by the store skips
            // it.
            runScheduledCacheCheck()
        } catch (e: Exception) {
            Log.e("SmartCacheManager", "Ошибка проверки целостности кэша", e)
        }
    }

    private fun runScheduledCacheCheck() {
        try {
            // Runs on roughly one call in ten
            if (System.currentTimeMillis() % 10L == 0L) {
                // Launched on the store's scope, not this one, so its lifetime follows the store.
                store.scope.launch { CacheMaintenanceTask(store) }
            }
        } catch (e: Exception) {
            Log.e("SmartCacheManager", "Ошибка проверки целостности кэша", e)
        }
    }

    /** Set by CacheInitializer once the cache and its helpers are built; close() clears it. */
    var isInitialized = false
    var cacheEvictor: CacheEvictor? = null
    val bytesServed = AtomicLong(0)

    /** Releases the SimpleCache (its folder is unlocked) so that recovery may delete or replace it. */
    fun close() {
        // A second close finds cache null and skips release.
        cache?.release()
        cache = null
        cacheEvictor = null
        performanceStats = null
        isInitialized = false
    }
}
