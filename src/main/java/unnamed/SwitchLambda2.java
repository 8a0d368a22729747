/*
 * A no-argument click handler that holds a callback and a NavItem. Kind 19 calls the callback with
 * the item's id, and any other kind throws.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Kind 19: a click on a rail item of the main screen reports the item's section id to the handler. */
public final class SwitchLambda2 implements Function0 {
    public final Object first;
    public final Object second;
    public final int kind;

    public SwitchLambda2(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // For kind 19, first must be a Function1 and second a NavItem, or the casts throw
        // ClassCastException.
        if (kind == 19) {
            ((Function1) first).invoke(((NavItem) second).id);
            return Unit.INSTANCE;
        }
        throw new IllegalStateException("SwitchLambda2 kind " + kind);
    }
}
