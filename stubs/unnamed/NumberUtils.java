package unnamed;

import kotlin.text.StringsKt;

/** Join: decompiled name of Kotlin's number parsing checks; hands on to kotlin.text.StringsKt. */
public final class NumberUtils {
    private NumberUtils() {}

    /** Whether Kotlin's float grammar accepts the text (what toFloatOrNull checks before parsing). */
    public static boolean isFloatString(String s) {
        return StringsKt.toFloatOrNull(s) != null;
    }
}
