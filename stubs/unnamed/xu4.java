package unnamed;

import kotlin.text.StringsKt;

/** Join: R8's name of Kotlin's string helpers (kotlin.text.StringsKt); each method hands on to it. */
public final class xu4 {
    private xu4() {}

    public static boolean s(String a, String b, boolean ignoreCase) {
        return StringsKt.equals(a, b, ignoreCase);
    }

    public static String v(String s, String oldValue, String newValue, boolean ignoreCase) {
        return StringsKt.replace(s, oldValue, newValue, ignoreCase);
    }

    public static boolean w(String s, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(s, prefix, ignoreCase);
    }

    public static Integer y(String s) {
        return StringsKt.toIntOrNull(s);
    }
}
