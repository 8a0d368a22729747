/*
 * Checks NetworkStateMonitor against Robolectric's ConnectivityManager shadow. capabilities()
 * gives the shadow's default network a Wi-Fi transport with the listed capabilities. The test then
 * calls the single callback that start() registered, to push changes in and read stateFlow. The
 * state is UNKNOWN before start, and DISCONNECTED for internet without validation. It becomes
 * CONNECTED_WIFI once the network is validated and DISCONNECTED after onLost. stop() must
 * unregister the callback.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The service's network monitor: connected only with validated internet; a lost network reads as disconnected. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NetworkStateMonitorTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val cm = context.getSystemService(ConnectivityManager::class.java)!!
    /**
     * The shadow ConnectivityManager reports a default active network, and every capability set
     * below is attached to it.
     */
    private val network = cm.activeNetwork!!

    /**
     * Every set includes TRANSPORT_WIFI, so a validated network reads as CONNECTED_WIFI; the set
     * is also returned so it can be passed straight to the callback.
     */
    private fun capabilities(vararg caps: Int) = ShadowNetworkCapabilities.newInstance().also { nc ->
        shadowOf(nc).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        caps.forEach { shadowOf(nc).addCapability(it) }
        shadowOf(cm).setNetworkCapabilities(network, nc)
    }

    @Test
    fun followsValidatedInternetAndNetworkLoss() {
        val monitor = NetworkStateMonitor(context)
        assertEquals(NetworkState.UNKNOWN, monitor.stateFlow.value)
        capabilities(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        monitor.start()
        // start() reads the current capabilities at once: internet without
        // NET_CAPABILITY_VALIDATED already counts as disconnected.
        assertEquals(NetworkState.DISCONNECTED, monitor.stateFlow.value)

        // single() also checks that start() registered exactly one callback.
        val callback = shadowOf(cm).networkCallbacks.single()
        val validated = capabilities(NetworkCapabilities.NET_CAPABILITY_INTERNET, NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        callback.onCapabilitiesChanged(network, validated)
        assertEquals(NetworkState.CONNECTED_WIFI, monitor.stateFlow.value)

        callback.onLost(network)
        assertEquals(NetworkState.DISCONNECTED, monitor.stateFlow.value)
        monitor.stop()
        // An empty callback list shows that stop() unregistered what start() registered.
        assertEquals(0, shadowOf(cm).networkCallbacks.size)
    }
}
