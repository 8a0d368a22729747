/*
 * Two states for a headset, with ordinals 0 and 1.
 */
package unnamed;

public enum HeadsetState {
    CONNECTED,
    DISCONNECTED
}
