package unnamed;

import android.view.View;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;

/** Join: a decompiled name of androidx.lifecycle.ViewTreeViewModelStoreOwner (the owner kept in a view's tag). */
public final class ViewTreeViewModelStore {
    private ViewTreeViewModelStore() {}

    public static ViewModelStoreOwner getOwner(View view) {
        return ViewTreeViewModelStoreOwner.get(view);
    }

    public static void setOwner(View view, ViewModelStoreOwner owner) {
        ViewTreeViewModelStoreOwner.set(view, owner);
    }
}
