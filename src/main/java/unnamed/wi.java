/*
 * One-argument action over a MutableState. Kind 21 hands the argument to a MeasuredSizeAction
 * built on the state; every other kind stores the argument in the state as it is.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * R8's merged actions: RadioScreenKt.SettingsScreen's station long press opens its dialog (16: the state holds it); the
 * settings screen's slider keeps its measured size (21, MeasuredSizeAction).
 */
final class wi implements Function1<Object, Unit> {
    private final MutableState dialogItem;
    private final int kind;

    wi(MutableState dialogItem, int kind) {
        this.dialogItem = dialogItem;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object station) {
        // A new MeasuredSizeAction is created on every call, wrapping the same state.
        if (kind == 21) {
            new MeasuredSizeAction(dialogItem).invoke(station);
            return Unit.INSTANCE;
        }
        // The value is stored unchecked, so the state takes whatever the caller passes, null
        // included.
        dialogItem.setValue(station);
        return Unit.INSTANCE;
    }
}
