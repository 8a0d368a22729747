/*
 * Compose content callback that calls ChartsComposablesKt.StyleList again with the six captured
 * values. It takes the composer from its first argument and ignores the second.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

public final class SelectionCallback implements Function2 {
    public final int count;
    public final Long id;
    public final Function1 onCancel;
    public final boolean onSelect;
    public final Function0 styles;
    public final ArrayList styles2;

    public SelectionCallback(ArrayList styles2, Long id, boolean onSelect, Function1 onCancel, Function0 styles, int count) {
        this.styles2 = styles2;
        this.id = id;
        this.onSelect = onSelect;
        this.onCancel = onCancel;
        this.styles = styles;
        this.count = count;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        oi0 composer = (oi0) arg1;
        // count | 1 forces the lowest bit on before g40.P receives it; for example count 4 is
        // passed as 5.
        ChartsComposablesKt.StyleList(styles2, id, onSelect, onCancel, styles, composer, g40.P(count | 1));
        return ge5.a;
    }
}
