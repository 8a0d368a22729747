package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

/** Join: decompiled name of androidx.compose.ui.res.StringResources_androidKt (= nu4); each method hands on. */
public final class StringResources {
    private StringResources() {}

    public static String stringResource(int id, Composer composer) {
        return nu4.n(id, composer);
    }

    public static String get(int id, Composer composer) {
        return nu4.n(id, composer);
    }

    public static String getString(int id, Composer composer) {
        return nu4.n(id, composer);
    }

    public static String resolveString(int id, Composer composer) {
        return nu4.n(id, composer);
    }

    public static String stringFor(int id, Composer composer) {
        return nu4.n(id, composer);
    }

    public static String stringResource(int id, Object[] formatArgs, Composer composer) {
        return nu4.o(id, formatArgs, composer);
    }

    public static String stringResourceWithArgs(int id, Object[] formatArgs, Composer composer) {
        return nu4.o(id, formatArgs, composer);
    }

    public static String pluralStringResource(int id, int count, Object[] formatArgs, Composer composer) {
        return StringResources_androidKt.pluralStringResource(id, count, formatArgs, composer, 0);
    }
}
