/*
 * Thin wrappers over ConnectivityManager and NetworkCapabilities calls that throw a
 * NullPointerException through getClass() when the receiver or callback is null.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

public abstract class ConnectivityHelper {
    public final static NetworkCapabilities networkCapabilitiesOf(final ConnectivityManager connectivityManager, final Network network) {
        connectivityManager.getClass();
        // Only the manager is null-checked here; network is passed through as given.
        return connectivityManager.getNetworkCapabilities(network);
    }

    public final static boolean hasCapability(final NetworkCapabilities receiver, final int capability) {
        receiver.getClass();
        return receiver.hasCapability(capability);
    }

    public final static void unregisterCallback(final ConnectivityManager connectivityManager, final ConnectivityManager.NetworkCallback callback) {
        connectivityManager.getClass();
        callback.getClass();
        connectivityManager.unregisterNetworkCallback(callback);
    }
}
