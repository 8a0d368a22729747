/*
 * On cancellation, disposes the handle held by each HandleHolder, in array order. The cause is not
 * used.
 */
package unnamed;

public final class DisposeHandlersOnCancel implements CancelHandler {
    public final HandleHolder[] handles;

    public DisposeHandlersOnCancel(HandleHolder[] handles) {
        this.handles = handles;
    }

    @Override
    public final void onCancel(Throwable cause) {
        disposeHandles();
    }

    public final void disposeHandles() {
        HandleHolder[] holders = this.handles;
        for (HandleHolder holder : holders) {
            // A null holder or handle throws here, and the handles after it stay undisposed.
            holder.handle.dispose();
        }
    }

    @Override
    public final String toString() {
        return "DisposeHandlersOnCancel[" + this.handles + "]";
    }
}
