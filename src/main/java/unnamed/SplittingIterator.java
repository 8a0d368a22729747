/*
 * Lazily splits a CharSequence into trimmed string parts, computing each part only when hasNext
 * asks for it. strategy picks the separator kind: 0 uses a per-character matcher, and any other
 * value uses a literal string label. hasNext fills nextValue and marks the state ready. next hands
 * that value out and resets the state, so the following hasNext computes again. Parts are cut left
 * to right starting at offset, which becomes -1 once the input is used up.
 */
package unnamed;

import java.util.Iterator;

public final class SplittingIterator implements Iterator {

    public final int strategy;

    public final SplitStrategy separator;

    // 1 = ready, 2 = not ready, 3 = done, 4 = failed
    public int state;

    /**
     * Index where the search for the next separator starts; -1 after the final part has been cut.
     */
    public int offset;

    public final CharPredicate trimmer;

    /**
     * Number of parts still allowed; it starts at Integer.MAX_VALUE and counts down, and the last
     * allowed part takes the rest of the input.
     */
    public int limit;

    public final CharSequence toSplit;

    /**
     * Part computed by hasNext and waiting for next; null once it has been handed out or when
     * splitting has ended.
     */
    public String nextValue;

    public SplittingIterator(SplitStrategy splitStrategy, StringSplitter splitter, CharSequence toSplit, int strategy) {
        this.strategy = strategy;
        separator = splitStrategy;
        state = 2;
        offset = 0;
        trimmer = splitter.trimmer;
        limit = Integer.MAX_VALUE;
        this.toSplit = toSplit;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            // Resetting to not ready makes the next hasNext compute a new part instead of
            // reporting this one again.
            state = 2;
            String value = nextValue;
            nextValue = null;
            return value;
        } else {
            Checks.noSuchElement();
            return null;
        }
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext() {
        // A call that threw while computing left the state failed, so checkState rejects any
        // further use.
        MediaTypes.checkState(state != 4);
        int ordinal = Errors.ordinal(state);
        if (ordinal != 0) {
            if (ordinal != 2) {
                // The state is set to failed before scanning, so an exception thrown mid-scan
                // leaves the iterator unusable rather than half advanced.
                state = 4;
                int start = offset;
                String value;
                while (true) {
                    int end = offset;
                    if (end == -1) {
                        state = 3;
                        value = null;
                        break;
                    }
                    int strategy = this.strategy;
                    SplitStrategy separator = this.separator;
                    CharSequence toSplit = this.toSplit;
                    // Find the start of the next separator, or -1 when there is none.
                    findSeparator:
                    switch (strategy) {
                        case 0: {
                            CharClassPredicate matcher = (CharClassPredicate) ((MatcherHolder) separator).matcher;
                            int length = toSplit.length();
                            MediaTypes.checkIndex(end, length);
                            for (; end < length; end++) {
                                if (matcher.matches(toSplit.charAt(end))) {
                                    break findSeparator;
                                }
                            }
                            end = -1;
                            break;
                        }
                        default: {
                            String label = ((KeyPrefix) separator).label;
                            int length = label.length();
                            int lastStart = toSplit.length() - length;
                            scan:
                            while (end <= lastStart) {
                                for (int i = 0; i < length; i++) {
                                    if (toSplit.charAt(i + end) != label.charAt(i)) {
                                        end++;
                                        continue scan;
                                    }
                                }
                                break findSeparator;
                            }
                            end = -1;
                            break;
                        }
                    }
                    int separatorEnd;
                    if (end == -1) {
                        // With no separator left, the part runs to the end of the input, and
                        // offset -1 makes the next call finish.
                        end = toSplit.length();
                        offset = -1;
                        separatorEnd = -1;
                    } else {
                        switch (strategy) {
                            case 0:
                                separatorEnd = end + 1;
                                break;
                            default:
                                separatorEnd = ((KeyPrefix) separator).label.length() + end;
                                break;
                        }
                        offset = separatorEnd;
                    }
                    // A zero-length separator match at the part start would cut nothing, so offset
                    // moves one character on and the search repeats while start stays the same.
                    // For example, input ab with an empty label skips the match at 0 and cuts part
                    // a at 1.
                    if (separatorEnd == start) {
                        separatorEnd++;
                        offset = separatorEnd;
                        if (separatorEnd > toSplit.length()) {
                            offset = -1;
                        }
                        continue;
                    }
                    CharPredicate trimmer;
                    while (true) {
                        trimmer = this.trimmer;
                        // Leading and trailing characters matched by trimmer are dropped, but
                        // empty parts are still returned: a,,b split on a comma gives a, an empty
                        // string, and b.
                        if (start >= end || !trimmer.matches(toSplit.charAt(start))) {
                            break;
                        }
                        start++;
                    }
                    for (; end > start && trimmer.matches(toSplit.charAt(end - 1)); end--) {}
                    int limit = this.limit;
                    if (limit == 1) {
                        // Last allowed part takes the rest of the input.
                        end = toSplit.length();
                        offset = -1;
                        for (; end > start && trimmer.matches(toSplit.charAt(end - 1)); end--) {}
                    } else {
                        this.limit = limit - 1;
                    }
                    value = toSplit.subSequence(start, end).toString();
                    break;
                }
                nextValue = value;
                if (state != 3) {
                    state = 1;
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }
}
