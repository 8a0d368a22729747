package unnamed;

import kotlin.text.StringsKt;

/** Join: decompiled name of Kotlin's text helpers; hands on to kotlin.text.StringsKt. */
public final class TextUtils2 {
    private TextUtils2() {}

    public static Integer toIntOrNull(String s) {
        return StringsKt.toIntOrNull(s);
    }

    public static Long toLongOrNull(String s) {
        return StringsKt.toLongOrNull(s);
    }
}
