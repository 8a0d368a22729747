/*
 * Cache key built from a source, an optional string key and a policy. Two keys are equal only when
 * all three parts match, and the hash mixes the same three parts, so equal keys hash alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CacheKey extends CacheKeyBase
{
    public final String key;
    public final CachePolicy policy;
    public final KeySource source;

    public CacheKey(final KeySource source, final String key, final CachePolicy policy) {
        this.source = source;
        this.key = key;
        this.policy = policy;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CacheKey)) {
            return false;
        }
        final CacheKey cacheKey = (CacheKey)o;
        // The source is compared with equals, the key null-safely (both null counts as equal), and
        // the policy by identity.
        return this.source.equals(cacheKey.source) && Intrinsics.areEqual(this.key, cacheKey.key) && this.policy == cacheKey.policy;
    }

    @Override
    public final int hashCode() {
        final int hashCode = this.source.hashCode();
        int hashCode2;
        // A null key contributes 0, which matches the null-safe comparison in equals; source and
        // policy are dereferenced directly, so neither may be null here.
        if (this.key != null) {
            hashCode2 = this.key.hashCode();
        }
        else {
            hashCode2 = 0;
        }
        // Combines the three parts with a multiplier of 31; part hashes 1, 2 and 3 give
        // (1*31+2)*31+3 = 1026.
        return (hashCode * 31 + hashCode2) * 31 + this.policy.hashCode();
    }
}
