/*
 * Plain constants with no data; UNKNOWN and DISCONNECTED are the only two not tied to a transport.
 */
package unnamed;

/** The network as NetworkStateMonitor publishes it: connected only with validated internet, by transport. */
public enum NetworkState {
    UNKNOWN,
    CONNECTED_WIFI,
    CONNECTED_CELLULAR,
    CONNECTED_ETHERNET,
    CONNECTED_OTHER,
    DISCONNECTED
}
