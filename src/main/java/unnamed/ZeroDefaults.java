/*
 * Holds one shared IntList, built with argument 0 when the class loads.
 */
package unnamed;

public abstract class ZeroDefaults {
    public static final IntList zeroValue = new IntList(0);
}
