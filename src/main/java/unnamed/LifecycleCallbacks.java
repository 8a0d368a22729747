/*
 * Start and stop hooks whose default bodies do nothing, so implementers override either.
 */
package unnamed;

public interface LifecycleCallbacks {
    default void onStart() {
    }

    default void onStop() {
    }
}
