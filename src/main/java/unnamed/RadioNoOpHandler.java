/*
 * A one-argument callback that ignores both its argument and kind and always returns Unit. It
 * serves callers that must pass a handler but need nothing done.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * R8's merged one-argument no-ops of the radio screen: 16 SettingsScreen's default repeat handler, 17 the tab
 * indicator's cleared semantics (sets nothing), 18 RadioScreen's default state-change handler.
 */
final class RadioNoOpHandler implements Function1<Object, Unit> {
    private final int kind;

    RadioNoOpHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        return Unit.INSTANCE;
    }
}
