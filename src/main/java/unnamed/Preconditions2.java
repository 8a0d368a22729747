/*
 * Throws an IllegalArgumentException carrying the given message.
 */
package unnamed;

public abstract class Preconditions2 {
    public final static void throwIllegalArgument(final String message) {
        throw new IllegalArgumentException(message);
    }
}
