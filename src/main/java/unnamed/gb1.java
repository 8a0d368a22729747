package unnamed;

/**
 * Every gb1 equals every other gb1, so the hash is constant to match equals.
 */
public final class gb1 {

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof gb1)) {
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
