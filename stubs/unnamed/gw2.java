package unnamed;

import androidx.compose.ui.Modifier;

/** Join: R8's name of androidx.compose.ui.Modifier.Companion (the empty modifier). See stubs/COMPOSE-NAMES.md. */
public final class gw2 {
    private gw2() {}

    public static final Modifier.Companion a = Modifier.Companion;
}
