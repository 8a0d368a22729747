/*
 * Declares an abstract class with no members or state.
 */
package unnamed;

public abstract class EnumSwitchMap {
}
