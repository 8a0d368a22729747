package unnamed;

/**
 * Marker type with no added members.
 */
public interface ModifierElement extends hw2.a {
}
