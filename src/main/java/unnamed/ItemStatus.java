/*
 * Constants are read by ordinal, so adding or reordering them would move BUFFERING off 1 and ERROR
 * off 2.
 */
package unnamed;

/**
 * The state of the radio station that {@link PlayerManager} plays. RadioScreenKt.StatusButton reads it by ordinal
 * (1 buffering, 2 error, any other the success mark).
 */
public enum ItemStatus {
    IDLE,
    BUFFERING,
    ERROR,
    PLAYING,
    PAUSED
}
