package unnamed;

import kotlin.text.StringsKt;

/** Join: R8's name of Kotlin's string helpers (kotlin.text.StringsKt); each method hands on to it. */
public final class pu4 {
    private pu4() {}

    public static boolean L(CharSequence s) {
        return StringsKt.isBlank(s);
    }

    public static CharSequence b0(CharSequence s) {
        return StringsKt.trim(s);
    }
    public static boolean A(String s, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(s, suffix, ignoreCase);
    }

    public static int I(CharSequence s, char c, int startIndex, int mask) {
        return StringsKt.indexOf(s, c, (mask & 2) != 0 ? 0 : startIndex, false);
    }

    public static java.util.List<String> U(CharSequence s, char[] delimiters, int mask) {
        return StringsKt.split(s, delimiters, false, 0);
    }

    public static String X(String s, char delimiter) {
        return StringsKt.substringBefore(s, delimiter, s);
    }

    /** {@code a0(n, s)} = take(n), {@code C(n, s)} = drop(n) (TrackComposables' type badge and date). */
    public static String a0(int n, String s) {
        return StringsKt.take(s, n);
    }

    public static String C(int n, String s) {
        return StringsKt.drop(s, n);
    }
}
