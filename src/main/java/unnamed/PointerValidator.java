/*
 * Checks that a pointer's raw screen coordinates are finite before they are used.
 */
package unnamed;

import android.view.MotionEvent;

public final class PointerValidator {
    public static final PointerValidator INSTANCE = new PointerValidator();

    // True when both raw coordinates of the pointer are finite.
    public final boolean isValidPointer(MotionEvent event, int pointerIndex) {
        // Clearing the sign bit leaves the magnitude bits. Finite floats are below the bits of
        // positive infinity, while infinity and NaN are equal to or above them. For example, 1.0f
        // is 0x3F800000, which is below 0x7F800000.
        return (Float.floatToRawIntBits(event.getRawX(pointerIndex)) & Integer.MAX_VALUE) < Float.floatToRawIntBits(Float.POSITIVE_INFINITY) && (Float.floatToRawIntBits(event.getRawY(pointerIndex)) & Integer.MAX_VALUE) < Float.floatToRawIntBits(Float.POSITIVE_INFINITY);
    }
}
