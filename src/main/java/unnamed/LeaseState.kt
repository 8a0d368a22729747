package unnamed

/**
 * What the user is shown while the account is active on another device: the server's message and
 * code, and whether taking the lease back (acquire) or renewing it is under way or failed.
 */
data class LeaseState(
    val message: String,
    val code: String? = null,
    val isAcquiring: Boolean = false,
    val hasAcquireError: Boolean = false,
    val isRenewing: Boolean = false,
    val hasRenewError: Boolean = false,
)
