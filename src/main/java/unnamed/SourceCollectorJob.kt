/*
 * Runs one of three jobs on source, chosen by kind. Kind 0 collects source events into a shared
 * collector, kind 1 waits for readiness and then loads, and any other kind waits on a ready signal
 * before forwarding store updates to an EventDispatcher.
 */
package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.buffer

/** Три варианта работы с [source]; вариант выбирается по [kind]. */
class SourceCollectorJob(
    val kind: Int,
    val source: TrackSource,
) {
    suspend fun run(): Any? {
        when(kind) {
            0 -> {
                source.events.flow.collect(SourceEventCollector.shared)
            }
            1 -> {
                val g = source.status
                // A CancelledMarker status is returned as is, without waiting or loading.
                if (g.current() is CancelledMarker) return g.current()
                // Any throwable from awaitReady becomes LoadFailure with code -1 instead of
                // propagating.
                try { source.awaitReady() } catch (t : Throwable) { return LoadFailure(t, -1) }
                return source.load(false)
            }
            else -> {
                val h = source.readySignal
                (h.signal as ChannelSignal).await()
                // CONFLATED keeps only the newest update when the dispatcher falls behind.
                val sj = (source.store() as TrackStore).updates.buffer(Channel.CONFLATED)
                sj.collect(EventDispatcher(7, source))
                return Unit
            }
        }
    }
}
