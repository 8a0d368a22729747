package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

/** Join: R8's name of androidx.compose.ui.res.StringResources_androidKt, as the Kotlin settings screen calls it (the Java files call stringResource itself); each method hands on to stringResource. */
public final class nu4 {
    private nu4() {}

    public static String n(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    /** stringResource(id, formatArgs): callers pass either the argument array or a single argument. */
    public static String o(int id, Object formatArgs, Composer composer) {
        // Unlike stringResource's vararg, a lone argument that is not an array is wrapped into a
        // one-element array.
        Object[] args = formatArgs instanceof Object[] ? (Object[]) formatArgs : new Object[] {formatArgs};
        return StringResources_androidKt.stringResource(id, args, composer, 0);
    }
}
