/*
 * A suspending loop that polls heap use and asks MemoryManager to trim as use climbs. Each pass
 * reads a fresh snapshot, chooses the aggressive trim at or above 0.95 or the light one at or
 * above 0.85, and then suspends. The registered flag is checked only between passes, so after the
 * manager unregisters the loop ends once the current wait is over.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * MemoryManager's watch loop, launched when it is built: every 10 seconds, while the manager stays registered,
 * it reads the heap; from 95 % use it trims aggressively, from 85 % lightly. A failed reading is logged and the
 * loop waits 10 seconds more. (The same loop on other member names is body 17 of DispatchingSuspendLambda.)
 */
class MemoryMonitorTask(private val manager: MemoryManager) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (manager.registered) {
            try {
                val usage = manager.snapshotMemory().usageRatio
                // The thresholds are checked from the highest down, so a usage of 0.97 runs only
                // the aggressive trim, never both.
                if (usage >= 0.95f) {
                    Log.w("MemoryManager", "Критическое использование памяти: " + (usage * 100.0f).toInt() + "%")
                    manager.performTrim(true)
                } else if (usage >= 0.85f) {
                    Log.w("MemoryManager", "Высокое использование памяти: " + (usage * 100.0f).toInt() + "%")
                    manager.performTrim(false)
                }
                delay(10_000L)
            } catch (e: Exception) {
                Log.e("MemoryManager", "Ошибка при мониторинге памяти", e)
                delay(10_000L)
            }
        }
    }
}
