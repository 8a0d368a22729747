/*
 * One-argument function that, given a LazyStateScope, builds a ViewTransformAction from the stored
 * width and applies it to the stored target with the stored flags through
 * LazyStateScope.applyStyle, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DrawStyleApplier implements Function1 {

    @Override
    public final Object invoke(Object state) {
        LazyStateScope scope = (LazyStateScope) state;
        // A null scope fails here with NullPointerException before any style is applied.
        scope.getClass();
        ViewTransformAction webViewAction = new ViewTransformAction(width, 5);
        LazyStateScope.applyStyle(scope, target, flags, 0, webViewAction, 4);
        return Unit.INSTANCE;
    }

    public final LazyLayoutState target;
    public final int flags;
    public final float width;

    public DrawStyleApplier(LazyLayoutState target, int flags, float width) {
        this.target = target;
        this.flags = flags;
        this.width = width;
    }
}
