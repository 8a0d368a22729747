/*
 * Copies one bit of the controllable-insets mask into a shared AtomicBoolean each time the window
 * reports a change, so other threads can read it.
 */
package unnamed;

import android.view.WindowInsetsController;

import java.util.concurrent.atomic.AtomicBoolean;

public final class InsetsVisibilityListener implements android.view.WindowInsetsController.OnControllableInsetsChangedListener {
    public final AtomicBoolean imeVisible;

    public InsetsVisibilityListener(AtomicBoolean atomicBoolean) {
        this.imeVisible = atomicBoolean;
    }

    @Override // android.view.WindowInsetsController.OnControllableInsetsChangedListener
    public final void onControllableInsetsChanged(WindowInsetsController windowInsetsController, int i) {
        // True exactly when the bit of value 8 is set in the mask i; each callback overwrites the
        // previous value.
        this.imeVisible.set((i & 8) != 0);
    }
}
