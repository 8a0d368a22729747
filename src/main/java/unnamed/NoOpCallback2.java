/*
 * Callback subclass that adds nothing and overrides nothing, keeping inherited behavior.
 */
package unnamed;

public final class NoOpCallback2 extends Callback {
}
