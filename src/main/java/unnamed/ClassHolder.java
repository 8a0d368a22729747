/*
 * Holds one Class reference, set in the constructor and exposed as a final field.
 */
package unnamed;

/**
 * Wraps a Class reference and nothing else.
 */
public final class ClassHolder {
    public final Class a;

    public ClassHolder(Class type) {
        this.a = type;
    }
}
