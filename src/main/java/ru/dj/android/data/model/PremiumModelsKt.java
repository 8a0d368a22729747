/*
 * Auto-renewal counts as on only when subscription info exists, can be cancelled, and has no
 * cancellation pending.
 */
package ru.dj.android.data.model;

public final class PremiumModelsKt {
    public static final boolean hasEnabledAutoRenewal(PremiumSubscriptionInfo premiumSubscriptionInfo) {
        return premiumSubscriptionInfo != null && premiumSubscriptionInfo.getCanCancel() && !premiumSubscriptionInfo.isCancelPending();
    }
}
