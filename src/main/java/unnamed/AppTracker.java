/*
 * Adds no behaviour of its own and passes the auth provider straight to the FeatureFlags
 * constructor.
 */
package unnamed;

/** The name under which ComponentProvider builds and hands out {@link FeatureFlags} (provider 22). */
public final class AppTracker extends FeatureFlags {
    public AppTracker(AuthProvider authProvider) {
        super(authProvider);
    }
}
