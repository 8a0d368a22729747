package unnamed;

/**
 * Marker interface over Modifier.a with no members of its own.
 */
public interface ResultCallback extends Modifier.a {
}
