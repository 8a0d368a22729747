/*
 * A value type with no state: equals accepts any instance of the class, hashCode is always 0, and
 * toString gives a fixed label.
 */
package unnamed;

/**
 * Every EmojiSupportMatchDefault equals every other EmojiSupportMatchDefault, so the hash is constant to match equals.
 */
public final class EmojiSupportMatchDefault {

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof EmojiSupportMatchDefault)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(0);
    }

    @Override
    public final String toString() {
        return "EmojiSupportMatch.Default";
    }
}
