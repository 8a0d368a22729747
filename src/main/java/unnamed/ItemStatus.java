package unnamed;

/** The state of the radio station that {@link PlayerManager} plays. */
public enum ItemStatus {
    IDLE,
    BUFFERING,
    PLAYING,
    PAUSED,
    ERROR
}
