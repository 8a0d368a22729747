/*
 * An IllegalStateException subtype with no members of its own, so catch blocks can tell it apart
 * by type.
 */
package unnamed;

public final class StateViolationException extends IllegalStateException {}
