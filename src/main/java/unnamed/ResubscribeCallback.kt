/*
 * Logs the outcome of a re-subscription through the HostValidator's logger: the failure's message
 * on error, a fixed line on success.
 */
package unnamed

class ResubscribeCallback(
    val hostValidator: HostValidator,
) : SuccessCallback, FailureCallback {

    override fun onFailure(failure: Throwable) {
        hostValidator.logger.info(
            "Re-subscription is completed with exception " + failure.message,
        )
    }

    override fun onSuccess(obj: Any?) {
        val string = obj as String
        hostValidator.logger.info(
            "Re-subscription result is Success!",
        )
    }
}
