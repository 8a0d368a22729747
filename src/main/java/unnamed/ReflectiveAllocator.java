/*
 * Creates instances by calling a static factory method through reflection, passing the class and
 * markerId. Classes for which InstantiationChecks returns a reason are rejected first.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveAllocator extends InstanceAllocator {
    public final Method factoryMethod;
    public final int markerId;

    public ReflectiveAllocator(int markerId, Method factorMethod) {
        this.factoryMethod = factorMethod;
        this.markerId = markerId;
    }

    @Override
    public final Object newInstance(Class c) throws InvocationTargetException, IllegalAccessException {
        String msg = InstantiationChecks.nonInstantiableReason(c);
        // A non-null reason means the class can't be instantiated and ends in an AssertionError.
        if (msg != null) {
            throw new AssertionError("UnsafeAllocator is used for non-instantiable type: " + msg);
        }

        // The null receiver requires factoryMethod to be static; exceptions it throws arrive
        // wrapped in InvocationTargetException.
        return factoryMethod.invoke(null, c, markerId);
    }
}
