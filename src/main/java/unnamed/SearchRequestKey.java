/*
 * Value key for a search, built from the query text and the selected style and type id sets.
 * Equality, hash and string form all use these three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Set;

public final class SearchRequestKey {
    public final String query;
    public final Set styleIds;
    public final Set typeIds;

    public SearchRequestKey(String query, Set styleIds, Set typeIds) {
        this.query = query;
        this.styleIds = styleIds;
        this.typeIds = typeIds;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SearchRequestKey)) {
            return false;
        }
        SearchRequestKey searchRequestKey = (SearchRequestKey) other;
        return Intrinsics.areEqual(this.query, searchRequestKey.query) && Intrinsics.areEqual(this.styleIds, searchRequestKey.styleIds) && Intrinsics.areEqual(this.typeIds, searchRequestKey.typeIds);
    }

    @Override
    public final int hashCode() {
        // Computes ((query * 31) + styleIds) * 31 + typeIds. Set hashes ignore element order, so
        // keys whose sets hold the same ids in a different order hash alike.
        return this.typeIds.hashCode() + ((this.styleIds.hashCode() + (this.query.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "SearchRequestKey(query=" + this.query + ", styleIds=" + this.styleIds + ", typeIds=" + this.typeIds + ")";
    }
}
