/*
 * A single shared lifecycle that is always resumed and never destroyed, with one shared owner
 * handed to every observer.
 */
package unnamed;

public final class GlobalLifecycle extends LifecycleBase {

    public static final GlobalLifecycle INSTANCE = new GlobalLifecycle();

    public static final GlobalLifecycleOwner observer = new GlobalLifecycleOwner();

    // Every observer is taken straight to the resumed state; nothing is ever removed.
    @Override
    public final void observe(StateListener iLifecycleListener) {
        // Only DefaultObserver instances are accepted; anything else raises
        // IllegalArgumentException.
        if (!(iLifecycleListener instanceof DefaultObserver)) {
            String str = iLifecycleListener + " must implement androidx.lifecycle.DefaultLifecycleObserver.";
            throw new IllegalArgumentException(str.toString());
        }
        DefaultObserver lifecycleObserver = (DefaultObserver) iLifecycleListener;
        // The three callbacks run in the order create, start, resume, and each receives the shared
        // owner.
        lifecycleObserver.onCreate(observer);
        lifecycleObserver.onStart(observer);
        lifecycleObserver.onResume(observer);
    }

    @Override
    public final java.lang.String toString() {
        return "coil.request.GlobalLifecycle";
    }

    /**
     * Nothing is tracked per observer, so there is nothing to release.
     */
    @Override
    public final void onOwnerDestroyed(StateListener iLifecycleListener) {
    }

    @Override
    public final LifecycleState getMinimumState() {
        return LifecycleState.RESUMED;
    }
}
