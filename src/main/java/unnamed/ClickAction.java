/*
 * Adapts a no-argument callback to Function0, so a click handler can take it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A click that hands on to one callback; TrackItem's kinds 1 (the artwork: play or pause) and 2 (the text: info). */
public final class ClickAction implements Function0 {
    public final int kind;
    public final Function0 action;

    public ClickAction(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Runs the callback, then returns Unit as Function0 requires.
        action.invoke();
        return Unit.INSTANCE;
    }
}
