package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Join: decompiled name of androidx.compose.runtime.Updater (= qu4); set and m hand on to the real Updater.set. */
public final class NodeUpdater {
    private NodeUpdater() {}

    public static <T, V> void set(Composer composer, Function2<T, V, Unit> setter, V value) {
        qu4.m(composer, setter, value);
    }

    public static <T, V> void m(Composer composer, Function2<T, V, Unit> setter, V value) {
        qu4.m(composer, setter, value);
    }
}
