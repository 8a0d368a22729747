package unnamed

import android.os.Bundle
import com.vk.push.common.Logger
import com.vk.push.common.analytics.AnalyticsSender
import com.vk.push.common.messaging.NotificationAnalyticsPayload
import com.vk.push.common.utils.takeSafe
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Handles reporting of VK Push delivery analytics.
 */
class PushAnalyticsReporter(
    embeddedContext: ContentHolder,
    environmentConfig: ContainerHolder,
    analyticsSender: AnalyticsSender,
    pushTokenProvider: CoreProvider,
    tokenFetcher: TokenFetcher,
    logger: Logger,
) {

    val tokenStorage: ContentHolder = embeddedContext

    val preferences: ContainerHolder = environmentConfig

    /**
     * Sender for analytics events.
     */
    val analyticsSender: AnalyticsSender = analyticsSender

    val pushTokenProvider: CoroutineScope = pushTokenProvider

    /**
     * Utility to obtain the current push token.
     */
    val tokenFetcher: TokenFetcher = tokenFetcher

    /**
     * Logger instance.
     */
    val logger: Logger = logger.createLogger(this)

    /**
     * Sends a report that the message carried by the given bundle was delivered.
     *
     * @param bundle The data of the delivered message.
     * @param token The analytic token attached to the report.
     */
    suspend fun reportDelivery(bundle: Bundle, token: String) {
        val payload: NotificationAnalyticsPayload?
        val tokenPayload = withContext(Dispatchers.IO) {
            // Parsing runs on the IO dispatcher; a null result means the bundle did not yield a
            // payload, and the report is still sent.
            wormholeParsePushMessage(dataMessage = bundle)
        }

        payload = tokenPayload

        val pushToken = tokenFetcher.fetchToken()

        // The push token and message id are only reported when the payload belongs to the current token.
        val report = if (payload != null && pushToken != null) {
            // Only the first ten characters of the current token are compared with the payload's
            // token part.
            if (payload.pushTokenPart == pushToken.takeSafe(10)) {
                DeliveryReport(
                    vkPushToken = pushToken,
                    messageId = payload.messageId,
                    analyticToken = token,
                )
            } else {
                // A token mismatch sends the same report as a missing payload or token, with only
                // the analytic token set.
                DeliveryReport(
                    vkPushToken = null,
                    messageId = null,
                    analyticToken = token,
                )
            }
        } else {
            DeliveryReport(
                vkPushToken = null,
                messageId = null,
                analyticToken = token,
            )
        }

        // One report is always sent per call, whatever the payload match.
        analyticsSender.send(report)
    }

}
