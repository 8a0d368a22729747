package unnamed;

import android.view.View;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;

/**
 * Join: LocalViewModelStoreOwner.current as hiltViewModel() reads it inlined ({@code tl2.a}). lifecycle-viewmodel-compose
 * 2.11's LocalViewModelStoreOwner cannot load against Compose runtime 1.10 (it needs the runtime's ViewTreeHostDefaultKey),
 * so this reads what its default reads: the view tree's owner of the composition's view (LocalView).
 */
public final class StoreOwnerLocal {
    private StoreOwnerLocal() {}

    public static ViewModelStoreOwner current(Composer composer) {
        View view = (View) composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
        // Any owner provided via LocalViewModelStoreOwner is ignored; the real local returns it
        // first.
        return ViewTreeViewModelStoreOwner.get(view);
    }
}
