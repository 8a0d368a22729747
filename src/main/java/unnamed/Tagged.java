/*
 * Adds no members to Marker; implementing it only declares the Marker subtype.
 */
package unnamed;

public interface Tagged extends Marker {
}
