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
}
