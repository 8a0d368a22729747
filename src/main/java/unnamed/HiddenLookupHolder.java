/*
 * Picks one shared instance when the class loads: jl3 when the java.vm.name property is Dalvik,
 * otherwise this class. The constructor fetches the declared MethodHandles.Lookup(Class, int)
 * constructor and makes it accessible, storing null when the VM lacks it. getExecutor returns null
 * here.
 */
package unnamed;

import java.lang.invoke.MethodHandles;
import java.lang.reflect.Constructor;
import java.util.concurrent.Executor;

public class HiddenLookupHolder
{
    public static final HiddenLookupHolder instance;
    public final Constructor lookupConstructor;
    
    static {
        instance = ("Dalvik".equals((Object)System.getProperty("java.vm.name")) ? new jl3() : new HiddenLookupHolder());
    }
    
    public HiddenLookupHolder() {
        Constructor<MethodHandles.Lookup> declaredConstructor = null;
        try {
            declaredConstructor = (Constructor<MethodHandles.Lookup>)MethodHandles.Lookup.class.getDeclaredConstructor(Class.class, Integer.TYPE);
            declaredConstructor.setAccessible(true);
        }
        catch (NoClassDefFoundError | NoSuchMethodException ex2) {
            declaredConstructor = null;
        }
        this.lookupConstructor = declaredConstructor;
    }
    
    public Executor getExecutor() {
        return null;
    }
}
