package unnamed;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

/** Join: the viewModel(class, owner, key, factory, extras) lookup as hiltViewModel() calls it inlined ({@code lu4.g}). */
public final class ViewModelLoader {
    private ViewModelLoader() {}

    public static ViewModel get(Class modelClass, ViewModelStoreOwner owner, ViewModelProvider.Factory factory,
            CreationExtras extras, Composer composer) {
        // Key always null, so an owner holds one instance per class, whereas the library's lookup
        // accepts a key.
        return ViewModelKt.viewModel(modelClass, owner, null, factory, extras, composer, 0, 0);
    }

    /** The same lookup under the name the premium screen calls ({@code viewModel}). */
    public static ViewModel viewModel(Class modelClass, ViewModelStoreOwner owner, ViewModelProvider.Factory factory,
            CreationExtras extras, Composer composer) {
        return get(modelClass, owner, factory, extras, composer);
    }
}
