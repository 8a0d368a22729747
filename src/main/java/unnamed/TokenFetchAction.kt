/*
 * Delivers a token to the callback: kind 0 asks the token service to fetch one, and any other kind
 * reuses a stored one.
 */
package unnamed

class TokenFetchAction(
    private val kind: Int,
    private val client: AppLifecycleHandler,
    private val callback: TokenCallback,
) {

    suspend fun run() {
        when (kind) {
            0 -> client.tokenService.fetchToken(callback)
            else -> {
                val token = client.tokenService.getStoredToken()
                // A blank stored token triggers a refresh through the global instance, which
                // throws if the instance was never set.
                if (!token.isBlank()) {
                    callback.onToken(token)
                } else {
                    val instance = AppLifecycleHandler.instance
                        ?: error("Client SDK is not initialized, did you call init method in your Application class?")
                    instance.tokenService.refreshToken(callback)
                }
            }
        }
    }
}
