/*
 * Adapts a composable content lambda that expects a menu action into a plain two-argument
 * composable, and the wide layout calls it.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The main screen's section content inside the wide layout (under LOCAL_ADAPTIVE = true). The content takes the
 * open-menu action as the compact card gives it; beside the rail there is no menu to open, so it gets a no-op.
 */
public final class ToggleContentLambda implements Function2 {
    public final ComposableLambda content;

    public ToggleContentLambda(ComposableLambda content) {
        this.content = content;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        int changed = (Integer) changedArg;
        Composer impl = (Composer) composer;
        // Runs unless the low two bits of the flags equal 2 and the composer can skip;
        // skipToGroupEnd then keeps the previous output.
        if (impl.shouldExecute((changed & 3) != 2, changed & 1)) {
            // The content receives this same composer, so its groups nest inside this one.
            content.invoke((Function0) () -> Unit.INSTANCE, impl, 6);
        } else {
            impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
