package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

/** Join: stringResource(id) and stringResource(id, args) under these names (as {@code nu4.n}/{@code nu4.o}). */
public final class ResourceStrings {
    private ResourceStrings() {}
    public static String getString(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }
    public static String getStringWithArgs(int id, Object[] args, Composer composer) {
        return StringResources_androidKt.stringResource(id, args, composer, 0);
    }
    /** ScreenContentLambda kind 7's name: stringResource(id). */
    public static String resolve(int id, Composer composer) {
        return getString(id, composer);
    }
}
