/*
 * Calls refreshPremium on the view model until it reports success or twelve calls have failed.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class PremiumRefreshLoop(
    private val viewModel: PremiumViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        run()
    }

    // Up to 12 attempts, 5 seconds apart, until one succeeds
    private suspend fun run() {
        var i = 0
        while (i < 12) {
            // Only the first call passes true.
            val shouldRetry = i == 0

            val success = viewModel.refreshPremium(shouldRetry)

            if (success) {
                return
            }

            // After the twelfth failure this still waits once before the loop ends.
            delay(5000L)
            i += 1
        }
    }

}
