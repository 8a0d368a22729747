/*
 * A plain enum without fields: its three constants carry no data, only their identity and order.
 */
package unnamed;

/**
 * Where the settings screen stands with the premium check that comes before deleting the account
 * (field 10 of {@link EqualizerState}): none asked yet, the account may go, or its auto-renewal must be
 * cancelled first. The code also names it LoadState and LoadStatus.
 */
public enum PremiumActionStatus {
    IDLE,
    READY,
    REQUIRES_SUBSCRIPTION_CANCELLATION
}
