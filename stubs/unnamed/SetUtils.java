package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.collections.SetsKt;

/** Join: a decompiled name of Kotlin's Set minus/plus (kotlin.collections.SetsKt); each method hands on to it. */
public final class SetUtils {
    private SetUtils() {}

    public static LinkedHashSet minusElement(Set set, Object element) {
        return new LinkedHashSet(SetsKt.minus(set, element));
    }

    public static LinkedHashSet plusElement(Set set, Object element) {
        return new LinkedHashSet(SetsKt.plus(set, element));
    }
}
