package unnamed

internal class SuspendingCollector(private val kind: Int, private val owner: PushNotificationManager) {
    suspend fun invokeSuspend() {
        // Kinds 0 and 1 run the same subscription check; every other kind falls through to
        // collecting the combined flow.
        when (kind) {
            0 -> owner.checkSubscription()
            1 -> owner.checkSubscription()
            else -> {
                // Combines the login flag with the user data and forwards every emission to the dispatcher
                val authState = owner.authState
                FlowOps.wrapFlow(CombinedFlow(authState.isLoggedIn, authState.userData, LoginStateCombiner(3, null, 0), 0)).collect(EventDispatcher(1, owner))
            }
        }
    }
}
