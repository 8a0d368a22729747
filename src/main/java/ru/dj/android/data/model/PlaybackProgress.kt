package ru.dj.android.data.model

import android.os.Parcelable
import java.util.Locale
import kotlinx.parcelize.Parcelize

/**
 * Прогресс воспроизведения аудио трека.
 *
 * Содержит информацию о текущей позиции воспроизведения, продолжительности,
 * буферизации и других метриках.
 *
 * Использование:
 * ```
 * val progress = PlaybackProgress(
 *     trackId = track.id,
 *     positionMs = 30000,
 *     durationMs = 180000,
 *     progressPercentage = 0.167f
 * )
 * val remainingMs = progress.remainingTimeMs
 * val remainingFormatted = progress.formattedRemainingTime
 * ```
 */
@Parcelize
data class PlaybackProgress(
    // =============================================================================
    // ОСНОВНЫЕ ПОЛЯ ПРОГРЕССА
    // =============================================================================

    /** ID трека */
    val trackId: String,

    /** Текущая позиция воспроизведения в миллисекундах */
    val positionMs: Long = 0,

    /** Общая продолжительность трека в миллисекундах */
    val durationMs: Long = 0,

    /** Процент воспроизведения (0.0f - 1.0f) */
    val progressPercentage: Float = 0f,

    // =============================================================================
    // ИНФОРМАЦИЯ О БУФЕРИЗАЦИИ
    // =============================================================================

    /** Позиция буферизации в миллисекундах */
    val bufferedPositionMs: Long = 0,

    /** Процент буферизации от общей длины (0.0f - 1.0f) */
    val bufferedPercentage: Float = 0f,

    /** Время последнего обновления прогресса (timestamp) */
    val lastUpdateTime: Long = System.currentTimeMillis(),

    // =============================================================================
    // СОСТОЯНИЕ И МЕТАДАННЫЕ
    // =============================================================================

    /** Трек считается завершенным (воспроизведен до конца или близко к концу) */
    val isCompleted: Boolean = false,

    /** Количество воспроизведений */
    val playCount: Int = 0,

    /** Общее время прослушивания (в мс) */
    val totalListenTimeMs: Long = 0
) : Parcelable {

    /**
     * LISTENED_THRESHOLD (0.8) and the 0.95 completion threshold in updatePosition are separate
     * rules, so a track can be listened without being completed.
     */
    companion object {
        /** Порог для определения завершенного прослушивания (80%) */
        const val LISTENED_THRESHOLD = 0.8f

        /** Минимальное время для засчитывания как прослушанный трек */
        const val LISTENED_MIN_TIME_MS = 30_000L // 30 секунд

        /** Порог буферизации для определения готовности к воспроизведению */
        const val BUFFER_AHEAD_MS = 5_000L // 5 секунд

        /**
         * Создает начальное состояние прогресса для трека.
         */
        fun initial(trackId: String, durationMs: Long = 0): PlaybackProgress {
            // Position, buffer, percentages and counters start at zero; lastUpdateTime is taken at
            // the moment of the call.
            return PlaybackProgress(
                trackId = trackId,
                durationMs = durationMs
            )
        }

        /**
         * Создает прогресс с обновленной позицией.
         */
        fun updatePosition(
            progress: PlaybackProgress,
            positionMs: Long,
            bufferedPositionMs: Long = progress.bufferedPositionMs
        ): PlaybackProgress {
            // Percentages are computed from the stored durationMs, not from a new duration; with
            // durationMs 0 both stay 0f, so an unknown duration never divides by zero.
            val progressPercentage = if (progress.durationMs > 0) {
                positionMs.toFloat() / progress.durationMs.toFloat()
            } else 0f

            val bufferedPercentage = if (progress.durationMs > 0) {
                bufferedPositionMs.toFloat() / progress.durationMs.toFloat()
            } else 0f

            // isCompleted is checked against the raw ratio before clamping, so a position past the
            // end (for example 190000 of 180000 ms, ratio 1.06) still counts as completed.
            return progress.copy(
                positionMs = positionMs,
                progressPercentage = progressPercentage.coerceIn(0f, 1f),
                bufferedPositionMs = bufferedPositionMs,
                bufferedPercentage = bufferedPercentage.coerceIn(0f, 1f),
                lastUpdateTime = System.currentTimeMillis(),
                isCompleted = progressPercentage >= 0.95f // 95% считается завершенным
            )
        }

        /**
         * Добавляет время прослушивания к общему времени.
         */
        fun addListenTime(
            progress: PlaybackProgress,
            listenTimeMs: Long
        ): PlaybackProgress {
            // No bound is applied: a negative listenTimeMs lowers the total, and the Long sum is
            // not checked for overflow.
            val newTotalTime = progress.totalListenTimeMs + listenTimeMs

            return progress.copy(
                totalListenTimeMs = newTotalTime,
                lastUpdateTime = System.currentTimeMillis()
            )
        }

        /**
         * Увеличивает счетчик воспроизведений.
         */
        fun incrementPlayCount(progress: PlaybackProgress): PlaybackProgress {
            // Every copy in these helpers also refreshes lastUpdateTime, so the timestamp shows
            // the last change of any kind, not only of position.
            return progress.copy(
                playCount = progress.playCount + 1,
                lastUpdateTime = System.currentTimeMillis()
            )
        }

        /**
         * Форматирует время в миллисекундах в читаемый вид (m:ss или h:mm:ss).
         */
        private fun formatTime(ms: Long): String {
            // Integer division drops the milliseconds: 59999 ms gives 0:59, and 3725000 ms gives
            // 1:02:05.
            val totalSeconds = ms / 1000
            val hours = totalSeconds / 3600
            val minutes = (totalSeconds % 3600) / 60
            val seconds = totalSeconds % 60

            // The hour part appears only from 3600 s upward, so a track under an hour is shown as
            // m:ss with no leading zero on the minutes, for example 3:00.
            return if (hours > 0) {
                // Locale.ROOT keeps the digits ASCII whatever the device locale is.
                String.format(Locale.ROOT, "%d:%02d:%02d", hours, minutes, seconds)
            } else {
                String.format(Locale.ROOT, "%d:%02d", minutes, seconds)
            }
        }
    }

    // =============================================================================
    // COMPUTED PROPERTIES
    // =============================================================================

    /**
     * Прогресс воспроизведения как значение от 0.0 до 1.0.
     */
    val progress: Float
        get() = if (durationMs > 0) {
            (positionMs.toFloat() / durationMs.toFloat()).coerceIn(0f, 1f)
        } else 0f

    /**
     * Прогресс буферизации как значение от 0.0 до 1.0.
     */
    val bufferProgress: Float
        get() = if (durationMs > 0) {
            (bufferedPositionMs.toFloat() / durationMs.toFloat()).coerceIn(0f, 1f)
        } else 0f

    /**
     * Оставшееся время воспроизведения в миллисекундах.
     */
    val remainingTimeMs: Long
        get() = (durationMs - positionMs).coerceAtLeast(0)

    /**
     * Форматированное текущее положение (m:ss или h:mm:ss).
     */
    val formattedPosition: String
        get() = formatTime(positionMs)

    /**
     * Форматированная общая продолжительность (m:ss или h:mm:ss).
     */
    val formattedDuration: String
        get() = formatTime(durationMs)

    /**
     * Форматированное оставшееся время (m:ss или h:mm:ss).
     */
    val formattedRemainingTime: String
        get() = formatTime(remainingTimeMs)

    /**
     * Проверяет, был ли трек прослушан (достаточно времени или процента).
     */
    val isListened: Boolean
        get() = progressPercentage >= LISTENED_THRESHOLD ||
                positionMs >= LISTENED_MIN_TIME_MS

    /**
     * Проверяет, достаточно ли данных в буфере для комфортного воспроизведения.
     */
    val isBufferedEnough: Boolean
        get() = bufferedPositionMs > positionMs + BUFFER_AHEAD_MS
}
