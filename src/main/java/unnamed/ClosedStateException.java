/*
 * An IllegalStateException subtype with no members, so handlers can catch this case by its type.
 */
package unnamed;

public final class ClosedStateException extends IllegalStateException {
}
