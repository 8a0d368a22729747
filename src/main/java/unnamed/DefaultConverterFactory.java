/*
 * Maps a requested Type to a converter object or null. a() returns one only for types assignable
 * to a74. b() handles a84, picking between two converters by whether an hu4 annotation is present,
 * then Void, then kotlin.Unit while reflectionAvailable is true.
 */
package unnamed;

import kotlin.Unit;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public final class DefaultConverterFactory extends ao0
{
    public boolean reflectionAvailable;
    
    @Override
    public final bo0 a(final Type type) {
        if (a74.class.isAssignableFrom(nq3.I(type))) {
            return da1.d;
        }
        return null;
    }
    
    @Override
    public final bo0 b(final Type type, final Annotation[] array, final l84 owner) {
        if (type == a84.class) {
            if (nq3.Q(array, hu4.class)) {
                return ht1.f;
            }
            return s01.d_2;
        }
        else if (type == Void.class) {
            return s01.e;
        }
        if (this.reflectionAvailable) {
            try {
                if (type == Unit.class) {
                    return ma4.d;
                }
            }
            catch (NoClassDefFoundError noClassDefFoundError) {
                // Once loading kotlin.Unit fails, the flag is cleared so later calls skip the Unit
                // check and go straight to null.
                this.reflectionAvailable = false;
            }
        }
        return null;
    }
}
