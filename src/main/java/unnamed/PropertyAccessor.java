/*
 * Joins na2 with a Kotlin Function1 from T to V and adds an untyped get.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface PropertyAccessor<T, V> extends na2<V>, Function1<T, V> {
    Object get(Object obj);
}
