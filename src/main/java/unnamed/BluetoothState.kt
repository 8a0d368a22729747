/*
 * Only two states exist, with no separate connecting or unknown state.
 */
package unnamed

/** Whether a Bluetooth (SCO) audio link is up, as ExternalDeviceManager publishes it. */
enum class BluetoothState {
    CONNECTED,
    DISCONNECTED
}
