/*
 * Runs one of four actions on position, chosen by kind, each casting wipeSizeBytes to the receiver
 * it needs. Kind 0 schedules a timer, 1 seeks the playback engine, 2 sends a TimestampEvent, and
 * any other kind waits, then fails a pending continuation with PositionTimeoutException.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.delay
import kotlin.coroutines.resumeWithException

/** Действия с позицией [position]; вариант выбирается по [kind]. */
class PlayerSearchJob(
    val kind: Int,
    val position: Long,
    val wipeSizeBytes: Any,
) {
    suspend fun run() {
        when (kind) {
            0 -> {
                (wipeSizeBytes as TimerOwner).timer.schedule(position)
            }
            1 -> {
                // The cast sits inside the try, so a wrong receiver is only logged here, while a
                // wrong cast in any other branch throws ClassCastException.
                try {
                    Log.d("PlayerManager", "Поиск к позиции: ${position}ms")
                    (((wipeSizeBytes as PlayerManager).source) as PlaybackEngine).seekTo(position)
                } catch (e: Exception) {
                    Log.e("PlayerManager", "Ошибка при поиске", e)
                }
            }
            2 -> {
                (wipeSizeBytes as BackCallbackPriority).send(
                    message = TimestampEvent(position),
                    id = getDefault2,
                )
            }
            else -> {
                wipeSizeBytes as DensityContinuation
                // The two delays total position milliseconds, so 100 gives 92 then 8; a first
                // argument of zero or less returns at once.
                delay(position - 8)
                delay(8)
                wipeSizeBytes.pending?.resumeWithException(PositionTimeoutException(position))
            }
        }
    }
}
