package unnamed;

import androidx.compose.runtime.Composer;

/** Join: decompiled name of androidx.compose.runtime.Composer.Companion (= ni0); its Empty slot marker. */
public final class ComposerCompanion {
    private ComposerCompanion() {}

    public static final Object EMPTY = Composer.Companion.getEmpty();
    public static final Object Empty = EMPTY;
    public static final Object empty = EMPTY;
}
