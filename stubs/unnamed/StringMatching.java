package unnamed;

import kotlin.text.StringsKt;

/** Join: Kotlin's string prefix test (kotlin.text.StringsKt.startsWith) under a decompiled name. */
public final class StringMatching {
    private StringMatching() {}

    public static boolean startsWith(String s, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(s, prefix, ignoreCase);
    }
}
