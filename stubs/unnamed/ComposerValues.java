package unnamed;

import androidx.compose.runtime.Composer;

/** Join: Composer.Companion.getEmpty() (the empty slot marker) under this name. */
public final class ComposerValues {
    private ComposerValues() {}
    public static final Object EMPTY = Composer.Companion.getEmpty();
}
