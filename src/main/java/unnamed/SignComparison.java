/*
 * A comparison chain state in which no comparison has yet decided the order. Each compare method
 * turns the sign of its comparison into LESS, GREATER or ACTIVE, so only a tie returns ACTIVE.
 */
package unnamed;

import java.util.Comparator;

public final class SignComparison extends OrderingChain {
    public static OrderingChain fromSign(int sign) {
        if (sign < 0) {
            return OrderingChain.LESS;
        }
        if (sign > 0) {
            return OrderingChain.GREATER;
        }
        return OrderingChain.ACTIVE;
    }

    @Override
    public final int result() {
        // No difference has been found yet, so the result is 0.
        return 0;
    }

    @Override
    public final OrderingChain compareInts(int left, int right) {
        return fromSign(Integer.compare(left, right));
    }

    @Override
    public final OrderingChain compareLongs(long left, long right) {
        return fromSign(Long.compare(left, right));
    }

    @Override
    public final OrderingChain compareWith(Object left, Object right, Comparator comparator) {
        return fromSign(comparator.compare(left, right));
    }

    @Override
    public final OrderingChain compareFalseFirst(boolean left, boolean right) {
        return fromSign(Boolean.compare(left, right));
    }

    @Override
    public final OrderingChain compareTrueFirst(boolean left, boolean right) {
        // Arguments are swapped so that true orders first. compareTrueFirst(true, false) computes
        // Boolean.compare(false, true) = -1 and returns LESS.
        return fromSign(Boolean.compare(right, left));
    }
}
