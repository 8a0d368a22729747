/*
 * Progress callback in which only onComplete must be implemented. The other methods default to
 * no-ops and priority 0.
 */
package unnamed;

public interface ProgressListener {
    default void onData(ProgressData data) {}

    default int priority() {
        return 0;
    }

    default void onProgress(int progress, long bytes) {}

    void onComplete();
}
