/*
 * An Annotations subclass with no members of its own, shared through the single INSTANCE.
 */
package unnamed;

public final class EmptyAnnotations extends Annotations {
    public static final EmptyAnnotations INSTANCE = new EmptyAnnotations();
}
