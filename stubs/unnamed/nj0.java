package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.CompositionLocalsKt;

/**
 * Join: R8's name of androidx.compose.ui.platform.CompositionLocalsKt's locals, in their declaration order
 * ({@code h} LocalDensity). Add the others at the end as they are met.
 */
public final class nj0 {
    private nj0() {}

    public static final ProvidableCompositionLocal h = CompositionLocalsKt.getLocalDensity();

    /** {@code l}: LocalHapticFeedback (the radio cards' long press; least sure, by the declaration order). */
    public static final ProvidableCompositionLocal l = CompositionLocalsKt.getLocalHapticFeedback();
}
