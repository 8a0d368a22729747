package unnamed;

import android.view.View;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewTreeLifecycleOwner;

/** Join: a decompiled name of androidx.lifecycle.ViewTreeLifecycleOwner (the owner kept in a view's tag). */
public final class ViewTreeLifecycle {
    private ViewTreeLifecycle() {}

    public static LifecycleOwner getOwner(View view) {
        return ViewTreeLifecycleOwner.get(view);
    }

    public static void setOwner(View view, LifecycleOwner owner) {
        ViewTreeLifecycleOwner.set(view, owner);
    }
}
