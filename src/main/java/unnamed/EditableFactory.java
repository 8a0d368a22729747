/*
 * Editable factory that wraps new text in a WatcherEditable once editableClass has been set, and
 * otherwise falls back to the platform default.
 */
package unnamed;

import android.text.Editable;

public final class EditableFactory extends Editable.Factory {
    public static volatile EditableFactory instance;
    public static final Object lock;
    public static Class editableClass;

    static {
        lock = new Object();
    }

    @Override  // android.text.Editable$Factory
    public final Editable newEditable(CharSequence source) {
        // The static is read once into a local, so the null check and the use see the same class.
        Class editableClass = EditableFactory.editableClass;
        if(editableClass != null) {
            return new WatcherEditable(editableClass, source);
        }
        return super.newEditable(source);
    }
}
