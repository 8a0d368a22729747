/*
 * A click callback that turns its fixed kind number into a DetailTab, passes that tab to the
 * stored onClick, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** R8's tab clicks of RadioScreenKt.TabBar: 12 schedule, 13 history, 14 about, each reported to the bar's callback. */
final class DetailTabClick implements Function0<Unit> {
    private final Function1 onClick;
    private final int kind;

    DetailTabClick(Function1 onClick, int kind) {
        this.onClick = onClick;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        // Any kind other than 12 or 13 falls through to ABOUT.
        onClick.invoke(kind == 12 ? DetailTab.SCHEDULE : kind == 13 ? DetailTab.HISTORY : DetailTab.ABOUT);
        return Unit.INSTANCE;
    }
}
