package unnamed;

import kotlin.text.StringsKt;

/** Join: a decompiled name of Kotlin's StringsKt (isBlank); hands on to it. */
public final class StringUtilsKt {
    private StringUtilsKt() {}

    public static boolean isBlank(CharSequence s) {
        return StringsKt.isBlank(s);
    }
}
