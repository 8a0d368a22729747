/*
 * Holds one static int, flags, left at zero; the private constructor blocks instances.
 */
package unnamed;

/** The fragment get-context fix's flag module as the singleton component reads it; no flag is set. */
public final class SetSupport {
    public static int flags;

    private SetSupport() {}
}
