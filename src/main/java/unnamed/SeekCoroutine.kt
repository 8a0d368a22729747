/*
 * Seeks to positionMs on one of two targets chosen by kind: kind 0 seeks a PlaybackEngine's player
 * and republishes its player state and progress, and any other kind hands the position to a
 * SeekHolder's handler. The scope is cast by kind, so a mismatched pair throws ClassCastException.
 */
package unnamed

import android.util.Log
import ru.dj.android.data.model.PlaybackProgress

class SeekCoroutine(
    val kind: Int,
    val positionMs: Long,
    val scope: Any,
) {
    fun run() {
        when (kind) {
            0 -> seek(scope as PlaybackEngine)
            else -> {
                val handler = (scope as SeekHolder).handler
                handler.update(handler.current, positionMs, 1)
            }
        }
    }

    private fun seek(engine: PlaybackEngine) {
        val progress = engine.progressState
        val manager = engine.appStore
        val player = manager.player

        try {
            val duration = player.duration
            // A non-positive duration is treated as unknown, so there is no seek, just a warning.
            if (duration > 0) {
                // E.g. 9000 with a 5000 ms duration seeks to 5000, and -200 seeks to 0.
                val targetPosition = positionMs.coerceIn(0L, duration)

                Log.d(
                    "ExoPlayerManager",
                    "Выполняем поиск к позиции: ${targetPosition}ms (длительность: ${duration}ms)",
                )

                player.seekTo(targetPosition)

                val state = manager.playerStateFlow
                val cur = state.value as PlayerState
                // Only the position changes; every other field keeps its current value.
                val copy = cur.copy(
                    cur.component1(),
                    cur.component2(),
                    cur.component3(),
                    targetPosition,
                    cur.component5(),
                    cur.component6(),
                    cur.component7(),
                    cur.component8(),
                    cur.component9(),
                    cur.component10(),
                    cur.component11(),
                    cur.component12(),
                    cur.component13(),
                )
                state.value = copy
            } else {
                Log.w(
                    "ExoPlayerManager",
                    "Невозможно выполнить поиск: неизвестная длительность",
                )
            }
        } catch (e: Exception) {
            // Failures are logged and swallowed, so the progress update below still runs.
            Log.e("ExoPlayerManager", "Ошибка при выполнении поиска", e)
        }

        // Progress uses the unclamped positionMs and is updated even when the seek was skipped.
        val cur = progress.value as PlaybackProgress
        // E.g. 1500 of 6000 ms gives 0.25; a zero duration gives 0 instead of dividing by it.
        val pct = if (cur.durationMs > 0) {
            positionMs.toFloat() / cur.durationMs.toFloat()
        } else 0.0f
        val curTimeMs = System.currentTimeMillis()
        progress.value = cur.copy(
            cur.component1(),
            positionMs,
            cur.component3(),
            pct,
            cur.component5(),
            cur.component6(),
            curTimeMs,
            cur.component8(),
            cur.component9(),
            cur.component10(),
        )
    }
}
