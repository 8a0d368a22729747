package unnamed;

import androidx.compose.runtime.Composer;

/** Join: Composer.Companion.getEmpty() (the empty slot marker) under this name. */
public final class ComposerMarkers {
    private ComposerMarkers() {}

    public static final Object empty = Composer.Companion.getEmpty();
}
