/*
 * Track-state helpers: fetchState wraps a fetch so a thrown error becomes an ErrorResult, and
 * loadEntry builds a cache entry from the stored payload. applyRating saves a rating through the
 * repository and then mirrors it into the player's view state. When retry is true, the attempt
 * number comes from the source's counter instead of the caller's argument.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TrackStateLoader {
    suspend fun fetchState(
        source: TrackSource,
        attempt: Int,
        retry: Boolean
    ): Pair<DataStoreResult, Boolean> {
        val value: DataStoreResult = try {
            source.fetchResult(retry)
        } catch (t: Throwable) {
            // Any Throwable is caught here, including cancellation, and reported as a result
            // paired with the same retry flag.
            ErrorResult(t, if (retry) source.attemptCounter().currentCount() else attempt)
        }
        return value to retry
    }

    suspend fun loadEntry(
        source: TrackSource,
        attempt: Int,
        retry: Boolean
    ): TrackCacheEntry {
        val payload = source.payloadStore.value.readPayload(PayloadReadBlock(3, null))
        // A missing payload is recorded with hash 0.
        val payloadHash = payload?.hashCode() ?: 0
        val nextAttempt = if (retry) {
            source.attemptCounter().currentCount()
        } else {
            attempt
        }
        return TrackCacheEntry(
            payload = payload,
            payloadHash = payloadHash,
            attempt = nextAttempt
        )
    }

    suspend fun applyRating(
        player: PlayerManager,
        trackId: String,
        rating: Int,
        liked: Boolean
    ) {
        val repository = player.repository
        withContext(Dispatchers.IO) {
            repository.updateRating(rating, liked, trackId)
        } ?: return
        val stateHolder = player.viewStateHolder
        val state = stateHolder.value
        val nextCurrent = state.currentTrack?.let { current ->
            if (current.id == trackId) {
                current.withRating(rating, liked)
            } else {
                current
            }
        }
        val nextQueue = state.queue.map { track ->
            if (track.id == trackId) {
                track.withRating(rating, liked)
            } else {
                track
            }
        }
        // The current track and the queue are replaced in one assignment, so observers never see
        // only one of them rated.
        stateHolder.value = state.copy(currentTrack = nextCurrent, queue = nextQueue)
    }
}
