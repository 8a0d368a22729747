/*
 * Passes the owner and composer to createHiltViewModelFactory with changed flags 0.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.hilt.lifecycle.viewmodel.compose.HiltViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

/** Join: HiltViewModelKt.createHiltViewModelFactory as hiltViewModel() calls it inlined ({@code nq3.w}). */
public final class ModelFactories {
    private ModelFactories() {}

    public static ViewModelProvider.Factory defaultFor(ViewModelStoreOwner owner, Composer composer) {
        return HiltViewModelKt.createHiltViewModelFactory(owner, composer, 0);
    }
}
