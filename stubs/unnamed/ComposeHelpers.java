package unnamed;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Join: a decompiled name of several Compose helpers (stubs/COMPOSE-NAMES.md): the tail of Updater.set(Int) (= qf1.q),
 * the inlined remember { MutableInteractionSource() }, foundation's Image and Intrinsics.areEqual.
 */
public final class ComposeHelpers {
    private ComposeHelpers() {}

    public static <T> void applyCompositeKeyHash(int hash, Composer composer, int value, Function2<T, Integer, Unit> setter) {
        qf1.q(hash, composer, value, setter);
    }

    public static <T> void updateCompositeKey(int hash, Composer composer, int value, Function2<T, Integer, Unit> setter) {
        qf1.q(hash, composer, value, setter);
    }

    public static <T> void updateCompositeKeyHash(int hash, Composer composer, int value, Function2<T, Integer, Unit> setter) {
        qf1.q(hash, composer, value, setter);
    }

    /** The caller found the slot empty: a new source, remembered in it. */
    public static MutableInteractionSource createInteractionSource(Composer composer) {
        MutableInteractionSource source = InteractionSourceKt.MutableInteractionSource();
        composer.updateRememberedValue(source);
        return source;
    }

    public static MutableInteractionSource createSource(Composer composer) {
        return createInteractionSource(composer);
    }

    public static MutableInteractionSource newInteractionSource(Composer composer) {
        return createInteractionSource(composer);
    }

    public static void image(Painter painter, String contentDescription, Modifier modifier, Alignment alignment,
            ContentScale contentScale, float alpha, ColorFilter colorFilter, Composer composer, int changed, int mask) {
        ImageKt.Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, mask);
    }

    public static boolean isEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
