package unnamed;

import kotlin.text.StringsKt;

/** Join: decompiled name of Kotlin's string helpers (kotlin.text.StringsKt); each method hands on to it. */
public final class TextChecks {
    private TextChecks() {}

    public static boolean isBlank(CharSequence s) {
        return StringsKt.isBlank(s);
    }
}
