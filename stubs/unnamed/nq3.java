package unnamed;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function1;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Join: R8's class that merges several Compose functions, as the code calls them: {@code s} ClipKt.clip,
 * {@code d(changed, composer, onDraw, modifier)} CanvasKt.Canvas(modifier, onDraw). See stubs/COMPOSE-NAMES.md.
 */
public final class nq3 {
    private nq3() {}

    public static Modifier s(Modifier modifier, Shape shape) {
        return ClipKt.clip(modifier, shape);
    }

    public static void d(int changed, Composer composer, Function1 onDraw, Modifier modifier) {
        CanvasKt.Canvas(modifier, onDraw, composer, changed);
    }

    /** {@code w(owner, composer)} = HiltViewModelKt.createHiltViewModelFactory (hiltViewModel() inlined). */
    public static ViewModelProvider.Factory w(ViewModelStoreOwner owner, Composer composer) {
        return ModelFactories.defaultFor(owner, composer);
    }
}
