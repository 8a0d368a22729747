/*
 * Neither method reads the instance; b.a only serves as receiver.
 */
package androidx.compose.foundation.layout;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/**
 * Join: R8's name of androidx.compose.foundation.layout.BoxScopeInstance: the code reads its instance {@code b.a} and
 * calls {@code a(modifier, alignment)} = align. Hands on to the real BoxScopeInstance.
 */
public final class b {
    private b() {}

    public static final b a = new b();

    public Modifier a(Modifier modifier, Alignment alignment) {
        return BoxScopeInstance.INSTANCE.align(modifier, alignment);
    }

    /** {@code b()} = matchParentSize() on the empty modifier. */
    public Modifier b() {
        return BoxScopeInstance.INSTANCE.matchParentSize(Modifier.Companion);
    }
}
