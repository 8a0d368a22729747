package unnamed;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelStoreOwner;

/** Join: LocalViewModelStoreOwner.current under this name (as {@code StoreOwnerLocal.current}). */
public final class LocalStoreOwner {
    private LocalStoreOwner() {}

    public static ViewModelStoreOwner current(Composer composer) {
        return StoreOwnerLocal.current(composer);
    }
}
