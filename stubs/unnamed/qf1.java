package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Join: R8's outlined tail of Updater.set(Int) (the caller has made the check): store the key hash, then set it. */
public final class qf1 {
    private qf1() {}

    public static <T> void q(int hash, Composer composer, int value, Function2<T, Integer, Unit> setter) {
        composer.updateRememberedValue(hash);
        composer.apply(value, setter);
    }

    /** The inlined remember { MutableInteractionSource() } on first composition: creates and stores it. */
    public static androidx.compose.foundation.interaction.MutableInteractionSource e(Composer composer) {
        androidx.compose.foundation.interaction.MutableInteractionSource source =
                androidx.compose.foundation.interaction.InteractionSourceKt.MutableInteractionSource();
        composer.updateRememberedValue(source);
        return source;
    }

    /** {@code j(a, b, c)} = the three strings joined (Kotlin's string template). */
    public static String j(String a, String b, String c) {
        return a + b + c;
    }
}
