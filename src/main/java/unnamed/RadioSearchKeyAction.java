/*
 * Adapts the search key's keyboard action to a plain callback: invoke ignores the action scope it
 * is given, runs onSearch once and returns Unit, so each keyboard action submits one search.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** R8's keyboard action of RadioScreenKt.SearchField (4): the search key submits the search. */
final class RadioSearchKeyAction implements Function1<Object, Unit> {
    private final int kind;
    private final Function0 onSearch;

    RadioSearchKeyAction(int kind, Function0 onSearch) {
        this.kind = kind;
        this.onSearch = onSearch;
    }

    @Override
    public Unit invoke(Object keyboardActionScope) {
        onSearch.invoke();
        return Unit.INSTANCE;
    }
}
