package unnamed;

import kotlin.collections.ArraysKt;

/** Join: decompiled name of Kotlin's array helpers (kotlin.collections.ArraysKt); each method hands on to it. */
public final class SetUtils2 {
    private SetUtils2() {}

    public static float firstOf(float[] array) {
        return ArraysKt.first(array);
    }
}
