/*
 * Drives the premium screen from one MutableStateFlow. Status reads fill it with premium,
 * purchase, subscription and capability data, while checkout and subscription actions set
 * isCheckoutLoading around their repository calls. A checkout link is kept in preferences under
 * premiumCheckoutUrl until premium turns active. Construction seeds the email and the stored link,
 * then runs a forced refresh, and each subscription action ends with a quiet refresh so the screen
 * follows the server's answer.
 */
package unnamed

import android.content.Context
import androidx.core.content.edit
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ru.dj.android.R

class PremiumViewModel(
    private val repository: DjRepository,
    private val settingsManager: SessionPrefs,
    authManager: AuthProvider,
    val context: Context,
) : ViewModel() {

    /**
     * Seeds the email from the current auth user and the checkout link from preferences, so both
     * show before the first refresh answers.
     */
    val state = MutableStateFlow(
        PremiumUiState(
            email = authManager.userLiveData.value?.email,
            checkoutUrl = settingsManager.getPreferences()
                .getString("premiumCheckoutUrl", null),
        )
    )
    val stateFlow: StateFlow<PremiumUiState> = state.asStateFlow()

    private var job: Job? = null

    init {
        viewModelScope.launch {
            refreshPremium(true)
        }
    }
    fun launchCheckout(productId: Int, onCheckout: suspend (String) -> Unit) {
        val currentState = state.value
        // While a checkout is already in flight, a second tap does nothing.
        if (currentState.isCheckoutLoading) return
        viewModelScope.launch {
            state.update { it.copy(isCheckoutLoading = true, error = null) }
            // mapCatching turns a missing paymentUrl into a failure, so a success without a link
            // lands in the same error branch as a failed call.
            val token = repository.activatePremium(productId.toLong()).mapCatching { checkNotNull(it.paymentUrl) }.getOrElse {
                state.update {
                    it.copy(
                        isCheckoutLoading = false,
                        error = context.getString(R.string.common_error)
                    )
                }
                return@launch
            }
            state.update { it.copy(isCheckoutLoading = false) }
            // onCheckout runs inside this coroutine, after the loading flag is cleared.
            onCheckout(token)
        }
    }

    fun resetState() {
        state.update {
            it.copy(
                message = null,
                error = null
            )
        }
    }

    suspend fun refreshPremium(force: Boolean): Boolean {
        // Only a forced refresh shows the loading flag; quiet refreshes update the data without
        // it.
        if (force) {
            state.update { it.copy(isLoading = true, error = null) }
        }
        val statusResponse = repository.fetchPremiumStatus().getOrElse {
            state.update {
                it.copy(
                    isLoading = false,
                    error = context.getString(R.string.common_error)
                )
            }
            return false
        }
        // A response that arrived but whose result is not "success" is treated as a failure too.
        if (statusResponse.result != "success") {
            state.update {
                it.copy(
                    isLoading = false,
                    error = context.getString(R.string.common_error)
                )
            }
            return false
        }

        // A missing premium field keeps the previous value rather than clearing it.
        val premium = statusResponse.premium ?: state.value.premium
        // An active subscription no longer needs a pending checkout link
        val checkoutUrl = (state.value.checkoutUrl
            ?: settingsManager.getPreferences().getString(
                "premiumCheckoutUrl",
                null
            )).takeUnless { premium.isActive }
        // When no link survives (none was kept, or premium is active), the preference is removed
        // so the next start does not seed an old link.
        if (checkoutUrl == null) {
            settingsManager.getPreferences().edit {
                remove("premiumCheckoutUrl")
            }
        }
        state.update {
            it.copy(
                isLoading = false,
                premium = premium,
                purchase = statusResponse.purchase,
                subscription = statusResponse.subscription,
                capabilities = statusResponse.capabilities,
                checkoutUrl = checkoutUrl,
                error = null
            )
        }
        // The email is refreshed separately; a failure here keeps the old email and does not
        // change the returned value.
        repository.fetchUserInfo().onSuccess { user ->
            state.update {
                it.copy(
                    email = user.email
                )
            }
        }
        return premium.isActive
    }
    // The premium screen's actions (PremiumSubscriptionUiKt), on the calls above and DjRepository's premium calls.

    fun setConsentAccepted(accepted: Boolean) = state.update { it.copy(consentAccepted = accepted) }

    fun clearMessage() = resetState()

    /** Buys premium: asks the server for a checkout link, keeps it until premium turns active, and hands it to the screen. */
    fun createSubscription() = launchCheckout(1) { url ->
        settingsManager.getPreferences().edit { putString("premiumCheckoutUrl", url) }
        state.update { it.copy(paymentUrl = url, checkoutUrl = url) }
    }

    /** Opens the kept checkout link again; without one, a new checkout is asked for. */
    fun reopenCheckout() {
        // Without a kept link, this starts a new checkout and returns.
        val url = state.value.checkoutUrl ?: return createSubscription()
        state.update { it.copy(paymentUrl = url) }
    }

    /** Continues a payment: the kept checkout link when there is one, else a new checkout. */
    fun continuePayment() = reopenCheckout()

    fun cancelSubscription() = subscriptionAction { repository.cancelPremium() }

    /**
     * The subscription id is null until a status with a subscription has loaded; it is passed as
     * is.
     */
    fun reactivateSubscription() = subscriptionAction { repository.activateTrial(state.value.subscription?.id) }

    /** Reads the status again without the loading flag (after the checkout page reported or closed). */
    fun refreshQuietly() {
        viewModelScope.launch { refreshPremium(false) }
    }

    private fun subscriptionAction(action: suspend () -> Result<*>) {
        if (state.value.isCheckoutLoading) return
        viewModelScope.launch {
            state.update { it.copy(isCheckoutLoading = true, error = null) }
            val failed = action().isFailure
            state.update {
                // A success leaves the error field as it is; the error was already cleared when
                // the action began.
                it.copy(isCheckoutLoading = false, error = if (failed) context.getString(R.string.common_error) else it.error)
            }
            // The quiet refresh reloads the status whether the action failed or not.
            refreshPremium(false)
        }
    }
}
