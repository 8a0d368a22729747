/*
 * Abstract gy3 subclass passing owner, owning type, name, parameter-and-return type and flags
 * straight up.
 */
package unnamed;

public abstract class ReflectedMember extends gy3 {
    public ReflectedMember(Object owner, Class<?> owningType, String name, String paramAndReturnType, int flags) {
        super(owner, owningType, name, paramAndReturnType, flags);
    }
}
