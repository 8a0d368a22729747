package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;

/**
 * Join: an R8-merged name: {@code t} is kotlin.io's closeFinally (Closeable.use), handed on to AlphaModifierKt.closeFinally;
 * {@code f(modifier, alpha)} is androidx.compose.ui.draw.AlphaKt.alpha.
 */
public final class ed5 {
    private ed5() {}

    public static void t(java.io.Closeable closeable, Throwable cause) throws java.io.IOException {
        AlphaModifierKt.closeFinally(closeable, cause);
    }

    public static Modifier f(Modifier modifier, float alpha) {
        return AlphaKt.alpha(modifier, alpha);
    }

    /** {@code F(viewModel)} = the view model's viewModelScope (ViewModelKt). */
    public static kotlinx.coroutines.CoroutineScope F(androidx.lifecycle.ViewModel viewModel) {
        return androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel);
    }
}
