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

class CacheManager(
    val store: CacheRecoveryManager,
) {

    var cache: SimpleCache? = null
    /**
     * Defaults to 100 MiB, which is 104,857,600 bytes.
     */
    var maxCacheSize = 100L * 1024L * 1024L
    var databaseProvider: StandaloneDatabaseProvider? = null
    var evictor: LeastRecentlyUsedCacheEvictor? = null
    var settings: CacheSettings? = null

    /**
     * The counters are atomic because the tasks run on IO dispatcher threads.
     */
    val cacheHits = AtomicLong(0)
    val cacheMisses = AtomicLong(0)
    val restoreAttempts = AtomicLong(0)

    var networkState: PerformanceStats? = null
    var restoring = false

    /**
     * With a SupervisorJob, one failing task does not cancel the other launched tasks.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    val mutex = CacheMutex()

    companion object {

        @JvmStatic
        fun createFallbackFactory() {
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
        // setEnabled, initialize and cleanCache return at once. The work runs later on scope, so
        // callers cannot assume it has finished.
        CoroutineLauncher.launch(scope, null, null, CacheToggleTask(this, enabled, null), 3)
    }

    fun initialize(context: Context, maxSizeBytes: Long) {
        CoroutineLauncher.launch(scope, null, null, CacheInitTask(this, maxSizeBytes, context, null), 3)
    }

    fun cleanCache() {
        CoroutineLauncher.launch(scope, null, null, CacheClearTask(this, null), 3)
    }

    suspend fun checkAndRestoreCache() {
        try {
            val verificationResult = store.verifyIntegrity()
            if (!verificationResult.isValid) {
                Log.w("SmartCacheManager", "Обнаружены проблемы с целостностью кэша: ${verificationResult.issues}")
                // A restore is tried only after verification fails. Only a failed restore clears
                // restoring and increments restoreAttempts.
                val restored = store.restoreCache(this, maxCacheSize)
                if (restored) {
                    Log.i("SmartCacheManager", "Кэш успешно восстановлен")
                } else {
                    Log.e("SmartCacheManager", "Не удалось восстановить кэш")
                    restoring = false
                    restoreAttempts.incrementAndGet()
                }
            }
            // Runs whether or not verification passed, but is skipped if verification or restore
            // throws.
            runScheduledCacheCheck()
        } catch (e: Exception) {
            Log.e("SmartCacheManager", "Ошибка проверки целостности кэша", e)
        }
    }

    private fun runScheduledCacheCheck() {
        try {
            // Runs on roughly one call in ten
            if (System.currentTimeMillis() % 10L == 0L) {
                CoroutineLauncher.launch(store.scope, null, null, CacheMaintenanceTask(1, null, store), 3)
            }
        } catch (e: Exception) {
            Log.e("SmartCacheManager", "Ошибка проверки целостности кэша", e)
        }
    }
}
