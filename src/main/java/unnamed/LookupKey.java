/*
 * Key pairing a name with a KeyHint. Two keys are equal only when the other object's class is
 * exactly LookupKey and both fields are equal. hashCode is 31 * name hash + hint hash, which
 * matches that rule. A null field throws NullPointerException.
 */
package unnamed;

public final class LookupKey {
    public final String name;
    public final KeyHint hint;

    public LookupKey(String name, KeyHint hint) {
        this.name = name;
        this.hint = hint;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!LookupKey.class.equals((other == null ? null : other.getClass()))) {
            return false;
        }
        LookupKey key = (LookupKey) other;
        return this.name.equals(key.name) && this.hint.equals(key.hint);
    }

    @Override
    public final int hashCode() {
        return this.hint.hashCode() + (this.name.hashCode() * 0x1F);
    }
}
