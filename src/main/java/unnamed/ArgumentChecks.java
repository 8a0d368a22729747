/*
 * Provides one static guard that throws IllegalArgumentException for a negative int and names the
 * argument in the message, plus a public static int field.
 */
package unnamed;

/**
 * The size check of the view-model key map's builder, and a key module anchor (see KeyRegistry).
 */
public final class ArgumentChecks {
    public static int keyAnchor;

    private ArgumentChecks() {}

    public static void checkNonnegative(int value, String name) {
        // Zero passes; for example value -1 with name "size" throws with the message "size cannot
        // be negative but was: -1".
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
    }
}
