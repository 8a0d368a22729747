/*
 * Declares just two constants, SKIP and TERMINATE, with no further state.
 */
package unnamed;

public enum IterationControl {
    SKIP,
    TERMINATE
}
