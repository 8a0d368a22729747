/*
 * Motion property that is also a no-argument function, exposing its value through get.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface ValueProvider<V> extends MotionProperty<V>, Function0<V> {
    Object get();
}
