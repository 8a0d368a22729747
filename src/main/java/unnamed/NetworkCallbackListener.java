/*
 * A ConnectivityManager callback that forwards availability, loss and capability changes to an
 * owner chosen by kind. Only kind 0 is handled, and for any other kind every callback does
 * nothing. Each event simply asks NetworkStateMonitor to recompute its state.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

/**
 * A network callback that hands the events to its owner; kind tells which owner it serves.
 * Kind 0: NetworkStateMonitor, which re-reads the active network on every change; a lost network
 * is passed on so that it is not read as the active one.
 */
public final class NetworkCallbackListener extends ConnectivityManager.NetworkCallback {
    public final int kind;
    public final Object owner;

    public NetworkCallbackListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onAvailable(Network network) {
        // Availability and capability changes pass null, so the monitor reads the active network
        // itself.
        if (kind == 0) {
            ((NetworkStateMonitor) owner).updateState(null);
        }
    }

    @Override
    public final void onLost(Network network) {
        if (kind == 0) {
            ((NetworkStateMonitor) owner).updateState(network);
        }
    }

    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        if (kind == 0) {
            ((NetworkStateMonitor) owner).updateState(null);
        }
    }
}
