/*
 * Looks up three non-public Android list-view methods through reflection once, when the class is
 * first loaded, and calls setAccessible on each so they can be invoked from outside. The Method
 * handles and a flag telling whether every lookup succeeded are published as static finals, so
 * callers should check reflectionAvailable before invoking any handle.
 */
package unnamed;

import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;

import java.lang.reflect.Method;

public abstract class ListViewReflection {
    public static final boolean reflectionAvailable;
    public static final Method positionSelectorMethod;
    public static final Method setSelectedPositionIntMethod;
    public static final Method setNextSelectedPositionIntMethod;

    static {
        boolean isReflectionAvailable = false;
        Method method = null;
        Method selectedPositionIntMethod = null;
        Method nextSelectedPositionIntMethod = null;
        try {
            method = AbsListView.class.getDeclaredMethod("positionSelector",
                    int.class, View.class, boolean.class, float.class, float.class);
            method.setAccessible(true);

            selectedPositionIntMethod = AdapterView.class.getDeclaredMethod("setSelectedPositionInt",
                    int.class);
            selectedPositionIntMethod.setAccessible(true);

            nextSelectedPositionIntMethod = AdapterView.class.getDeclaredMethod("setNextSelectedPositionInt",
                    int.class);
            nextSelectedPositionIntMethod.setAccessible(true);

            // Reached only after all three lookups and setAccessible calls pass. If a later lookup
            // throws, the flag stays false, but any handle found before the failure is still
            // published below as non-null.
            isReflectionAvailable = true;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        // Assigned outside the try so each static final gets exactly one assignment on both the
        // success and failure paths.
        positionSelectorMethod = method;
        setSelectedPositionIntMethod = selectedPositionIntMethod;
        setNextSelectedPositionIntMethod = nextSelectedPositionIntMethod;
        reflectionAvailable = isReflectionAvailable;
    }
}
