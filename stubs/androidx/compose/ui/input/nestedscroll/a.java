/*
 * Forwards all three arguments to nestedScroll.
 */
package androidx.compose.ui.input.nestedscroll;

import androidx.compose.ui.Modifier;

/** Join: R8's name of NestedScrollModifierKt: {@code a(modifier, connection, dispatcher)} = nestedScroll. */
public final class a {
    private a() {}

    public static Modifier a(Modifier modifier, NestedScrollConnection connection, NestedScrollDispatcher dispatcher) {
        return NestedScrollModifierKt.nestedScroll(modifier, connection, dispatcher);
    }
}
