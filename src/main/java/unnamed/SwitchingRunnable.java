/*
 * A Runnable whose body is chosen by the kind it was built with and run over one stored target.
 * Kind 28 clears the MemoryManager's trim flag and then calls performTrim(false). Every other kind
 * throws.
 */
package unnamed;

/**
 * Small runnables told apart by kind. Kind 28 is MemoryManager's delayed trim, which scheduleTrim posts 30
 * seconds after the latest activity: it marks the trim as no longer pending and trims lightly.
 */
public final class SwitchingRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public SwitchingRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 28: {
                // The target must be a MemoryManager, or the cast throws.
                MemoryManager manager = (MemoryManager) this.target;
                manager.trimScheduled = false;
                manager.performTrim(false);
                return;
            }
            default:
                throw new UnsupportedOperationException("SwitchingRunnable kind " + this.kind);
        }
    }
}
