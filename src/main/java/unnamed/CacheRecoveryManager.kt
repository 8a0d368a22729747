/*
 * Recovers an on-disk audio cache under the app's cache directory and reports on that cache's
 * state. restoreCache runs under a mutex, waits, and then tries three strategies in turn. The
 * first deletes the cache folder, the second copies the backup folder over it, and the third
 * deletes the cache, backup and database folders. Each strategy closes the CacheManager, changes
 * the files and calls initialize again, and the first strategy to return true ends the run. An
 * attempt counter is kept across calls in the instance. checkCacheIntegrity only reads the folders
 * and lists what is missing, unreadable or empty.
 */
package unnamed

import android.content.Context
import android.util.Log
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class CacheRecoveryManager(private val context: Context) {

    companion object {
        private const val TAG = "CacheRecoveryManager"
        private const val MAX_RECOVERY_ATTEMPTS = 3
        private const val RECOVERY_DELAY = 2000L

        /**
         * Sums the lengths of all regular files under the directory, recursively. Any exception
         * during the walk is logged and gives 0, which checkCacheIntegrity then reports as an
         * empty or damaged cache.
         */
        private fun File.getDirectorySize(): Long {
            return try {
                walkTopDown().filter { it.isFile }.sumOf { it.length() }
            } catch (e: Exception) {
                Log.w(TAG, "Ошибка при расчете размера директории", e)
                0L
            }
        }
    }

    val scope =
        CoroutineScope(Job() + Dispatchers.IO)
    /**
     * Held for the whole of restoreCache, including its delays, so a second caller suspends until
     * the first run has finished.
     */
    private val mutex = Mutex()
    private var isRecovering = false
    /**
     * Kept across calls. With MAX_RECOVERY_ATTEMPTS at 3, the first three calls in a row run the
     * strategies and later calls return false until the counter is reset.
     */
    private var recoveryAttempts = 0

    suspend fun restoreCache(
        cacheManager: CacheManager,
        maxCacheSize: Long
    ): Boolean {
        return mutex.withLock {
            try {
                if (isRecovering) {
                    Log.w(TAG, "Восстановление кэша уже выполняется")
                    return@withLock false
                }

                isRecovering = true
                // The counter is incremented before the limit check, so the fourth call in a row
                // without a working cache is rejected (4 > 3). A strategy only starts the cache's
                // initialization, so the count restarts only once the cache has been initialized.
                if (cacheManager.isInitialized) recoveryAttempts = 0
                Log.i(TAG, "Начинаем восстановление кэша (попытка ${++recoveryAttempts}/$MAX_RECOVERY_ATTEMPTS)")

                if (recoveryAttempts > MAX_RECOVERY_ATTEMPTS) {
                    Log.e(TAG, "Превышено максимальное количество попыток восстановления")
                    return@withLock false
                }

                // Waits 2000 ms while still holding the mutex, before any file is touched.
                delay(RECOVERY_DELAY)

                // Strategies are tried in order until one succeeds
                val strategies = listOf(
                    "clearCorruptedCache" to ::clearCorruptedCache,
                    "restoreFromBackup" to ::restoreFromBackup,
                    "recreateCache" to ::recreateCache
                )

                var success = false

                // Each strategy catches its own errors and returns false, so the loop moves on
                // whenever a strategy returns false. The catch here only covers an exception that
                // still escapes a strategy.
                for ((strategyName, strategy) in strategies) {
                    Log.d(TAG, "Применяем стратегию восстановления: $strategyName")

                    try {
                        if (strategy(cacheManager, maxCacheSize)) {
                            Log.i(TAG, "Восстановление кэша успешно завершено")
                            success = true
                            break
                        }
                    } catch (e: Exception) {
                        Log.w(TAG, "Стратегия восстановления $strategyName не удалась", e)
                    }
                }

                if (!success) {
                    Log.e(TAG, "Все стратегии восстановления не удались")
                }

                // Result of the withLock block. It is false when all three strategies returned
                // false or threw.
                success
            } catch (e: Exception) {
                Log.e(TAG, "Критическая ошибка при восстановлении кэша", e)
                false
            } finally {
                isRecovering = false
            }
        }
    }

    suspend fun clearCorruptedCache(
        cacheManager: CacheManager,
        maxCacheSize: Long
    ): Boolean {
        return try {
            Log.d(TAG, "Очищаем поврежденный кэш")

            // Closed before the folder is deleted, then reopened by initialize with the same size
            // limit. A true result means only that no exception was thrown.
            cacheManager.close()

            val cacheDir = File(context.cacheDir, "audio_cache")
            if (cacheDir.exists()) {
                cacheDir.deleteRecursively()
                Log.d(TAG, "Директория кэша удалена")
            }

            delay(1000)
            cacheManager.initialize(context, maxCacheSize)

            Log.i(TAG, "Кэш успешно очищен и пересоздан")
            true
        } catch (e: Exception) {
            Log.e(TAG, "Ошибка при очистке поврежденного кэша", e)
            false
        }
    }

    suspend fun restoreFromBackup(
        cacheManager: CacheManager,
        maxCacheSize: Long
    ): Boolean {
        return try {
            Log.d(TAG, "Восстанавливаем кэш из резервной копии")

            val sourceDir = File(context.cacheDir, "audio_cache")
            val backupDir = File(context.cacheDir, "audio_cache_backup")

            if (!backupDir.exists()) {
                Log.w(TAG, "Резервная копия кэша не найдена")
                // Returns before the manager is closed, so a missing backup leaves the cache as it
                // was and restoreCache goes on to recreateCache.
                return false
            }

            // The manager is closed before its directory is replaced, so its release cannot write
            // the old index over the restored files.
            cacheManager.close()

            if (sourceDir.exists()) {
                sourceDir.deleteRecursively()
            }

            // The target folder was removed just above, so the copy does not meet existing files.
            // A copy error throws and is caught below, which leaves the manager closed.
            backupDir.copyRecursively(sourceDir)

            delay(1000)
            cacheManager.initialize(context, maxCacheSize)

            Log.i(TAG, "Кэш успешно восстановлен из резервной копии")
            true
        } catch (e: Exception) {
            Log.e(TAG, "Ошибка при восстановлении из резервной копии", e)
            false
        }
    }

    suspend fun recreateCache(
        cacheManager: CacheManager,
        maxCacheSize: Long
    ): Boolean {
        return try {
            Log.d(TAG, "Полное пересоздание кэша")

            cacheManager.close()

            // The backup folder is deleted too, so on later runs restoreFromBackup finds no backup
            // unless that folder is created again.
            val directories = listOf(
                File(context.cacheDir, "audio_cache"),
                File(context.cacheDir, "audio_cache_backup"),
                File(context.cacheDir, "audio_cache_db")
            )

            directories.forEach { dir ->
                if (dir.exists()) {
                    dir.deleteRecursively()
                    Log.d(TAG, "Удалена директория: ${dir.name}")
                }
            }

            delay(2000)
            cacheManager.initialize(context, maxCacheSize)

            Log.i(TAG, "Кэш полностью пересоздан")
            true
        } catch (e: Exception) {
            Log.e(TAG, "Ошибка при полном пересоздании кэша", e)
            false
        }
    }

    /**
     * Each check runs on its own and adds a message. For example, a cache folder that exists but
     * holds no file bytes, together with a missing database folder, gives two issues and isHealthy
     * false. The size check walks the whole tree, so its cost grows with the number of files.
     */
    fun checkCacheIntegrity(): IntegrityResult {
        return try {
            val cacheDir = File(context.cacheDir, "audio_cache")
            val dbDir = File(context.cacheDir, "audio_cache_db")

            val issues = mutableListOf<String>()

            if (!cacheDir.exists()) {
                issues.add("Отсутствует директория кэша")
            }

            if (!dbDir.exists()) {
                issues.add("Отсутствует директория базы данных кэша")
            }

            if (cacheDir.exists() && (!cacheDir.canRead() || !cacheDir.canWrite())) {
                issues.add("Нет прав доступа к директории кэша")
            }

            if (cacheDir.exists() && cacheDir.getDirectorySize() == 0L) {
                issues.add("Кэш пуст или поврежден")
            }

            IntegrityResult(
                issues = issues,
                isHealthy = issues.isEmpty()
            )
        } catch (e: Exception) {
            Log.e(TAG, "Ошибка при проверке целостности кэша", e)
            IntegrityResult(
                issues = listOf("Критическая ошибка при проверке: ${e.message}"),
                isHealthy = false
            )
        }
    }

}
