/*
 * Turns push-service callbacks into coroutines on the coordinator's scope, so each callback
 * returns at once while its work continues. A message and a dropped-messages event both call
 * registerDevice, the first with the message's delivery id and the second with null. A token sync
 * is a direct suspend call whose Boolean comes straight from checkSubscription.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The push service's hand-over to the app's push handling (PushNotificationManager): a message names
 * its delivery, which the coordinator fetches from the API, shows and reports as displayed, and then
 * it fetches what else this device missed; dropped messages fetch the missed ones; a new token
 * registers the device again. The coordinator's own gates (signed in, notifications allowed) decide.
 */
class PushHandler(private val coordinator: PushNotificationManager) {
    /** Work outlives the service call that starts it. */
    @JvmField
    val scope: CoroutineScope = coordinator.scope

    /**
     * The event argument is ignored, and every event makes the same call with null.
     */
    @JvmField
    val deletedMessagesListener = EventListener { scope.launch { coordinator.registerDevice(null) } }

    /** [data] is the message's payload; its delivery id is under [KEY_DELIVERY_ID]. */
    fun handleMessage(data: Map<String, String>) {
        // A payload without the key yields null, so such a message makes the same call as the
        // dropped-messages listener.
        scope.launch { coordinator.registerDevice(data[KEY_DELIVERY_ID]) }
    }

    /** The token is read again from the push service, then registered if it changed. */
    suspend fun syncToken(): Boolean = coordinator.checkSubscription()

    fun interface EventListener {
        fun onEvent(event: Any?)
    }

    companion object {
        const val KEY_DELIVERY_ID = "delivery_id"
    }
}
