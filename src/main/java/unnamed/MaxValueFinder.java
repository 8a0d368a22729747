/*
 * Zero-argument function that returns, as a boxed Float, the largest value among the holder's
 * candidates. Index 0 reads each candidate's source.value(), and any other index reads
 * source.bounds.value(). An empty list yields 0.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import java.util.ArrayList;

public final class MaxValueFinder implements Function0 {


    @Override
    public final Object invoke() {
        int index = this.index;
        float zero = 0.0F;
        Object best = null;
        int i = 1;
        PendingMutationDao holder = this.holder;
        switch (index) {

            case 0: {
                ArrayList items = (ArrayList) holder.items;
                // Item 0 seeds the maximum, so no sentinel is needed; a one-item list skips the
                // loop because last is 0.
                if (!items.isEmpty()) {
                    best = items.get(0);
                    float max = ((Candidate) best).source.value();
                    int last = items.size() - 1;
                    if (1 <= last) {
                        while (true) {
                            Object item = items.get(i);
                            float value = ((Candidate) item).source.value();
                            // The strict comparison keeps the earliest of equal values: for values
                            // 2, 5, 5, 3 the winner is item 1 with 5. Float.compare ranks NaN
                            // above every number, so a NaN value wins, and 0.0 beats -0.0.
                            if (Float.compare(max, value) < 0) {
                                best = item;
                                max = value;
                            }

                            if (i == last) break;

                            i++;
                        }
                    }
                }
                Candidate candidate = (Candidate) best;
                // The result comes from a second call to the winner's value(), not from the max
                // local.
                return candidate != null ? candidate.source.value() : zero;
            }

            default: {
                ArrayList items = (ArrayList) holder.items;
                if (!items.isEmpty()) {
                    best = items.get(0);
                    float max = ((Candidate) best).source.bounds.value();
                    int last = items.size() - 1;
                    if (1 <= last) {
                        while (true) {
                            Object item = items.get(i);
                            float value = ((Candidate) item).source.bounds.value();
                            if (Float.compare(max, value) < 0) {
                                best = item;
                                max = value;
                            }

                            if (i == last) break;

                            i++;
                        }
                    }
                }
                Candidate candidate = (Candidate) best;
                // Same search over bounds.value(), with the same rules for ties, NaN and an empty
                // list.
                return candidate != null ? candidate.source.bounds.value() : zero;
            }
        }
    }

    public final int index;
    public final PendingMutationDao holder;

    public MaxValueFinder(PendingMutationDao holder, int index) {
        this.index = index;
        this.holder = holder;
    }
}
