/*
 * An analytics event that reports a finished intermediate-token request with the master package
 * name, the elapsed interval and the result. Equality and hashing use all three properties.
 */
package unnamed

import com.vk.push.common.analytics.BaseAnalyticsEvent
import com.vk.push.core.analytics.setIntervalMs
import com.vk.push.core.analytics.setResult

class GetIntermediateTokenFinishAnalyticsEvent(val intervalMs: Long, val result: Result<*>, val masterPackageName: String) : BaseAnalyticsEvent("vkcm_sdk_client_get_intermediate_token_finish") {
    /**
     * The package name is put directly into the map being built. The interval and the result are
     * added after it, through the imported setIntervalMs and setResult helpers called on the same
     * map.
     */
    override suspend fun getParams(): Map<String, String> = buildMap<String, String> {
        put("master_package_name", masterPackageName)
        setIntervalMs(intervalMs)
        setResult(result)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetIntermediateTokenFinishAnalyticsEvent) return false
        if (masterPackageName != other.masterPackageName) return false
        if (result != other.result) return false
        return intervalMs == other.intervalMs
    }

    override fun hashCode(): Int = (masterPackageName.hashCode() * 31 + result.hashCode()) * 31 + intervalMs.hashCode()

    override fun toString(): String = "GetIntermediateTokenFinishAnalyticsEvent(masterPackageName=$masterPackageName, result=$result, intervalMs=$intervalMs)"
}
