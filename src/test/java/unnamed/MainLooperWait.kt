/*
 * A polling helper the Robolectric tests share to wait for results that other threads deliver to
 * the main looper.
 */
package unnamed

import android.os.Looper
import java.time.Duration
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/**
 * Runs the main looper (and so the shadowed clock) forward in 50 ms steps until [done] holds, giving the player's
 * loader threads real time between steps; fails after [limitMs] of shadowed time.
 */
fun runMainLooperUntil(limitMs: Long = 120_000, done: () -> Boolean) {
    var elapsed = 0L
    while (!done()) {
        assertTrue("timed out", elapsed < limitMs)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        // Each pass adds 50 ms to elapsed whatever real time it took, so the default limit of 120
        // 000 allows 2 400 passes; the 10 ms real sleep is what lets other threads advance.
        Thread.sleep(10)
        elapsed += 50
    }
}
