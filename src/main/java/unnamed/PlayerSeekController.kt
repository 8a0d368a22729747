/*
 * Applies one progress action on the repository's progressState per call, chosen by mode. The
 * secondary constructor fixes mode 3 with position 0, so positionMs matters only to modes 0 to 2.
 */
package unnamed

// Progress-state actions run in a coroutine; mode selects which one, mode 3 takes its position from the argument
class PlayerSeekController(
    private val seekRepository: PlayerRepository,
    private val positionMs: Long,
    private val mode: Int
) : suspend (Any?) -> Any? {
    /**
     * In mode 3, invoke casts arg to PackedPoint, so any other argument throws ClassCastException.
     */
    constructor(seekRepository: PlayerRepository) : this(seekRepository, 0L, 3)

    override suspend fun invoke(arg: Any?): Any? {
        val progress = seekRepository.progressState
        return when (mode) {
            // Modes 0 and 2 differ only in the boolean passed to seekTo.
            0 -> {
                progress.seekTo(positionMs, false)
                Unit
            }
            1 -> {
                progress.sendUpdate(InputPriority.UserInput, PositionUpdate(positionMs))
                Unit
            }
            2 -> {
                progress.seekTo(positionMs, true)
                Unit
            }
            else -> androidx.compose.foundation.gestures.a.b(progress, arg as PackedPoint)
        }
    }
}
