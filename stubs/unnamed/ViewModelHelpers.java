package unnamed;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

/** Join: createHiltViewModelFactory as hiltViewModel() calls it inlined (= {@code nq3.w}). */
public final class ViewModelHelpers {
    private ViewModelHelpers() {}
    public static ViewModelProvider.Factory defaultFactory(ViewModelStoreOwner owner, Composer composer) {
        return ModelFactories.defaultFor(owner, composer);
    }
}
