/*
 * Answers one of two bounds checks on an ItemCounter, boxed as Boolean: kind 0 is true while index
 * is below count, and any other kind is true while index is above 0.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SizeComparisonLambda implements Function0 {
    public final int kind;
    public final ItemCounter counter;

    public SizeComparisonLambda(ItemCounter itemCounter, int i) {
        this.kind = i;
        this.counter = itemCounter;
    }

    @Override
    public final Object invoke() {
        ItemCounter itemCounter = this.counter;
        switch (kind) {
            case 0:
                return Boolean.valueOf(itemCounter.index.getIntValue() < itemCounter.count.getIntValue());
            default:
                return Boolean.valueOf(itemCounter.index.getIntValue() > 0);
        }
    }
}
