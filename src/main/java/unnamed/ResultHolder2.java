package unnamed;

/**
 * Keeps the given KeyPrefix in a final field, set once.
 */
public final class ResultHolder2 {
    public final KeyPrefix keyPrefix;

    public ResultHolder2(KeyPrefix keyPrefix) {
        this.keyPrefix = keyPrefix;
    }
}
