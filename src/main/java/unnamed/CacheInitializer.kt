/*
 * Sets up a shared audio cache on the given CacheManager once, under the manager's mutex. initTask
 * fills in the manager's size, database provider, LRU evictor and SimpleCache in that order. It
 * then builds the CacheEvictor and PerformanceStats from that cache and marks the manager
 * initialized. A cleanup and stats pass is launched on the manager's scope afterwards. Any
 * exception during setup is logged, and the manager's store is asked to restore the cache.
 */
package unnamed

import android.content.Context
import android.util.Log
import androidx.annotation.OptIn
import androidx.media3.common.util.UnstableApi
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import kotlinx.coroutines.launch
import java.io.File

class CacheInitializer(private val manager2: CacheManager, private val cacheSizeBytes: Long, private val appContext: Context) {

    /**
     * Инициализация SmartCacheManager с настраиваемым размером кэша
     */
    @OptIn(UnstableApi::class)
    suspend fun initTask() {
        val manager = manager2
        manager.mutex.lock()
        try {
            // Only an exact false goes on to setup; the early return still passes through finally,
            // so the lock is released.
            if ((manager.isInitialized) != false) {
                Log.w("SmartCacheManager", "Кэш уже инициализирован")
                return
            }
            
            // Устанавливаем размер кэша
            manager.maxCacheSize = cacheSizeBytes
            
            // Определяем директорию кэша
            val cacheDir = File(appContext.cacheDir, "audio_cache")
            if (!cacheDir.exists()) {
                cacheDir.mkdirs()
            }
            // The cache database's folder, which the integrity check expects beside the cache.
            File(appContext.cacheDir, "audio_cache_db").mkdirs()
            
            // Инициализируем компоненты ExoPlayer
            manager.databaseProvider = StandaloneDatabaseProvider(appContext)
            // The evictor drops least recently used spans once stored bytes exceed cacheSizeBytes,
            // and SimpleCache needs both it and the database provider, hence this order.
            manager.evictor = LeastRecentlyUsedCacheEvictor(cacheSizeBytes)
            // SimpleCache takes a lock on cacheDir, so a second instance on the same folder
            // throws, which sends control to the catch block below.
            manager.cache = SimpleCache(cacheDir, manager.evictor!!, manager.databaseProvider!!)
            
            // Настраиваем DataSource
            val httpDataSourceFactory = DefaultHttpDataSource.Factory()
                .setUserAgent("AudioApp Android Player")
                .setConnectTimeoutMs(30000)
                .setReadTimeoutMs(30000)
                .setAllowCrossProtocolRedirects(true)
            
            val cacheDataSourceFactory = CacheDataSource.Factory()
                .setCache(manager.cache!!)
                .setUpstreamDataSourceFactory(httpDataSourceFactory)
                .setCacheWriteDataSinkFactory(null) // Отключаем запись в кэш для потокового воспроизведения
                .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR or CacheDataSource.FLAG_BLOCK_ON_CACHE)
            
            // Инициализируем компоненты управления
            manager.cacheEvictor = CacheEvictor(manager.cache!!, manager)
            // Both helpers take the cache just stored, so they must be created after it.
            manager.performanceStats = PerformanceStats(manager.cache!!, manager)
            
            manager.isInitialized = true
            // Integer division truncates: 104857600 bytes logs 100МБ, and 150000000 bytes logs
            // 143МБ.
            Log.i("SmartCacheManager", "Кэш успешно инициализирован. Максимальный размер: ${cacheSizeBytes / (1024 * 1024)}МБ")
            
            // Запускаем начальную очистку кэша
            manager.scope.launch {
                try {
                    manager.cacheEvictor?.performCleanup()
                    manager.performanceStats?.updateStats()
                } catch (e: Exception) {
                    Log.w("SmartCacheManager", "Ошибка при начальной очистке кэша: ${e.message}")
                }
            }
            
        } catch (e: Exception) {
            Log.e("SmartCacheManager", "Ошибка инициализации кэша", e)
            
            // При ошибке пытаемся восстановить кэш
            val restored = manager.store.restoreCache(manager, cacheSizeBytes)
            // Only a false result from restoreCache leads to the fallback branch.
            if (!restored) {
                Log.w("SmartCacheManager", "Восстановление кэша не удалось, используем fallback")
                CacheManager.createFallbackFactory()
            }
        } finally {
            manager.mutex.unlock()
        }
    }
}
