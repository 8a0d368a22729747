/*
 * Runs the settings' easing between zero and the delay: when not forward it animates from 0 up to
 * delayMillis, and when forward from delayMillis back to 0.
 */
package unnamed

class DelayToggleCoroutine(
    private val forward: Boolean,
    private val settings: PlaybackSettings,
    private val delayMillis: Long
) {
    suspend fun invoke() {
        val easing = settings.easing
        if (!forward) {
            easing.animate(start = 0, end = delayMillis)
        } else {
            easing.animate(start = delayMillis, end = 0)
        }
    }
}
