/*
 * Callers attach the effect by session id and then switch it with setEnabled and query it with
 * isActive, while the implementation keeps the current session id.
 */
package unnamed;

/** The equaliser bound to the player's audio session, as the player and the settings drive it ({@link AudioEngine}). */
public interface AudioSessionSource {
    /** Attaches the effect to a new audio session of the player. */
    void activate(int sessionId);

    /** The audio session the effect is attached to; 0 before any. */
    int getSessionId();

    boolean isActive();

    void setEnabled(boolean enabled);
}
