/*
 * Draws a list as one text label per entry, as the content a flow row calls with its scope, the
 * composer and the changed flags; each entry must be a String, or the cast fails.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The content of BadgeComposables.itemList's flow row (kind 13): one text label per entry; textLabel itself shows
 * nothing for a blank entry.
 */
public final class ListItemLambda implements Function3 {
    public final int kind;
    public final List items;

    public ListItemLambda(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object rowScope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        int flags = (Integer) changed;
        // Runs the loop when the masked flags differ from 16 or the composer cannot skip; bit 0 of
        // the flags is passed on for the runtime's force check.
        if (c.shouldExecute((flags & 17) != 16, flags & 1)) {
            int size = items.size();
            for (int index = 0; index < size; index++) {
                // Keying each group by its entry lets a label keep its state when the list
                // reorders, following its value rather than its position.
                c.startMovableGroup(-1, items.get(index));
                BadgeComposables.textLabel((String) items.get(index), Modifier.Companion, null, c, 0, 4);
                c.endMovableGroup();
            }
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
