/*
 * Every method returns the same AuthProvider.isPremium() answer, read again on each call with
 * nothing cached here. So premium, offline access, background playback and availability all switch
 * together as soon as the provider's answer changes. The provider is held as given and must be
 * non-null before any call.
 */
package unnamed;

/** The premium status as {@link FeatureFlags}' callers ask for it; each question reads AuthProvider.isPremium. */
public final class PremiumGate {
    public final AuthProvider authProvider;

    public PremiumGate(AuthProvider authProvider) {
        this.authProvider = authProvider;
    }

    public final boolean isAllowed() {
        return authProvider.isPremium();
    }

    public final boolean isActive() {
        return authProvider.isPremium();
    }

    /** EqualiserViewModel's question (through FeatureFlags.featureFlag) before it shows the premium settings on. */
    public final boolean isEnabled() {
        return authProvider.isPremium();
    }

    /**
     * Offline access depends on premium alone, exactly as the other questions do.
     */
    public final boolean hasOfflineAccess() {
        return authProvider.isPremium();
    }

    /** AppLifecycleManager's question (through FeatureFlags.preferences) whether playback goes on in the background. */
    public final boolean isBackgroundPlaybackEnabled() {
        return authProvider.isPremium();
    }

    /** MainActivity's question (through FeatureFlags.source) on stop whether playback goes on in the background. */
    public final boolean isAvailable() {
        return authProvider.isPremium();
    }
}
