/*
 * A section click handler for the compact main menu. It first closes the menu by writing false to
 * the shared open state, then passes the picked section to the callback. Any kind other than 13
 * throws, so an instance serves only that one use.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Kind 13: a section picked in the compact main menu: the menu closes and the section click goes on to the handler. */
public final class MenuToggleLambda implements Function1 {
    public final Function1 callback;
    public final MutableState menuOpen;
    public final int kind;

    public MenuToggleLambda(Function1 callback, MutableState menuOpen, int kind) {
        this.callback = callback;
        this.menuOpen = menuOpen;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object section) {
        if (kind != 13) {
            throw new IllegalStateException("MenuToggleLambda kind " + kind);
        }
        menuOpen.setValue(Boolean.FALSE);
        callback.invoke(section);
        return Unit.INSTANCE;
    }
}
