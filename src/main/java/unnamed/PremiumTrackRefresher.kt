/*
 * Keeps a track's queue position and premium flag in sync, and reports premium status over time.
 * refresh finds the track in the live queue or in the player's current state, writes a copy with
 * the new fields back into both, and returns it. emitPremiumStatus emits the flag once. While the
 * flag stays true, it sleeps until the stored expiry and emits again, stopping once no expiry can
 * be read.
 */
package unnamed

import java.time.LocalDate
import java.time.ZonedDateTime
import java.util.ArrayList
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

import ru.dj.android.data.model.Track

class PremiumTrackRefresher(
    private val engine: PlaybackEngine,
    private val trackIndex: Int,
    private val isPremium: Boolean,
    private val trackId: String,
) {

    // Prefers the current track when it matches, otherwise the queued one.
    suspend fun refresh(): Track? {
        val store = engine.player
        val state = engine.queue
        val value = state.value as List<Track>
        // The index is -1 when the track is not queued, and getOrNull(-1) yields null, so such a
        // track can only be found as the current track.
        val index = value.indexOfFirst { it.id == trackId }
        val enabled = store.session.state.value as PlayerState
        val updated = enabled.currentTrack?.takeIf { it.id == trackId }
            ?: value.getOrNull(index)
            ?: return null
        val refreshed = updated.copy(
            queuePosition = trackIndex.coerceAtLeast(0),
            addedAt = isPremium,
        )
        if (index >= 0) {
            // The queue gets a fresh list with one slot replaced, not an edit of the old list. A
            // track found only as the current track leaves the queue untouched but still updates
            // the player.
            val list = ArrayList(value)
            list[index] = refreshed
            state.value = list
        }
        store.updateTrack(refreshed)
        return refreshed
    }

    companion object {

        // Re-emits the premium flag once the stored expiry day has passed, waiting at most a minute between checks.
        suspend fun emitPremiumStatus(repository: PremiumRepository, collector: FlowCollector<Boolean>) {
            val premium = repository.premiumStore
            var active = premium.hasActivePremium()
            collector.emit(active)
            while (active) {
                val remaining: Long? = if (premium.prefs().getBoolean("is_premium", false)) {
                    val string = premium.prefs().getString("premium_expire_day", null)
                    val time = ZonedDateTime.now()
                    val date: LocalDate? = DateParser.parseOrNull(string)
                    if (date != null) {
                        // Time left runs to the start of the day after the expiry day, in the
                        // current zone, so the expiry day itself still counts. At 18:00 on that
                        // day, left is six hours.
                        val left = date.plusDays(1L).atStartOfDay(time.zone).toInstant().toEpochMilli() -
                            time.toInstant().toEpochMilli()
                        if (left < 0L) 0L else left
                    } else {
                        null
                    }
                } else {
                    null
                }
                if (remaining == null) break
                // Once expiry has passed, remaining is 0, and the 1 ms floor leads straight to a
                // recheck.
                delay(remaining.coerceIn(1L, 60000L))
                active = premium.hasActivePremium()
                collector.emit(active)
            }
        }
    }
}
