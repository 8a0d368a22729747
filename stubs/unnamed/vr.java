package unnamed;

import java.util.List;
import kotlin.collections.ArraysKt;

/** Join: R8's name of Kotlin's ArraysKt: {@code z0(array)} = toList. */
public final class vr {
    private vr() {}

    public static List z0(Object[] array) {
        return ArraysKt.toList(array);
    }
}
