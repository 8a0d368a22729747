/*
 * Steps backward through a CharSequence from index, returning the bidirectional class of each code
 * point before it and moving index past that code point. Chars below 1792 are looked up in a table
 * filled once at class load, and all others are passed to Character directly.
 */
package unnamed;

public final class BidiReverseScanner {
    public static final byte[] DIRECTIONALITY_TABLE = new byte[1792];
    public int index;
    public char lastChar;
    public final int length;
    public final CharSequence text;

    static {
        for (int i = 0; i < 1792; i++) {
            DIRECTIONALITY_TABLE[i] = Character.getDirectionality(i);
        }
    }

    public BidiReverseScanner(CharSequence charSequence) {
        this.text = charSequence;
        this.length = charSequence.length();
    }

    public final byte previousDirectionality() {
        // index starts at 0, so callers must set it above zero before the first call; lastChar
        // keeps the code unit read here, which is the low surrogate when a pair is found.
        char charAt = this.text.charAt(this.index - 1);
        this.lastChar = charAt;
        if (Character.isLowSurrogate(charAt)) {
            int codePointBefore = Character.codePointBefore(this.text, this.index);
            this.index -= Character.charCount(codePointBefore);
            return Character.getDirectionality(codePointBefore);
        }
        this.index--;
        char c = this.lastChar;
        return c < 1792 ? DIRECTIONALITY_TABLE[c] : Character.getDirectionality(c);
    }
}
