package unnamed;

import androidx.compose.ui.Modifier;

/** Join: decompiled name of androidx.compose.ui.Modifier.Companion (the empty modifier). See stubs/COMPOSE-NAMES.md. */
public final class ModifierCompanion {
    private ModifierCompanion() {}

    public static final Modifier.Companion INSTANCE = Modifier.Companion;
    public static final Modifier.Companion instance = Modifier.Companion;
}
