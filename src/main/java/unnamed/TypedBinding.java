/*
 * Pairs a component Class with an InstanceFactory; both are set once at construction.
 */
package unnamed;

public final class TypedBinding {
    public final InstanceFactory factory;
    public final Class componentClass;

    public TypedBinding(Class componentClass, InstanceFactory factory) {
        this.factory = factory;
        this.componentClass = componentClass;
    }
}
