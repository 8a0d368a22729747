package unnamed;

import androidx.compose.runtime.Composer;

/** Join: a decompiled name of androidx.compose.runtime.Composer.Companion (= ni0, ComposerCompanion); its Empty slot marker. */
public final class ComposerState {
    private ComposerState() {}

    public static final Object EMPTY = Composer.Companion.getEmpty();
}
