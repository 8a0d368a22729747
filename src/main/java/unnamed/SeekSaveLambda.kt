/*
 * Records a track position in manager.positionStore, keyed by track.id, with seekFraction as the
 * value; each variant applies its own threshold. Variant 0 writes pendingSeekPositions only for
 * values above 0. Variant 1 updates savedPositions, saveTimestamps and persistence for values
 * above 1, and queues values above 5 into batchQueue, which is flushed on an interval. Variant 2
 * suspends on savePosition, logs the outcome and clears switchSaveJob. Variants 0 and 1 never
 * suspend and always return ge5.a.
 */
package unnamed

import android.util.Log
import ru.dj.android.data.model.Track

// Saves a track position: variant 0 keeps it pending, 1 auto-saves with batching, 2 saves on track switch.
class SeekSaveLambda(
    @JvmField val manager: PlayerManager,
    @JvmField val track: Track,
    @JvmField val seekFraction: Float,
    completion: vn0?,
    @JvmField val variant: Int
) : zw4(2, completion), cr1 {
    @JvmField var label = 0

    /**
     * value is ignored. The copy keeps the same manager, track, fraction and variant, and gets a
     * new completion, so it starts at label 0.
     */
    override fun create(value: Any?, completion: vn0?): vn0 {
        when (variant) {
            0 -> {
                val fraction = this.seekFraction
                return SeekSaveLambda(manager, track, fraction, completion, 0)
            }
            1 -> {
                val fraction = this.seekFraction
                return SeekSaveLambda(manager, track, fraction, completion, 1)
            }
            else -> {
                val fraction = this.seekFraction
                return SeekSaveLambda(manager, track, fraction, completion, 2)
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val variant = this.variant
        val unit = ge5.a
        val scope = p1 as vp0
        val completion = p2 as vn0
        when (variant) {
            0 -> return (create(scope, completion) as SeekSaveLambda).invokeSuspend(unit)
            1 -> return (create(scope, completion) as SeekSaveLambda).invokeSuspend(unit)
            else -> return (create(scope, completion) as SeekSaveLambda).invokeSuspend(unit)
        }
    }

    override fun invokeSuspend(value: Any?): Any? {
        val variant = this.variant
        var outcome: Any? = ge5.a
        val suspended = xp0.COROUTINE_SUSPENDED
        val track = this.track
        val manager = this.manager
        val fraction = this.seekFraction
        when (variant) {
            0 -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        bo5.M(value)
                    } else {
                        j30.p("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    bo5.M(value)
                    val store = manager.positionStore
                    val trackId = track.id
                    this.label = 1
                    val pending = store.pendingSeekPositions
                    // A fraction of 0 or below leaves pendingSeekPositions unchanged.
                    if (fraction > 0.0f) {
                        // The map built by jp2.Y from the current value is modified and then
                        // written back through k, rather than mutating pending.value directly.
                        val map = jp2.Y(pending.value)
                        map.put(trackId, fraction)
                        pending.k(null, map)
                    }
                    if (outcome === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            1 -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        bo5.M(value)
                    } else {
                        j30.p("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    bo5.M(value)
                    val store = manager.positionStore
                    val trackId = track.id
                    this.label = 1
                    val saved = store.savedPositions
                    val batch = store.batchQueue
                    // The thresholds nest. 0.8 touches nothing. 3.0 is saved, timestamped and
                    // persisted but not batched. 7.0 is also queued for the batch. Only values
                    // above 10, such as 12.0, additionally produce the auto-save log.
                    if (fraction > 1.0f) {
                        val map = jp2.Y(saved.value)
                        map.put(trackId, fraction)
                        saved.k(null, map)
                        val timestamps = store.saveTimestamps
                        val currentTimeMillis = System.currentTimeMillis()
                        // The timestamp is wall-clock milliseconds, and it overwrites any earlier
                        // entry for the same track.
                        timestamps.put(trackId, currentTimeMillis)
                        store.persistPositions(map)
                        if (fraction > 10.0f) {
                            Log.w("SEEK_DEBUG",
                                    "\ud83d\udcbe AUTO_SAVE: \u0422\u0440\u0435\u043a " + trackId + " -> " + fraction
                                    + "\u0441\u0435\u043a")
                        }
                        if (fraction > 5.0f) {
                            batch.put(trackId, fraction)
                            val now = System.currentTimeMillis()
                            // Flushes the batch once the save interval has passed.
                            if (now - store.lastBatchSaveMs >= store.batchIntervalMs && !batch.isEmpty()) {
                                // The batch is snapshotted with jp2.X before it is cleared, and
                                // lastBatchSaveMs is set to now. A value queued right after a
                                // flush therefore waits a full batchIntervalMs. For example, with
                                // an interval of 5000, a flush happens only once now is at least
                                // 5000 past the last one.
                                Log.w("SEEK_DEBUG",
                                        "\ud83d\udce4 BATCH_SAVE_START: " + batch.size
                                        + " \u0442\u0440\u0435\u043a\u043e\u0432")
                                val snapshot = jp2.X(batch)
                                batch.clear()
                                store.lastBatchSaveMs = now
                                o21.a
                                // The snapshot goes to BatchSaveLambda through f40.c on a scope
                                // from wp0.a(lw0.c). The result of that call is not checked, and
                                // this branch does not suspend on it.
                                f40.c(wp0.a(lw0.c), null, null, BatchSaveLambda(store, snapshot, null, 16), 3)
                            }
                        }
                    }
                    if (outcome === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            else -> {
                val label = this.label
                val saveResult: Any?
                if (label != 0) {
                    if (label != 1) {
                        j30.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    bo5.M(value)
                    // On resumption the save result is taken from the a field of the resumed f84.
                    saveResult = (value as f84).a
                } else {
                    bo5.M(value)
                    val store = manager.positionStore
                    val trackId = track.id
                    this.label = 1
                    saveResult = store.savePosition(trackId, fraction, this)
                    if (saveResult === suspended) {
                        return suspended
                    }
                }
                // Any result that is not an e84 is logged as success. Independently, a non-null
                // value from f84.a is logged with its message as the failure.
                if (saveResult !is e84) {
                    Log.w("SEEK_DEBUG",
                            "\ud83d\udcbe SWITCH_SAVE_SUCCESS: \u0422\u0440\u0435\u043a " + track.id + " -> " + fraction
                            + "\u0441\u0435\u043a")
                }
                val error = f84.a(saveResult)
                if (error != null) {
                    Log.w("SEEK_DEBUG",
                            "\u274c SWITCH_SAVE_ERROR: \u0422\u0440\u0435\u043a " + track.id + " -> "
                            + error.message)
                }
                // switchSaveJob is cleared once the save has finished, whether it succeeded or
                // failed, but not while the save is suspended.
                manager.switchSaveJob = null
                return outcome
            }
        }
    }
}
