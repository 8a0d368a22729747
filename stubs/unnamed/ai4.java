package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import kotlin.jvm.functions.Function1;

/** Join: R8's name of SemanticsModifierKt: {@code a(modifier, mergeDescendants, properties)} = semantics. */
public final class ai4 {
    private ai4() {}

    public static Modifier a(Modifier modifier, boolean mergeDescendants, Function1 properties) {
        return SemanticsModifierKt.semantics(modifier, mergeDescendants, properties);
    }

    /** {@code ai4.a} (field) = SemanticsModifierKt's id counter, which the radio tabs read and do not use. */
    public static final java.util.concurrent.atomic.AtomicInteger a = new java.util.concurrent.atomic.AtomicInteger(0);
}
