package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

/**
 * Join: R8's inlined stringResource inside a replace group: {@code p(composer, key, id, composer, false)} opens the
 * group, reads the string and closes the group ({@code false}: a group, not a node).
 */
public final class kk2 {
    private kk2() {}

    public static String p(Composer composer, int key, int id, Composer sameComposer, boolean isNode) {
        composer.startReplaceGroup(key);
        String value = StringResources_androidKt.stringResource(id, sameComposer, 0);
        if (isNode) {
            composer.endNode();
        } else {
            composer.endReplaceGroup();
        }
        return value;
    }

    /** R8's outlined step of a data class's hashCode over a long field: (hash + value's hash) * multiplier. */
    public static int g(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    /** R8's outlined step of a data class's hashCode over a list field: (hash + list's hash) * multiplier. */
    public static int j(java.util.List list, int hash, int multiplier) {
        return (hash + list.hashCode()) * multiplier;
    }
}
