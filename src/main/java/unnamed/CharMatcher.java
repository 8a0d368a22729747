package unnamed;

public abstract class CharMatcher implements FilterPredicate {
    public abstract boolean matches(char c);

    public static CharMatcher of(String chars) {
        switch (chars.length()) {
            case 0:
                return NoMatchers.NONE;
            case 1:
                char c = chars.charAt(0);
                return new SingleCharMatcher(c, 0);
            case 2:
                char c1 = chars.charAt(0);
                char c2 = chars.charAt(1);
                return new TwoCharMatcher(c1, c2);
            default:
                return new CharSetMatcher(chars);
        }
    }

    public static String unicodeEscape(char c) {
        char[] hexDigits = "0123456789ABCDEF".toCharArray();
        char[] output = new char[]{'\\', 'u', '\u0000', '\u0000', '\u0000', '\u0000'};
        for (int i = 0; i < 4; ++i) {
            output[5 - i] = hexDigits[c & 0xF];
            c >>= 4;
        }
        return String.copyValueOf(output);
    }

    public CharMatcher negate2() {
        return new CharSetMatcher(this);
    }
}
