package unnamed;

import kotlin.text.StringsKt;

/** Join: decompiled name of Kotlin's string helpers (kotlin.text.StringsKt); each method hands on to it. */
public final class StringUtils {
    private StringUtils() {}

    public static boolean isBlank(CharSequence s) {
        return StringsKt.isBlank(s);
    }

    public static CharSequence trim(CharSequence s) {
        return StringsKt.trim(s);
    }

    public static boolean startsWith(String s, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(s, prefix, ignoreCase);
    }

    public static String trimStart(String s, char c) {
        return kotlin.text.StringsKt.trimStart(s, new char[]{c});
    }

    /** Kotlin's string template "$a$b": a null part is written as "null". */
    public static String concatStrings(Object first, Object second) {
        return String.valueOf(first) + second;
    }

    /** kotlin.text.StringsKt.firstOrNull. */
    public static Character firstChar(String s) {
        return s.isEmpty() ? null : s.charAt(0);
    }

    /** StringsKt.indexOf(s, other, startIndex, ignoreCase) (the mask leaves startIndex and ignoreCase at 0, false). */
    public static int indexOf(String s, String other, int startIndex, boolean ignoreCase, int mask) {
        // The mask is ignored: startIndex and ignoreCase are used as passed, whereas Kotlin's
        // default bridge replaces masked ones with 0 and false.
        return kotlin.text.StringsKt.indexOf(s, other, startIndex, ignoreCase);
    }

    /** StringsKt.take(s, n) (the radio page's start time when it does not match the pattern). */
    public static String shorten(int n, String s) {
        return kotlin.text.StringsKt.take(s, n);
    }
}
