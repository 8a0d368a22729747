/*
 * Matches single characters in one of two ways, chosen by kind. Kind 0 holds a sorted char array
 * built from a string and tests membership by binary search. Kind 1 wraps another CharMatcher and
 * returns the opposite of its answer.
 */
package unnamed;

import java.util.Arrays;

public class CharSetMatcher extends CharMatcher
{
    public final int kind;
    public final Object value;

    public CharSetMatcher(String s) {
        this.kind = 0;
        char[] chars = s.toString().toCharArray();
        this.value = chars;
        // Sorting happens after the array is stored, but it is the same array object, so the
        // stored value ends up sorted, which binarySearch requires. For example, "cab" becomes
        // ['a','b','c'].
        Arrays.sort(chars);
    }

    public CharSetMatcher(CharMatcher charMatcher) {
        this.kind = 1;
        this.value = charMatcher;
    }

    @Override
    public final boolean apply(Object obj) {
        // Both paths unbox the Character and defer to matches, so the kind check here changes
        // nothing.
        switch(this.kind) {
            case 0: {
                return this.matches(((Character)obj));
            }
        }

        return this.matches(((Character)obj));
    }

    @Override
    public final boolean matches(char c) {
        switch(this.kind) {
            case 0: {
                // binarySearch returns a negative index when the char is absent. With
                // ['a','b','c'], 'b' gives 1 and matches, while 'd' gives -4 and does not.
                return Arrays.binarySearch(((char[])this.value), c) < 0 ? false : true;
            }
            default: {
                return !((CharMatcher)this.value).matches(c);
            }
        }
    }

    @Override
    public CharMatcher negate() {
        switch(this.kind) {
            case 1: {
                // Negating a negation gives back the wrapped matcher instead of adding a second
                // wrapper.
                return (CharMatcher)this.value;
            }
            default: {
                return super.negate();
            }
        }
    }

    @Override
    public final String toString() {
        switch(this.kind) {
            case 1: {
                return ((CharMatcher)this.value) + ".negate()";
            }
            default: {
                // The chars are printed in sorted order, so a matcher built from "cab" shows as
                // anyOf("abc").
                StringBuilder builder = new StringBuilder("CharMatcher.anyOf(\"");
                for(char c: ((char[])this.value)) {
                    builder.append(CharMatcher.showCharacter(((char)c)));
                }

                builder.append("\")");
                return builder.toString();
            }
        }
    }
}
