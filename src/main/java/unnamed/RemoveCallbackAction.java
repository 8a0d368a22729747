/*
 * Captures a tu1 and a Runnable so that a later call to a() passes that same Runnable to
 * removeCallbacks on the tu1's c field.
 */
package unnamed;

public final class RemoveCallbackAction implements w21 {
    public final tu1 view;
    public final Runnable callback;

    public RemoveCallbackAction(tu1 view, Runnable runnable) {
        this.view = view;
        this.callback = runnable;
    }

    @Override
    public final void a() {
        this.view.c.removeCallbacks(this.callback);
    }
}
