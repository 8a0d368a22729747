/*
 * A Marker implementation that carries no state and adds no behavior.
 */
package unnamed;

public final class PlaceholderMarker implements Marker {}
