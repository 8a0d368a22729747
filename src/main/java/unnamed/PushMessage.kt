package unnamed

/** A push notification to show: its delivery id (a UUID), its text and what opening it does. */
data class PushMessage(
    val id: String,
    val title: String?,
    val body: String?,
    val actionType: String?,
    val entityId: String?,
) {
    companion object {
        fun from(delivery: PushDelivery) =
            PushMessage(delivery.id, delivery.title, delivery.body, delivery.actionType, delivery.entityId)
    }
}
