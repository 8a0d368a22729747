/*
 * Publishes connectivity as a NetworkState through a StateFlow. The constructor seeds UNKNOWN and
 * exposes a read-only view as stateFlow. start registers networkCallback and computes the current
 * state at once, and stop unregisters the callback. The monitoring flag keeps repeated start or
 * stop calls from registering or unregistering twice. updateState maps the active network's
 * capabilities to a state value.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.util.Log;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class NetworkStateMonitor {
    public final ConnectivityManager connectivityManager;
    public final NetworkCallbackListener networkCallback;
    public boolean monitoring;
    public final MutableStateFlow state;
    public final StateFlow stateFlow;

    public NetworkStateMonitor(Context context) {
        Object systemService = context.getSystemService("connectivity");
        // Makes a missing connectivity service throw NullPointerException here rather than at
        // first use.
        systemService.getClass();
        this.connectivityManager = (ConnectivityManager) systemService;
        MutableStateFlow mutableStateFlowOf = StateFlowFactory.of(NetworkState.UNKNOWN);
        this.state = mutableStateFlowOf;
        this.stateFlow = FlowKt.asStateFlow(mutableStateFlowOf);
        this.networkCallback = new NetworkCallbackListener(0, this);
    }

    public final void start() {
        if (this.monitoring) {
            Log.w("NetworkStateMonitor", "Мониторинг уже запущен");
            return;
        }
        try {
            // Capabilities 12 and 16 are NET_CAPABILITY_INTERNET and NET_CAPABILITY_VALIDATED, so
            // only networks with validated internet access match the request.
            NetworkRequest networkRequestBuild = new NetworkRequest.Builder().addCapability(12).addCapability(16).build();
            this.connectivityManager.registerNetworkCallback(networkRequestBuild, this.networkCallback);
            // monitoring is set only after registration succeeds, so a failed start leaves it
            // false and start can be retried. updateState(null) then fills in the state without
            // waiting for a callback.
            this.monitoring = true;
            updateState(null);
            Log.i("NetworkStateMonitor", "Мониторинг сети запущен");
        } catch (Exception e) {
            Log.e("NetworkStateMonitor", "Ошибка при запуске мониторинга сети", e);
        }
    }

    public final void stop() {
        if (!this.monitoring) {
            return;
        }
        try {
            this.connectivityManager.unregisterNetworkCallback(this.networkCallback);
            // If unregistering throws, monitoring stays true and a later stop tries again.
            this.monitoring = false;
            Log.i("NetworkStateMonitor", "Мониторинг сети остановлен");
        } catch (Exception e) {
            Log.e("NetworkStateMonitor", "Ошибка при остановке мониторинга сети", e);
        }
    }

    /** Re-reads the active network, ignoring {@code network} (e.g. one that was just lost). */
    public final void updateState(Network network) {
        NetworkState networkState;
        try {
            Network activeNetwork = this.connectivityManager.getActiveNetwork();
            // When the active network equals the argument, its capabilities are not queried and
            // the state becomes DISCONNECTED. With start's null argument and no active network,
            // both sides are null and equal, which also gives DISCONNECTED.
            NetworkCapabilities networkCapabilities = Intrinsics.areEqual(activeNetwork, network) ? null : this.connectivityManager.getNetworkCapabilities(activeNetwork);
            boolean z = networkCapabilities != null;
            boolean z2 = networkCapabilities != null ? networkCapabilities.hasCapability(12) : false;
            boolean zHasCapability = networkCapabilities != null ? networkCapabilities.hasCapability(16) : false;
            boolean zHasTransport = networkCapabilities != null ? networkCapabilities.hasTransport(1) : false;
            boolean zHasTransport2 = networkCapabilities != null ? networkCapabilities.hasTransport(0) : false;
            boolean zHasTransport3 = networkCapabilities != null ? networkCapabilities.hasTransport(3) : false;
            // Connected requires both internet and validated. Transports are then tried in order:
            // Wi-Fi (1), cellular (0), Ethernet (3). A network reporting both Wi-Fi and cellular
            // therefore counts as CONNECTED_WIFI.
            if (z && z2 && zHasCapability) {
                if (zHasTransport) {
                    networkState = NetworkState.CONNECTED_WIFI;
                } else if (zHasTransport2) {
                    networkState = NetworkState.CONNECTED_CELLULAR;
                } else if (zHasTransport3) {
                    networkState = NetworkState.CONNECTED_ETHERNET;
                } else {
                    networkState = NetworkState.CONNECTED_OTHER;
                }
            } else {
                networkState = NetworkState.DISCONNECTED;
            }
            // Writing only on a real change keeps the log to actual transitions.
            if (this.state.getValue() != networkState) {
                Log.i("NetworkStateMonitor", "Состояние сети изменилось: " + this.state.getValue() + " -> " + networkState);
                this.state.setValue(networkState);
            }
        } catch (Exception e) {
            Log.e("NetworkStateMonitor", "Ошибка при обновлении состояния сети", e);
            // Any failure, including one from getActiveNetwork, resets the state to UNKNOWN.
            this.state.setValue(NetworkState.UNKNOWN);
        }
    }
}
