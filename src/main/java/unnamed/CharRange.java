/*
 * Inclusive char range iterated by CharStepIterator from start to end. The end is normalised
 * through ItemFinder.rangeEnd with step 1. Every empty range, where start is greater than end,
 * equals every other empty range and hashes to -1. Otherwise equality compares both bounds, and
 * the hash is start*31+end: for 'a'..'c' that is 97*31+99 = 3106.
 */
package unnamed;

import java.util.Iterator;

public final class CharRange implements Iterable, MappedMarker {
    public final char start;
    public final char end;

    static {
        new CharRange((char) 1, (char) 0);
    }

    public CharRange(char c, char c2) {
        this.start = c;
        this.end = (char) ItemFinder.rangeEnd(c, c2, 1);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof CharRange) {
            char c = this.start;
            char c2 = this.end;
            if (RuntimeChecks.compare(c, c2) > 0) {
                CharRange charRange = (CharRange) obj;
                if (RuntimeChecks.compare(charRange.start, charRange.end) > 0) {
                    return true;
                }
            }
            CharRange charRange2 = (CharRange) obj;
            if (c == charRange2.start && c2 == charRange2.end) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        char c = this.start;
        char c2 = this.end;
        if (RuntimeChecks.compare(c, c2) > 0) {
            return -1;
        }
        return (c * 31) + c2;
    }

    @Override
    public final Iterator iterator() {
        return new CharStepIterator(this.start, this.end);
    }

    @Override
    public final String toString() {
        return this.start + ".." + this.end;
    }
}
