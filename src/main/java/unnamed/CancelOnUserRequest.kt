package unnamed

// Mode 0 cancels the premium subscription with a user-cancel reason; other modes restore it
class CancelOnUserRequest(
    private val repository: DjRepository,
    private val duration: Long?,
    private val mode: Int
) : suspend (String) -> Any? {
    override suspend fun invoke(id: String): Any? = when (mode) {
        // The reason string is passed to the server verbatim; restore mode sends no reason.
        0 -> repository.apiService.cancelPremiumSubscription(
            id,
            duration,
            "Отменена пользователем в Android"
        )
        else -> repository.apiService.restorePremiumSubscription(id, duration)
    }
}
