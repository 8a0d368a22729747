/*
 * Declaration order fixes the ordinals: TRACK is 0, RADIO is 1.
 */
package unnamed;

/** What the player plays: a queue of tracks, or a radio station (see {@link PlayerManager}). */
public enum PlayerMode {
    TRACK,
    RADIO
}
