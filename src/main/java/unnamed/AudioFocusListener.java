/*
 * Four callbacks that AudioFocusController calls from its focus-change handler: lower the volume,
 * restore it, resume after a transient loss, and pause.
 */
package unnamed;

/** What the player does when AudioFocusController reports a change of audio focus. */
public interface AudioFocusListener {
    void duckVolume();

    void restoreVolume();

    void resumeOnFocusGain();

    void pauseOnFocusLoss();
}
