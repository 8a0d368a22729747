/*
 * Dialog fragment that relays cancel and dismiss events to every listener in its sets, in
 * insertion order. Dismiss listeners run before the base class handles dismissal. A static helper
 * reads one boolean attribute from the style that a fixed theme attribute resolves to.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.util.TypedValue;

import java.util.Iterator;
import java.util.LinkedHashSet;

public final class ThemedDialogFragment<S> extends BaseDialogFragment {

    /**
     * A set, so adding the same listener twice still calls it only once.
     */
    public final LinkedHashSet<DialogInterface.OnCancelListener> onCancelListeners;

    public final LinkedHashSet<DialogInterface.OnDismissListener> onDismissListeners;

    public ThemedDialogFragment() {
        new LinkedHashSet<>();
        new LinkedHashSet<>();
        onCancelListeners = new LinkedHashSet<>();
        onDismissListeners = new LinkedHashSet<>();
    }

    public static boolean getThemeBoolean(Context context, int i) {
        TypedValue typedValue = AnimationSpecsKt.resolveAttribute(context, 2130969347, CalendarFragment.class.getCanonicalName());
        int[] iArr = {i};
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(typedValue.data, iArr);
        // Falls back to false when the style lacks attribute i.
        boolean z = obtainStyledAttributes.getBoolean(0, false);
        // Recycling hands the TypedArray back for reuse, so it must not be read after this; the
        // value was copied into z first.
        obtainStyledAttributes.recycle();
        return z;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        Iterator<DialogInterface.OnCancelListener> it = this.onCancelListeners.iterator();
        while (it.hasNext()) {
            it.next().onCancel(dialogInterface);
        }
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Iterator<DialogInterface.OnDismissListener> it = this.onDismissListeners.iterator();
        while (it.hasNext()) {
            it.next().onDismiss(dialogInterface);
        }
        super.onDismiss(dialogInterface);
    }
}
