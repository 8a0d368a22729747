/*
 * Holds one shared empty set that cannot be changed; adding to it throws
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

/** The empty set of fragment get-context fix flags. */
public final class ImmutableSets {
    public static final Set EMPTY = Collections.emptySet();

    private ImmutableSets() {}
}
