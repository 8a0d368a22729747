/*
 * Immutable value that records whether a feature is enabled, whether it is forced, and a list of
 * package names, with value-based equals, hashCode and toString. DISABLED is a shared instance
 * with both flags false and the list sb1.a. DEFAULT_LIMIT is a shared IntLimiter built from 14.
 */
package unnamed;

import java.util.List;

public final class ExternalMasterHostAnalyticsConfig {
    public static final IntLimiter DEFAULT_LIMIT = new IntLimiter(14);
    public static final ExternalMasterHostAnalyticsConfig DISABLED = new ExternalMasterHostAnalyticsConfig(false, false, sb1.a);
    public final boolean isEnabled;
    public final boolean isForce;
    public final List packageNames;

    public ExternalMasterHostAnalyticsConfig(boolean isEnabled, boolean isForce, List packageNames) {
        // getClass() throws NullPointerException on a null list, so packageNames is never null
        // after construction.
        packageNames.getClass();
        this.isEnabled = isEnabled;
        this.isForce = isForce;
        this.packageNames = packageNames;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExternalMasterHostAnalyticsConfig)) {
            return false;
        }
        ExternalMasterHostAnalyticsConfig other2 = (ExternalMasterHostAnalyticsConfig) other;
        // The two flags are compared first as cheap early outs, and only then is the list
        // comparison delegated to q62.k.
        if (isEnabled != other2.isEnabled) {
            return false;
        }
        if (isForce != other2.isForce) {
            return false;
        }
        return q62.k(packageNames, other2.packageNames);
    }

    @Override
    public final int hashCode() {
        // Computes (enabled*31 + force)*31 + list hash. For example, enabled and not forced gives
        // (1*31 + 0)*31 = 961 plus the list's hash.
        return (packageNames.hashCode() + (((isEnabled ? 1 : 0) * 31 + (isForce ? 1 : 0)) * 31));
    }

    @Override
    public final String toString() {
        return "ExternalMasterHostAnalyticsConfig(isEnabled=" + isEnabled + ", isForce=" + isForce + ", packageNames=" + packageNames + ")";
    }
}
