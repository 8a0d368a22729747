package unnamed;

import kotlin.text.StringsKt;

/** Join: decompiled name of Kotlin's string-to-number conversions; hands on to kotlin.text.StringsKt. */
public final class StringConversions {
    private StringConversions() {}

    public static Integer toIntOrNull(String s) {
        return StringsKt.toIntOrNull(s);
    }

    public static Long toLongOrNull(String s) {
        return StringsKt.toLongOrNull(s);
    }
}
