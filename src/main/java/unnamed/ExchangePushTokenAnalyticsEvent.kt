/*
 * Analytics event for an intermediate push token exchange that carries the exchange Result and how
 * long it took. getParams builds its parameter map through the core analytics helpers, and
 * equality compares both fields.
 */
package unnamed

import com.vk.push.common.analytics.BaseAnalyticsEvent
import com.vk.push.core.analytics.setIntervalMs
import com.vk.push.core.analytics.setResult

class ExchangePushTokenAnalyticsEvent(
    val result: Result<Any?>,
    val intervalMs: Long
) : BaseAnalyticsEvent("vkcm_sdk_client_exchange_intermediate_token") {
    override suspend fun getParams(): Map<String, String> {
        return buildMap {
            // The result is encoded with the EXCHANGE_TOKEN mapping before the interval is added
            // to the same map.
            setResult(result, AnalyticsResultMapper.EXCHANGE_TOKEN)
            setIntervalMs(intervalMs)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExchangePushTokenAnalyticsEvent) return false

        // Result equality is used here, so two failures match only when their exceptions are
        // equal.
        if (result != other.result) return false
        if (intervalMs != other.intervalMs) return false

        return true
    }

    override fun hashCode(): Int {
        return (result.hashCode() * 31).hashCode() + intervalMs.hashCode()
    }

    override fun toString(): String {
        return "ExchangePushTokenAnalyticsEvent(result=$result, intervalMs=$intervalMs)"
    }
}
