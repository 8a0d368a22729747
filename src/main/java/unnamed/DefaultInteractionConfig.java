/*
 * Holds one shared DefaultTransform slot, which is checked at class load to take three arguments.
 */
package unnamed;

public abstract class DefaultInteractionConfig {
    public static final ComposableSlot DEFAULT_TRANSFORM;

    static {
        DefaultTransform slot = DefaultTransform.INSTANCE;
        RuntimeHelpers.ensureArity(3, slot);
        DEFAULT_TRANSFORM = slot;
    }
}
