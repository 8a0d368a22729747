package unnamed;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelStoreOwner;

/** Join: LocalViewModelStoreOwner.current under this name (as {@code StoreOwnerLocal.current}). */
public final class LocalViewModelStoreOwner {
    private LocalViewModelStoreOwner() {}
    public static ViewModelStoreOwner getCurrent(Composer composer) {
        return StoreOwnerLocal.current(composer);
    }
}
