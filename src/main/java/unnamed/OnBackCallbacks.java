/*
 * Factory that wraps a back action, a priority and a scope in a BackCallbackImpl, returned as a
 * platform OnBackAnimationCallback.
 */
package unnamed;

import kotlin.Unit;

import android.window.OnBackAnimationCallback;

public abstract class OnBackCallbacks {
    public static final OnBackAnimationCallback createBackCallback(Action0<Unit> onBack,
            BackCallbackPriority priority, CallbackScope scope) {
        return new BackCallbackImpl(onBack, priority, scope);
    }
}
