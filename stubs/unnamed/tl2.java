package unnamed;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelStoreOwner;

/** Join: LocalViewModelStoreOwner.current as hiltViewModel() reads it inlined ({@code tl2.a} = StoreOwnerLocal.current). */
public final class tl2 {
    private tl2() {}

    public static ViewModelStoreOwner a(Composer composer) {
        return StoreOwnerLocal.current(composer);
    }
}
