/*
 * Forwards each command to field a of this object cast to fo5.
 */
package unnamed;

public interface Executing {
    default void execute(Runnable command) {
        ((fo5) this).a.execute(command);
    }
}
