package unnamed;

/**
 * Has no members; it only tags the type as a Callbacks.Marker.
 */
public final class EmptyCallback implements Callbacks.Marker {
}
