package unnamed;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

/** Join: the viewModel(class, owner, key, factory, extras) lookup as hiltViewModel() calls it inlined ({@code lu4.g} = ViewModelLoader.get). */
public final class lu4 {
    private lu4() {}

    public static ViewModel g(Class modelClass, ViewModelStoreOwner owner, ViewModelProvider.Factory factory,
            CreationExtras extras, Composer composer) {
        return ViewModelLoader.get(modelClass, owner, factory, extras, composer);
    }
}
