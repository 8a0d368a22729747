/*
 * Action that writes to one MutableState chosen by kind: kind 20 clears it to null, and every
 * other kind stores a Boolean.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * R8's merged actions: RadioScreenKt.SettingsScreen's station dialog dismiss clears the dialog's station (20); the settings
 * screen's 27 and 28 close its confirm and name dialogs, 29 opens its reset dialog.
 */
final class vi implements Function0<Unit> {
    private final MutableState dialogItem;
    private final int kind;

    vi(MutableState dialogItem, int kind) {
        this.dialogItem = dialogItem;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        if (kind == 20) {
            dialogItem.setValue(null);
        } else {
            // Kind 29 stores true and every other kind stores false, so a state holds either null
            // or a Boolean depending on the kind it was built with.
            dialogItem.setValue(kind == 29);
        }
        return Unit.INSTANCE;
    }
}
