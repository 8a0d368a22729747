/*
 * Single-method interface turning a Context and a MotionProperty into a value.
 */
package unnamed;

import android.content.Context;

public interface ContextResolver<T, V> {
    Object resolve(Context context, MotionProperty motionProperty);
}
