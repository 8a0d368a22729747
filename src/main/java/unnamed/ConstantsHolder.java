/*
 * Static holder of a zero int; loading the class also constructs a jr.
 */
package unnamed;

public abstract class ConstantsHolder implements g21 {
    public static final int defaultValue;

    static {
        defaultValue = 0;
        new jr();
    }
}
