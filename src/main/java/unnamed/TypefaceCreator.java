/*
 * Delegates to the Typeface.create overload that takes a weight and an italic flag.
 */
package unnamed;

import android.graphics.Typeface;

public abstract class TypefaceCreator {

    public static Typeface createTypeface(Typeface typeface, int i, boolean z) {
        return Typeface.create(typeface, i, z);
    }
}
