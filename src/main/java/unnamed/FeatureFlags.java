/*
 * One PremiumGate, built over the AuthProvider, is shared by all six view fields, so they are the
 * same object. isEnabled asks the AuthProvider directly on each call.
 */
package unnamed;

/**
 * The feature gate: every {@link FeatureFlag} is on exactly while the premium status that the server
 * gave (kept by {@link AuthProvider}) is active. The views {@code access}, {@code subscription},
 * {@code entitlements} and {@code featureFlag} that callers read answer the same status.
 */
public class FeatureFlags {
    public final AuthProvider authProvider;
    public final PremiumGate access;
    public final PremiumGate subscription;
    public final PremiumGate entitlements;
    public final PremiumGate featureFlag;

    public FeatureFlags(AuthProvider authProvider) {
        authProvider.getClass();
        this.authProvider = authProvider;
        this.access = new PremiumGate(authProvider);
        this.subscription = this.access;
        this.entitlements = this.access;
        this.featureFlag = this.access;
        // Java lets the constructor assign these two final fields even though they are declared
        // below it.
        this.preferences = this.access;
        this.source = this.access;
    }

    public final boolean isEnabled(FeatureFlag flag) {
        // The flag is only checked for null; every flag gets the same answer.
        flag.getClass();
        return authProvider.isPremium();
    }

    /** AppLifecycleManager's view: whether playback may go on in the background (the same premium status). */
    public final PremiumGate preferences;

    /** MainActivity's view on stop: whether playback may go on once the app is left (the same premium status). */
    public final PremiumGate source;
}
