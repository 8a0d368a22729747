/*
 * Value key for an id and token pair, either of which may be null. equals compares both fields
 * through Checks.areEqual.
 */
package unnamed;

public final class MessageKey {
    public final String id;
    public final String token;

    public MessageKey(String id, String token) {
        this.id = id;
        this.token = token;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MessageKey)) {
            return false;
        }
        if (!Checks.areEqual(this.id, ((MessageKey) other).id)) {
            return false;
        }
        if (!Checks.areEqual(this.token, ((MessageKey) other).token)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String id = this.id;
        int tokenHash = 0;
        // A null field counts as 0, so with both fields null the hash is 0. The id hash is
        // weighted by 31 before the token hash is added.
        int idHash = (id == null ? 0 : id.hashCode()) * 0x1F;
        String token = this.token;
        if (token != null) {
            tokenHash = token.hashCode();
        }
        return idHash + tokenHash;
    }

    @Override
    public final String toString() {
        return "MessageKey(id=" + this.id + ", token=" + this.token + ")";
    }
}
