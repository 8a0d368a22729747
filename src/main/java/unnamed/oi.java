/*
 * Click action that passes the state's selected item to openStation and does nothing when no item
 * is selected.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** R8's action of RadioScreenKt.SettingsScreen (29): the open card's retry loads the selected station again. */
final class oi implements Function0<Unit> {
    private final SettingsItemState state;
    private final Function1 openStation;
    private final int kind;

    oi(SettingsItemState state, Function1 openStation, int kind) {
        this.state = state;
        this.openStation = openStation;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        // The null check means openStation never receives null; the item is read again for the
        // call itself.
        if (state.getSelectedItem() != null) {
            openStation.invoke(state.getSelectedItem());
        }
        return Unit.INSTANCE;
    }
}
