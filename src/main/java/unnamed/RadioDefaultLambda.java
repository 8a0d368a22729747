/*
 * Returns Unit for every kind except 28 and 29. For those two, each call hands out a new
 * MutableState that starts at false and compares values by structural equality.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * R8's merged no-op callbacks of the radio screen: 17 SettingsScreen's default title click, 18 StatusRow's default
 * status click; 28 and 29 the settings screen's reset and remove dialogs' saveable visibility, hidden at first.
 */
final class RadioDefaultLambda implements Function0<Object> {
    private final int kind;

    RadioDefaultLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // A new state is created on every call, so two callers never share one.
        if (kind == 28 || kind == 29) {
            return SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
        }
        return Unit.INSTANCE;
    }
}
