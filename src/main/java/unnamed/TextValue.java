/*
 * Wraps one String and defers equals, hashCode and toString to it, so two instances match exactly
 * when their strings do; a null string here makes equals and hashCode throw.
 */
package unnamed;

public final class TextValue {
    public final String value;

    public TextValue(String str) {
        this.value = str;
    }

    public final boolean equals(Object obj) {
        if (obj instanceof TextValue) {
            return this.value.equals(((TextValue) obj).value);
        }
        return false;
    }

    public final int hashCode() {
        return this.value.hashCode();
    }

    public final String toString() {
        return this.value;
    }
}
