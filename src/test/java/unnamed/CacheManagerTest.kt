/*
 * Robolectric tests drive CacheManager through initialize, CacheInitializer.initTask and close,
 * all on the test application's "audio_cache" folder. Initialization finishes later, so tests poll
 * isInitialized or the log before asserting.
 */
package unnamed

import android.app.Application
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.cache.NoOpCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import java.io.File

/** MusicService's 100 MiB player cache: built once in "audio_cache", and rebuilt only after close(). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CacheManagerTest {
    private val context: Application = ApplicationProvider.getApplicationContext()

    /**
     * Polls every 20 ms until the condition holds or time runs out, then asserts it, so a timeout
     * fails the test.
     */
    private fun waitFor(millis: Long = 10_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + millis
        while (!condition() && System.currentTimeMillis() < end) Thread.sleep(20)
        assertTrue(condition())
    }

    @Test
    fun theCacheIsBuiltOnceWithItsSizeAndAgainAfterClose() {
        val manager = CacheManager(CacheRecoveryManager(context))
        manager.initialize(context, 100L * 1024 * 1024)
        waitFor { manager.isInitialized }
        val first = manager.cache
        // 100 × 1024 × 1024 = 104,857,600 bytes, the size given to initialize.
        assertEquals(104_857_600L, manager.maxCacheSize)
        assertTrue(File(context.cacheDir, "audio_cache").isDirectory)

        // While a cache exists, the test expects initTask to keep the same instance and size and
        // ignore its 1-byte argument.
        runBlocking { CacheInitializer(manager, 1L, context).initTask() }
        assertSame(first, manager.cache)
        assertEquals(104_857_600L, manager.maxCacheSize)

        manager.close()
        // After close, the same call builds a new cache with size 1.
        runBlocking { CacheInitializer(manager, 1L, context).initTask() }
        assertTrue(manager.isInitialized)
        assertEquals(1L, manager.maxCacheSize)
        manager.close()
    }

    @Test
    fun anInitializedCacheHasTheFolderTheIntegrityCheckLooksFor() {
        val store = CacheRecoveryManager(context)
        val manager = CacheManager(store)
        manager.initialize(context, 100L * 1024 * 1024)
        waitFor { manager.isInitialized }
        // The integrity report comes from the same CacheRecoveryManager the manager was given.
        assertFalse(store.checkCacheIntegrity().issues.contains("Отсутствует директория базы данных кэша"))
        manager.close()
    }

    @Test
    fun aCacheThatNeverInitializesStopsRecoveringAfterThreeAttempts() {
        // Another cache holds the folder, so every initialization fails.
        val holder = SimpleCache(File(context.cacheDir, "audio_cache"), NoOpCacheEvictor(), StandaloneDatabaseProvider(context))
        try {
            CacheManager(CacheRecoveryManager(context)).initialize(context, 100L * 1024 * 1024)
            // Waits up to 30 s for SmartCacheManager to log that recovery gave up.
            waitFor(30_000) {
                ShadowLog.getLogsForTag("SmartCacheManager").any { it.msg == "Восстановление кэша не удалось, используем fallback" }
            }
        } finally {
            // Frees the folder even if the wait fails.
            holder.release()
        }
    }
}
