package unnamed;

import kotlin.text.StringsKt;

/** Join: R8's name of Kotlin's indent helpers (kotlin.text.StringsKt); {@code o} = trimIndent. */
public final class ru4 {
    private ru4() {}

    public static String o(String s) {
        return StringsKt.trimIndent(s);
    }
}
