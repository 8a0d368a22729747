/*
 * Four destinations, and SPEAKER is the only one that is not a kind of headphones.
 */
package unnamed;

/** Where the player's sound goes, as AudioOutputManager detects it. */
public enum AudioOutputType {
    SPEAKER,
    WIRED_HEADPHONES,
    BLUETOOTH_HEADPHONES,
    USB_HEADPHONES
}
