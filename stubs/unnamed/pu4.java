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
}
