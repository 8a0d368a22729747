package unnamed;

import androidx.compose.runtime.Composer;

/** Join: an inlined stringResource(id) in a replace group (= kk2.p). */
public final class GroupHelpers {
    private GroupHelpers() {}

    public static String groupedString(Composer composer, int key, int id, Composer sameComposer, boolean isNode) {
        return kk2.p(composer, key, id, sameComposer, isNode);
    }
}
