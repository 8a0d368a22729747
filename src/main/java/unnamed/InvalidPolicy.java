/*
 * Immutable MessageState value that holds an error code with two status flags; equality, hashing
 * and the string form are all built from those three fields.
 */
package unnamed;

public final class InvalidPolicy implements MessageState {
    public final String errorCode;
    public final boolean isChecking;
    public final boolean checkFailed;

    public InvalidPolicy(String str, boolean z, boolean z2) {
        this.errorCode = str;
        this.isChecking = z;
        this.checkFailed = z2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InvalidPolicy)) {
            return false;
        }
        InvalidPolicy invalidPolicy = (InvalidPolicy) obj;
        // errorCode is dereferenced directly, so a null code throws here; codes are compared by
        // content, not by reference.
        return this.errorCode.equals(invalidPolicy.errorCode) && this.isChecking == invalidPolicy.isChecking && this.checkFailed == invalidPolicy.checkFailed;
    }

    @Override
    public final int hashCode() {
        // Hashes the same three fields that equals compares.
        return Boolean.hashCode(this.checkFailed) + ObjectHashing.hashBoolean(this.errorCode.hashCode() * 31, 31, this.isChecking);
    }

    @Override
    public final String toString() {
        // The string lists every field by name in declaration order.
        StringBuilder sb = new StringBuilder("IntegrationError(errorCode=");
        sb.append(this.errorCode);
        sb.append(", isChecking=");
        sb.append(this.isChecking);
        sb.append(", checkFailed=");
        sb.append(this.checkFailed);
        sb.append(")");
        return sb.toString();
    }
}
