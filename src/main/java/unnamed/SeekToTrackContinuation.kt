/*
 * Carries out one seek-to-track request on PlayerManager. It checks the index, switches the track
 * and loads the saved position. It then goes on only if the request is still current, and reports
 * the outcome through the optional callback. requestId is compared with manager.sessionId so a
 * superseded request neither plays nor clears a newer request's playJob.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.CancellationException

// Тело корутины seekToTrack: переход к треку по индексу в текущем списке
// воспроизведения с восстановлением сохранённой позиции.
class SeekToTrackContinuation(
    private val manager: PlayerManager,
    private val index: Int,
    private val callback: ((Boolean, String?) -> Unit)?,
    private val playOverride: Boolean?,
    private val requestId: Long,
) {
    suspend fun run() {
        try {
            val currentState = manager.playerState.value
            val tracks = currentState.tracks
            val currentIndex = currentState.currentIndex

            // Both an out-of-range index and the already-playing index are reported as "Invalid
            // index".
            if (index !in tracks.indices || index == currentIndex) {
                Log.d("PlayerManager", "seekToTrack: индекс $index невалиден или равен текущему ($currentIndex)")
                callback?.invoke(false, "Invalid index")
                return
            }

            val track = tracks[index]
            // A non-null playOverride wins; with null, the state's playOnSeek decides.
            val shouldPlay = playOverride ?: currentState.playOnSeek
            Log.d("PlayerManager", "Переход к треку с индексом: $index (${track.displayTitle})")
            manager.handleTrackSwitch(track)

            val savedPositionSeconds = manager.positionStore.loadSavedPosition(track)
                .toFloat()
            // Continues only if the session is unchanged and no switch is pending. For example,
            // requestId 5 with sessionId 6 returns here without calling the callback.
            if (!(requestId == manager.sessionId && !manager.switchPending)) {
                if (requestId == manager.sessionId) {
                    manager.playJob = null
                }
                return
            }

            manager.playTrack(track = track, fromList = tracks, index = index, targetPositionSeconds = null, false)
            // The saved position in seconds is converted to milliseconds before it is handed to
            // the source.
            val savedPositionMs = PlayerManager.secondsToMs(savedPositionSeconds)
            manager.source.updateRating(index, savedPositionMs)

            if (playOverride == true) {
                manager.source.playPrevious()
            }
            // The second argument is true when playback should not start.
            manager.refreshTrackState(track.id, !shouldPlay)
            callback?.invoke(true, null)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e("PlayerManager", "Ошибка при переходе к треку", e)
            manager.lastRequestedTrackId = null
            manager.playerState.value = manager.playerState.value.copy(loadingTrack = null)
            callback?.invoke(false, e.message)
        } finally {
            // Clears playJob only while this request's session is current.
            if (requestId == manager.sessionId) {
                manager.playJob = null
            }
        }
    }
}
