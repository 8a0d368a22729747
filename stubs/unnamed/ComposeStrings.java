package unnamed;

import androidx.compose.runtime.Composer;

/** Join: stringResource(id) read inside its own replace group ({@code groupString(composer, key, id, composer, false)}). */
public final class ComposeStrings {
    private ComposeStrings() {}
    public static String groupString(Composer composer, int key, int id, Composer same, boolean node) {
        composer.startReplaceGroup(key);
        String text = ResourceStrings.getString(id, composer);
        composer.endReplaceGroup();
        return text;
    }
}
