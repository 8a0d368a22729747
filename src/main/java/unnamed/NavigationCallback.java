/*
 * A no-argument callback that recreates the Activity held as target, which rebuilds it as a new
 * instance. It throws for any kind other than 17, and target must be an Activity or the cast
 * fails.
 */
package unnamed;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Kind 17: MainActivity's restart (recreate), which its OrientationController runs when the screen kind changes. */
public final class NavigationCallback implements Function0 {
    public final int kind;
    public final Object target;

    public NavigationCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        if (kind != 17) {
            throw new IllegalStateException("NavigationCallback kind " + kind);
        }
        ((Activity) target).recreate();
        return Unit.INSTANCE;
    }
}
