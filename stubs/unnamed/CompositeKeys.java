package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Join: the home screen's name of the layout node's key-hash update ({@code ComposeHelpers.updateCompositeKey}). */
public final class CompositeKeys {
    private CompositeKeys() {}

    public static <T> void q(int hash, Composer composer, int value, Function2<T, Integer, Unit> setter) {
        ComposeHelpers.updateCompositeKey(hash, composer, value, setter);
    }
}
