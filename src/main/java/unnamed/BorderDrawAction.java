/*
 * Function2 that takes a Composer and an Integer and calls PlayerScreens.StateIconButton with the
 * flag, callback, two floats, modifier and level captured at construction. It passes
 * IntUtils.changedFlags(1) as the change flags and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class BorderDrawAction implements Function2 {
    public final Function0 brush;
    public final boolean isEnabled;
    public final float strokeWidth;
    public final float cornerRadius;
    public final androidx.compose.ui.Modifier gradient;
    public final int level;

    public BorderDrawAction(boolean z, Function0 function0, float f, float f2, androidx.compose.ui.Modifier modifier, int i, int i2) {
        this.isEnabled = z;
        this.brush = function0;
        this.strokeWidth = f;
        this.cornerRadius = f2;
        this.gradient = modifier;
        this.level = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        PlayerScreens.StateIconButton(this.isEnabled, this.brush, this.strokeWidth, this.cornerRadius, this.gradient, composer, IntUtils.changedFlags(1), this.level);
        return Unit.INSTANCE;
    }
}
