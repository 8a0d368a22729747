/*
 * Exercises MemoryManager against a real CacheManager. The cached helper writes one committed
 * three-byte span under a key and sets cacheHits to 5. The test checks that a UI-hidden trim
 * empties both keys and hits. It then checks that, after a user interaction, the cache survives 29
 * s of shadowed time but is emptied once the 30th second passes. waitFor polls real time because
 * the clearing runs on other threads.
 */
package unnamed

import android.app.Application
import android.content.ComponentCallbacks2
import android.os.Looper
import androidx.media3.common.C
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** MusicService's memory manager: a trim level or 30 s without activity empties the player cache. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MemoryManagerTest {
    private val context: Application = ApplicationProvider.getApplicationContext()

    /**
     * Polls every 20 ms for up to 10 s of real time, then asserts once more so that a timeout
     * fails the test.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) Thread.sleep(20)
        assertTrue(condition())
    }

    private fun cached(cache: CacheManager, key: String) {
        val simple = cache.cache!!
        // A span must be locked with startReadWrite before startFile can write under the key;
        // releaseHoleSpan gives the lock back after the commit.
        val span = simple.startReadWrite(key, 0, C.LENGTH_UNSET.toLong())
        val file = simple.startFile(key, 0, 3)
        file.writeBytes(byteArrayOf(1, 2, 3))
        simple.commitFile(file, 3)
        simple.releaseHoleSpan(span)
        // A nonzero hit count lets the test see the trim reset it to 0.
        cache.cacheHits.set(5)
    }

    @Test
    fun aTrimLevelAndTheDelayedTrimClearThePlayerCache() {
        val cache = CacheManager(CacheRecoveryManager(context))
        cache.initialize(context, 1024L * 1024)
        waitFor { cache.isInitialized }
        val manager = MemoryManager(context, cache, LoggerHolder())

        cached(cache, "track-1")
        manager.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN)
        waitFor { cache.cache!!.keys.isEmpty() && cache.cacheHits.get() == 0L }

        cached(cache, "track-2")
        manager.onUserInteraction()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(29))
        // The real sleep gives any clearing started within the 29 s time to run, so the key still
        // being present shows that nothing fired.
        Thread.sleep(300)
        assertEquals(setOf("track-2"), cache.cache!!.keys)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        waitFor { cache.cache!!.keys.isEmpty() }

        manager.release()
        cache.close()
    }
}
