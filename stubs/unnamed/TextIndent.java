package unnamed;

import kotlin.text.StringsKt;

/** Join: Kotlin's trimIndent (kotlin.text.StringsKt) under a decompiled name. */
public final class TextIndent {
    private TextIndent() {}

    public static String trimIndent(String s) {
        return StringsKt.trimIndent(s);
    }
}
